package O0;

/** Stand-in for androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds: a = the semantics node. */
public final class U0_2 {
    public final U0.SemanticsNode a;

    public U0_2(U0.SemanticsNode node) {
        this.a = node;
    }
}
