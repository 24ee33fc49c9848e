package W0;

/** Stand-in for androidx.compose.ui.text.TextStyle: a = its SpanStyle; b() = getColor. */
public final class I_2 {
    public final A_2 a;

    public I_2(A_2 a_2) {
        this.a = a_2;
    }

    public I_2() {
        this(new A_2());
    }

    public final long b() {
        return this.a.a.b();
    }
}
