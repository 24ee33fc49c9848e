package t0;

/** Stand-in for androidx.compose.ui.focus.FocusTargetNode: t0() = getFocusState (nothing takes focus here). */
public class r_2 extends o0.q_2 {
    public j_2 focusState = j_2.Inactive;

    public final j_2 t0() {
        return this.focusState;
    }
}
