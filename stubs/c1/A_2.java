package c1;

/** Stand-in for androidx.compose.ui.text.input.TextFieldValue: a = annotatedString (a.x = text), b = selection (packed TextRange, W0.H_2). */
public final class A_2 {
    public final W0.f_2 a;
    public final long b;

    public A_2(W0.f_2 f_2, long j) {
        this.a = f_2;
        int length = f_2.x.length();
        int start = Math.max(0, Math.min(W0.H_2.start(j), length));
        int end = Math.max(0, Math.min(W0.H_2.end(j), length));
        this.b = W0.H_2.pack(start, end);
    }

    public A_2(String str, long j) {
        this(new W0.f_2(str), j);
    }

    /**
     * Unlike Compose's TextFieldValue, no composition range is kept, so equality ignores it.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof A_2) && ((A_2) obj).b == this.b && ((A_2) obj).a.equals(this.a);
    }

    public final int hashCode() {
        return (this.a.hashCode() * 31) + Long.hashCode(this.b);
    }

    public final String toString() {
        return "TextFieldValue(text='" + this.a.x + "', selection=" + new W0.H_2(this.b) + ')';
    }
}
