package l1;

/** Stand-in for androidx.compose.ui.viewinterop.ViewFactoryHolder: draw(canvas) draws the held view. */
public class n_2 extends g_2 {
    public n_2(android.view.View view) {
        super(view);
    }

    public final void draw(android.graphics.Canvas canvas) {
        this.view.draw(canvas);
    }
}
