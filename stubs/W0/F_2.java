package W0;

/**
 * Stand-in for androidx.compose.ui.text.TextLayoutResult: a = layoutInput, b = multiParagraph,
 * c = size (packed IntSize: width high, height low); j(start, end) = getPathForRange (no glyph
 * layout here: an empty path).
 */
public final class F_2 {
    public final E_2 a;
    public final m_2 b;
    public final long c;

    public F_2(E_2 e_2, m_2 m_2Var, long j) {
        this.a = e_2;
        this.b = m_2Var;
        this.c = j;
    }

    public final android.graphics.Path j(int i, int i2) {
        if (i < 0 || i > i2 || i2 > this.a.a.x.length()) {
            throw new IllegalArgumentException("Start(" + i + ") or End(" + i2 + ") is out of range [0.." + this.a.a.x.length() + "), or start > end!");
        }
        return new android.graphics.Path();
    }
}
