package c1;

/** Stand-in for androidx.compose.ui.text.input.VisualTransformation: filter(text) = the text as shown. */
public interface J_2 {
    W0.f_2 filter(W0.f_2 text);
}
