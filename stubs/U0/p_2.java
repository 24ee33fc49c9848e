package U0;

/**
 * Stand-in for androidx.compose.ui.semantics.SemanticsProperties, the keys the code uses:
 * d = PaneTitle, u = Text (a List of W0.f_2 AnnotatedString), and ContentDescription (a List of
 * String) and Role (an Integer) that SemanticsPropertiesKt (U0.r_2) sets.
 */
public final class p_2 {
    public static final s_2 ContentDescription = new s_2("ContentDescription");
    public static final s_2 d = new s_2("PaneTitle");
    public static final s_2 Role = new s_2("Role");
    public static final s_2 u = new s_2("Text");
}
