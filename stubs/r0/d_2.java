package r0;

/** Stand-in for androidx.compose.ui.draganddrop.DragAndDropNode (a Modifier.Node that is a TraversableNode). */
public class d_2 extends o0.q_2 implements N0.u0_2 {
}
