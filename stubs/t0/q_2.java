package t0;

/** Stand-in for androidx.compose.ui.focus.FocusState: a() = isFocused. */
public interface q_2 {
    boolean a();
}
