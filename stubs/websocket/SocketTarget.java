// Stands in for nv-websocket-client's package-private Address (host and port of the socket to
// open), which Client.kt builds inline; the real library cannot be addressed this way from source.
package websocket;

public final class SocketTarget {
    public final String host;
    public final int port;

    public SocketTarget(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
