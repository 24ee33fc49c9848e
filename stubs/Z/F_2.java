package Z;

/** Stand-in for androidx.compose.material3.CardColors: a = containerColor, b = contentColor, c = disabledContainerColor, d = disabledContentColor. */
public final class F_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public F_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.a = containerColor;
        this.b = contentColor;
        this.c = disabledContainerColor;
        this.d = disabledContentColor;
    }
}
