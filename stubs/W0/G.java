package W0;

/** Stand-in for androidx.compose.ui.text.TextLinkStyles: a = style, b = focusedStyle, c = hoveredStyle, d = pressedStyle. */
public final class G {
    public final A_2 a;
    public final A_2 b;
    public final A_2 c;
    public final A_2 d;

    public G(A_2 a_2, A_2 a_22, A_2 a_23, A_2 a_24) {
        this.a = a_2;
        this.b = a_22;
        this.c = a_23;
        this.d = a_24;
    }
}
