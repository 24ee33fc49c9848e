// Stands in for nv-websocket-client's package-private ConnectThread: connects the real socket off
// the caller's thread (the real WebSocket reports a failure to its listeners itself).
package websocket;

import com.neovisionaries.ws.client.WebSocketException;

public final class ConnectThread extends Thread {
    private final WebSocketClient client;

    public ConnectThread(String name, WebSocketClient client, int threadType, int unused) {
        super(name);
        this.client = client;
    }

    @Override
    public void run() {
        try {
            client.socket.connect();
        } catch (WebSocketException e) {
        }
    }
}
