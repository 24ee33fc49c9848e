package N0;

/**
 * Stand-in for androidx.compose.ui.node.LayoutNode: what the ComposeUiNode setters store
 * (measurePolicy, compositionLocalMap, compositeKeyHash, modifier), J = its owner (the
 * AndroidComposeView, O0.z_2, once attached; nothing attaches here) and i0 = its node chain.
 */
public class F_2 implements j_2 {
    public Object J;
    public final NodeChain i0 = new NodeChain();
    public Object measurePolicy;
    public Object compositionLocalMap;
    public int compositeKeyHash;
    public o0.r_2 modifier = o0.o.a;

    /** Stand-in for androidx.compose.ui.node.NodeChain: c = its outer coordinator (N0.u_2). */
    public static final class NodeChain {
        public Object c = new u_2();
    }
}
