package model;

/**
 * One row of the sessions log: the device or client name, whether it is the active session, and
 * when it was last seen (epoch milliseconds).
 */
public final class SessionLog {
    public final String name;
    public final boolean active;
    public final long lastSeen;

    public SessionLog(String name, boolean active, long lastSeen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.active = active;
        this.lastSeen = lastSeen;
    }

    @Override
    public final String toString() {
        return "SessionLog(name=" + this.name + ", active=" + this.active + ", lastSeen=" + this.lastSeen + ")";
    }
}
