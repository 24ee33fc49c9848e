// Stands in for the package-private constructor and internals of nv-websocket-client's WebSocket
// that Client.kt inlines (ListenerManager, PingSender, isInState); everything is handed on to a
// real com.neovisionaries.ws.client.WebSocket made by the real WebSocketFactory.
package websocket;

import com.neovisionaries.ws.client.DualStackMode;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import java.io.IOException;
import java.net.URI;
import javax.net.ssl.SSLSocketFactory;

public final class WebSocketClient {
    public final WebSocket socket;
    public final ListenerRegistry listenerRegistry;
    public final PingTimer pingTimer;

    public WebSocketClient(boolean secure, String userInfo, String hostHeader, String path, ClientConfig config) {
        WebSocketFactory factory = new WebSocketFactory();
        if (secure && (config.socketFactory instanceof SSLSocketFactory)) {
            factory.setSSLSocketFactory((SSLSocketFactory) config.socketFactory);
        } else {
            factory.setSocketFactory(config.socketFactory);
        }
        factory.setDualStackMode(DualStackMode.values()[config.connectMode - 1]);
        factory.setDualStackFallbackDelay(config.fallbackDelay);
        factory.setVerifyHostname(config.verifyHostname);
        String authority = (userInfo != null ? userInfo + "@" : "") + hostHeader;
        try {
            this.socket = factory.createSocket(URI.create((secure ? "wss://" : "ws://") + authority + path));
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        this.listenerRegistry = new ListenerRegistry(this.socket);
        this.pingTimer = new PingTimer(this.socket);
    }

    public void addHeader(String name, String value) {
        this.socket.addHeader(name, value);
    }

    /** State as ordinal + 1: 1 CREATED, 2 CONNECTING, 3 OPEN, 4 CLOSING, 5 CLOSED. */
    public boolean isInState(int state) {
        return this.socket.getState().ordinal() + 1 == state;
    }

    public void sendFrame(OutgoingFrame frame) {
        this.socket.sendFrame(new WebSocketFrame().setFin(frame.fin).setOpcode(frame.opcode).setPayload(frame.payload));
    }

    public void disconnect() {
        this.socket.disconnect();
    }

    /** Drops the listeners, so a replaced socket's closing reaches no one. */
    public void release() {
        this.listenerRegistry.clear();
        this.socket.clearListeners();
    }

    /** Stands in for the library's package-private PingSender: the real socket's ping interval. */
    public static final class PingTimer {
        private final WebSocket socket;

        PingTimer(WebSocket socket) {
            this.socket = socket;
        }

        public void setInterval(long interval) {
            this.socket.setPingInterval(interval);
        }
    }
}
