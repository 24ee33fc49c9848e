// Stands in for ObjectBox's ModelBuilder.PropertyBuilder as inlined by R8 into the app
// (b(uid, id) id, a checkNotFinished, f flags, i/j indexId and index uid).
package o7;

public final class d_2 {
    private final p7.a_2 fbb;
    private final int nameOffset;
    private final int type;
    private int id;
    private long uid;
    private boolean finished;
    public int f;
    public int i;
    public long j;

    public d_2(p7.a_2 fbb, String name, int type) {
        this.fbb = fbb;
        this.nameOffset = fbb.e(name);
        this.type = type;
    }

    /** id(id, uid) */
    public d_2 b(long uid, int id) {
        a();
        this.id = id;
        this.uid = uid;
        return this;
    }

    /** checkNotFinished */
    public void a() {
        if (this.finished) {
            throw new IllegalStateException("Already finished");
        }
    }

    /** Writes the property's table and returns its offset. */
    public int finish() {
        a();
        this.finished = true;
        this.fbb.l(9);
        this.fbb.b(2, this.nameOffset);
        if (this.id != 0) {
            this.fbb.d(0, app.ui.AndroidViewHelper.writeSizeLongs(this.fbb, this.id, this.uid));
        }
        if (this.i != 0) {
            this.fbb.d(1, app.ui.AndroidViewHelper.writeSizeLongs(this.fbb, this.i, this.j));
        }
        this.fbb.addShort(3, (short) this.type);
        this.fbb.a(4, this.f);
        return this.fbb.f();
    }
}
