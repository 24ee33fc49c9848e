package o0;

/**
 * Stand-in for androidx.compose.ui.Modifier.Node: x = getNode() (the node itself),
 * Y_3 = isAttached (nothing is laid out here, so a node stays detached).
 */
public abstract class q_2 {
    public q_2 x = this;
    public boolean Y_3;
}
