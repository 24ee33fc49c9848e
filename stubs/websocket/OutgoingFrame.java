// Stands in for the fields of nv-websocket-client's WebSocketFrame as Client.kt sets them inline
// (its fluent setters are no Kotlin properties); WebSocketClient.sendFrame turns it into the real
// com.neovisionaries.ws.client.WebSocketFrame.
package websocket;

public final class OutgoingFrame {
    public boolean fin;
    public int opcode;
    public byte[] payload;

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
