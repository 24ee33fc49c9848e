package timing;

/**
 * The R8-merged group instance PublicChatActivity holds in its static CONFIG field (built as
 * new Timeouts(15, 0)). No file of this version reads the field or calls a member of the group, so
 * only the two values it is built with are kept.
 */
public final class Timeouts {
    public final int kind;
    public final int arg;

    public Timeouts(int kind, int arg) {
        this.kind = kind;
        this.arg = arg;
    }
}
