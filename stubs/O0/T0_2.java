package O0;

/**
 * Stand-in for androidx.compose.ui.platform.SemanticsNodeCopy (content capture): a = the node's
 * unmerged semantics configuration at the time of the copy.
 */
public final class T0_2 {
    public final U0.i_2 a;

    public T0_2(U0.SemanticsNode node, q0.d_2.IntObjectMap currentNodes) {
        this.a = node.d;
    }
}
