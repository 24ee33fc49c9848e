package c1;

/** Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation: every character shown as the mask (U+2022). */
public final class u_2 implements J_2 {
    public final char mask;

    public u_2() {
        this.mask = '\u2022';
    }

    /**
     * Gives only the masked text, where Compose also returns an identity offset mapping.
     */
    public W0.f_2 filter(W0.f_2 text) {
        char[] chars = new char[text.x.length()];
        java.util.Arrays.fill(chars, this.mask);
        return new W0.f_2(new String(chars));
    }

    public boolean equals(Object obj) {
        return (obj instanceof u_2) && ((u_2) obj).mask == this.mask;
    }

    public int hashCode() {
        return this.mask;
    }
}
