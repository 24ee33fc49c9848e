package W0;

/** Stand-in for androidx.compose.ui.text.AnnotatedString.Range: a = item, b = start, c = end. */
public final class d_2 {
    public final Object a;
    public final int b;
    public final int c;

    public d_2(Object obj, int i, int i2) {
        this.a = obj;
        this.b = i;
        this.c = i2;
    }
}
