package N0;

/**
 * Stand-in for androidx.compose.ui.node.NodeCoordinator: v0_3 = its tail Modifier.Node,
 * z_3 = measured size (packed IntSize), J(offset) = localToRoot (no layout: the offset itself).
 */
public class u_2 {
    public o0.q_2 v0_3 = new o0.q_2() {
    };
    public long z_3;

    public long J(long j) {
        return j;
    }
}
