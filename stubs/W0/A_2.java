package W0;

/**
 * Stand-in for androidx.compose.ui.text.SpanStyle (the parts the code reads): a = textForegroundStyle,
 * m = textDecoration, n = shadow, p = drawStyle; c(other) = merge (other's set values win).
 */
public final class A_2 {
    public final h1.m_2 a;
    public final h1.j_2 m;
    public final app.ui.graphics.N_2 n;
    public final x0.e_2 p;

    public A_2(h1.m_2 m_2Var, h1.j_2 j_2Var, app.ui.graphics.N_2 n_2Var, x0.e_2 e_2Var) {
        this.a = m_2Var == null ? h1.l.a : m_2Var;
        this.m = j_2Var;
        this.n = n_2Var;
        this.p = e_2Var;
    }

    public A_2() {
        this(null, null, null, null);
    }

    public final A_2 c(A_2 other) {
        if (other == null) {
            return this;
        }
        return new A_2(other.a != h1.l.a ? other.a : this.a, other.m != null ? other.m : this.m,
                other.n != null ? other.n : this.n, other.p != null ? other.p : this.p);
    }
}
