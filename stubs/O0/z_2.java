package O0;

import android.view.MotionEvent;

/**
 * Stand-in for androidx.compose.ui.platform.AndroidComposeView (the Owner of a composition's
 * layout nodes; the ComposeView stand-in keeps no nodes, so none is made by it). Members the code
 * uses: e1 = hoverExitReceived, Y0 = previousMotionEvent, L(event) = sendMotionEvent,
 * y(sendPointerUpdate) = measureAndLayout, semanticsOwner, getAndroidViewsHandler$ui_release(),
 * getDragAndDropManager().
 */
public class z_2 {
    public boolean e1;
    public MotionEvent Y0;
    public final SemanticsOwner semanticsOwner = new SemanticsOwner();
    public final u0_2 dragAndDropManager = new u0_2();
    public final java.util.ArrayList androidViewsHandler = new java.util.ArrayList();
    public int layoutPasses;

    /** Stand-in for androidx.compose.ui.semantics.SemanticsOwner: a() = unmergedRootSemanticsNode. */
    public static final class SemanticsOwner {
        public final U0.SemanticsNode root = new U0.SemanticsNode(1, new U0.i_2());

        public final U0.SemanticsNode a() {
            return this.root;
        }
    }

    /** sendMotionEvent: there is no pointer input to dispatch to; the event is only kept. */
    public int L(MotionEvent motionEvent) {
        this.Y0 = motionEvent;
        return 0;
    }

    /** measureAndLayout: no nodes, so only the pass is counted. */
    public final void y(boolean z) {
        this.layoutPasses++;
    }

    public final java.util.ArrayList getAndroidViewsHandler$ui_release() {
        return this.androidViewsHandler;
    }

    public final u0_2 getDragAndDropManager() {
        return this.dragAndDropManager;
    }
}
