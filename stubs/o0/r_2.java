package o0;

/**
 * Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements. d(other) = then(other)
 * (the companion o0.o.a is the empty chain). Nothing is laid out or drawn: the chain is kept so
 * materializeModifier (o0.a_2.d) can run composed() factories and the callbacks stay reachable.
 */
public interface r_2 {
    default r_2 d(r_2 other) {
        if (other == null || other instanceof o) {
            return this;
        }
        return new Combined(this, other);
    }

    /** androidx.compose.ui.CombinedModifier: outer then inner. */
    final class Combined implements app.flow2.Modifier {
        public final r_2 outer;
        public final r_2 inner;

        public Combined(r_2 outer, r_2 inner) {
            this.outer = outer;
            this.inner = inner;
        }

        public final boolean equals(Object obj) {
            return (obj instanceof Combined) && ((Combined) obj).outer.equals(this.outer) && ((Combined) obj).inner.equals(this.inner);
        }

        public final int hashCode() {
            return (this.inner.hashCode() * 31) + this.outer.hashCode();
        }

        public final String toString() {
            return "[" + this.outer + ", " + this.inner + "]";
        }
    }
}
