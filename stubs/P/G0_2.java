package P;

/** Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy (internal): a = the TextLayoutResult. */
public final class G0_2 {
    public final W0.F_2 a;

    public G0_2(W0.F_2 f_2) {
        this.a = f_2;
    }
}
