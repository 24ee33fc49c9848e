package U0;

/**
 * Stand-in for androidx.compose.ui.semantics.SemanticsNode (the code names no class for it; it
 * reads node.d = unmergedConfig and node.g = id).
 */
public final class SemanticsNode {
    public final int g;
    public final i_2 d;

    public SemanticsNode(int i, i_2 i_2Var) {
        this.g = i;
        this.d = i_2Var;
    }
}
