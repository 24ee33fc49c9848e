package node;

/** Stand-in for ComposeUiNode.Constructor under the name app/ui/AccountContent.java uses (see N0.n_2). */
public final class NodeConstructor extends N0.n_2 {
}
