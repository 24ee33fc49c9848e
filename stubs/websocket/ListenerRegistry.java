// Stands in for nv-websocket-client's package-private ListenerManager, whose list Client.kt fills
// inline; each listener added to the list is handed on to the real
// com.neovisionaries.ws.client.WebSocket.
package websocket;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketListener;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
    private final WebSocket socket;
    private final ArrayList<WebSocketListener> added = new ArrayList<>();
    public boolean syncNeeded;
    public final List<WebSocketListener> listeners = new AbstractList<WebSocketListener>() {
        @Override
        public WebSocketListener get(int index) {
            return added.get(index);
        }

        @Override
        public int size() {
            return added.size();
        }

        @Override
        public void add(int index, WebSocketListener listener) {
            added.add(index, listener);
            socket.addListener(listener);
        }

        @Override
        public WebSocketListener remove(int index) {
            WebSocketListener listener = added.remove(index);
            socket.removeListener(listener);
            return listener;
        }
    };

    public ListenerRegistry(WebSocket socket) {
        this.socket = socket;
    }

    public List<WebSocketListener> snapshot() {
        synchronized (listeners) {
            syncNeeded = false;
            return new ArrayList<>(added);
        }
    }

    /** The library hands a listener's own failure back to it; the real socket does that itself. */
    public static void reportError(WebSocketListener listener) {
    }

    void clear() {
        synchronized (listeners) {
            added.clear();
            syncNeeded = true;
        }
    }
}
