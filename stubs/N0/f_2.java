package N0;

/**
 * Stand-in for DelegatableNodeKt as R8 merged it into N0.f_2: t(node) = requireLayoutNode,
 * u(node) = requireOwner. Nothing is laid out, so no Modifier.Node is ever attached and both
 * throw as Compose does for a detached node.
 */
public final class f_2 {
    public static final F_2 t(o0.q_2 node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    public static final Object u(o0.q_2 node) {
        F_2 layoutNode = t(node);
        if (layoutNode.J == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return layoutNode.J;
    }
}
