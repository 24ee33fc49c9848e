package W0;

/** Stand-in for androidx.compose.ui.text.TextLayoutInput: a = text, b = style, f = overflow (TextOverflow as int). */
public final class E_2 {
    public final f_2 a;
    public final I_2 b;
    public final int f;

    public E_2(f_2 f_2Var, I_2 i_2, int i) {
        this.a = f_2Var;
        this.b = i_2;
        this.f = i;
    }
}
