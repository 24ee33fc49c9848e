package N0;

/** Stand-in for androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction. */
public enum t0_2 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
