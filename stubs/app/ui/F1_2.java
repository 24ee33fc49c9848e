package app.ui;

/**
 * Stand-in for androidx.compose.ui.draganddrop.DragAndDropNodeKt as R8 placed it in app.ui.F1_2:
 * d(node, position) = contains (the node's bounds hold the point; see ChatUtilsKt.isPointInBounds,
 * the same test kept in the app's tree).
 */
public final class F1_2 {
    public static final boolean d(r0.d_2 node, long position) {
        return ChatUtilsKt.isPointInBounds(node, position);
    }
}
