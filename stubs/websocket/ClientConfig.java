// Stands in for nv-websocket-client's package-private SocketConnector settings (socket factory,
// address, dual-stack mode and fallback delay, host name check) that Client.kt fills inline;
// WebSocketClient hands them to the real com.neovisionaries.ws.client.WebSocketFactory.
package websocket;

import javax.net.SocketFactory;

public final class ClientConfig {
    public final SocketFactory socketFactory;
    public final SocketTarget target;
    /** DualStackMode as ordinal + 1 (1 = BOTH). */
    public int connectMode = 1;
    public int fallbackDelay = 250;
    public boolean verifyHostname = true;

    public ClientConfig(SocketFactory socketFactory, SocketTarget target, Object proxy, Object serverNames) {
        this.socketFactory = socketFactory;
        this.target = target;
    }
}
