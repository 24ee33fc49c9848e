package app.ui.graphics;

/** Stand-in for androidx.compose.ui.graphics.SolidColor (a Brush of one colour): a = the packed colour. */
public final class Q_2 extends v0.o {
    public final long a;

    public Q_2(long j) {
        this.a = j;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Q_2) && ((Q_2) obj).a == this.a;
    }

    public final int hashCode() {
        return Long.hashCode(this.a);
    }
}
