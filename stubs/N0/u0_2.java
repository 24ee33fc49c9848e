package N0;

/** Stand-in for androidx.compose.ui.node.TraversableNode. */
public interface u0_2 {
}
