package W0;

/**
 * Stand-in for androidx.compose.ui.text.MultiParagraph: c = didExceedMaxLines, d = width,
 * e = height; h(...) / g(...) = paint with a brush / a colour (nothing is drawn here).
 */
public final class m_2 {
    public final boolean c;
    public final float d;
    public final float e;

    public m_2(boolean z, float f, float f2) {
        this.c = z;
        this.d = f;
        this.e = f2;
    }

    public static void h(m_2 m_2Var, v0.q_2 canvas, v0.o brush, float f, app.ui.graphics.N_2 shadow, h1.j_2 decoration, x0.e_2 drawStyle) {
    }

    public static void g(m_2 m_2Var, v0.q_2 canvas, long j, app.ui.graphics.N_2 shadow, h1.j_2 decoration, x0.e_2 drawStyle) {
    }
}
