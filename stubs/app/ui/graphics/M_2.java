package app.ui.graphics;

/**
 * Stand-in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope (what a graphicsLayer block
 * receives); it keeps what the block sets: a(alpha), f(scaleX), g(scaleY), k(transformOrigin).
 */
public final class M_2 {
    public float alpha = 1.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public long transformOrigin = S_2.b;

    public final void a(float f) {
        this.alpha = f;
    }

    public final void f(float f) {
        this.scaleX = f;
    }

    public final void g(float f) {
        this.scaleY = f;
    }

    public final void k(long j) {
        this.transformOrigin = j;
    }
}
