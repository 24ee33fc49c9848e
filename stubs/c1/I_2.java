package c1;

/** Stand-in for androidx.compose.ui.text.input.VisualTransformation.Companion: x = None (shows the text as it is). */
public final class I_2 {
    public static final J_2 x = new J_2() {
        public W0.f_2 filter(W0.f_2 text) {
            return text;
        }
    };
}
