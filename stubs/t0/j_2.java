package t0;

/** Stand-in for androidx.compose.ui.focus.FocusStateImpl. */
public enum j_2 implements q_2 {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    public boolean a() {
        return this == Active || this == Captured;
    }
}
