package U0;

/** Stand-in for androidx.compose.ui.semantics.SemanticsActions: t = Dismiss (value: an AccessibilityAction, U0.a_2). */
public final class h_2 {
    public static final s_2 t = new s_2("Dismiss");
}
