package x0;

/**
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (the code names no class for it,
 * only calls DrawScope.B().q()): q() = getCanvas.
 */
public class DrawContext {
    public v0.q_2 canvas;

    public DrawContext(v0.q_2 canvas) {
        this.canvas = canvas;
    }

    public final v0.q_2 q() {
        return this.canvas;
    }
}
