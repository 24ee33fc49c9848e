package p3;

/** Stand-in for androidx.compose.ui.draganddrop.DragAndDropEvent: x = the platform DragEvent. */
public class B_2 {
    public final android.view.DragEvent x;

    public B_2(android.view.DragEvent dragEvent) {
        this.x = dragEvent;
    }
}
