package i1;

/** Stand-in for androidx.compose.ui.unit.IntOffset boxed: a = packed value (x high, y low 32 bits). */
public final class i_2 {
    public final long a;

    public i_2(long j) {
        this.a = j;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof i_2) && ((i_2) obj).a == this.a;
    }

    public final int hashCode() {
        return Long.hashCode(this.a);
    }
}
