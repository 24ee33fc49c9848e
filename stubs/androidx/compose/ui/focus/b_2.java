package androidx.compose.ui.focus;

/** Stand-in for androidx.compose.ui.focus.FocusOwnerImpl: f = rootFocusNode. */
public class b_2 {
    public final t0.r_2 f = new t0.r_2();
}
