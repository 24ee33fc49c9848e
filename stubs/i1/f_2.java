package i1;

/** Stand-in for androidx.compose.ui.unit.Dp boxed (a value class of one float): x = value. */
public final class f_2 implements Comparable {
    public final float x;

    public f_2(float f) {
        this.x = f;
    }

    public final int compareTo(Object obj) {
        return Float.compare(this.x, ((f_2) obj).x);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof f_2) && Float.compare(this.x, ((f_2) obj).x) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.x);
    }

    public final String toString() {
        return Float.isNaN(this.x) ? "Dp.Unspecified" : this.x + ".dp";
    }
}
