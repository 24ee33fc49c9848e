package v0;

/**
 * Stand-in for androidx.compose.ui.graphics.Canvas (AndroidCanvas): wraps an android Canvas, a.
 * d(path, paint) = drawPath, e(rect, clipOp) = clipRect (1 = ClipOp.Intersect), m() = save,
 * l() = restore.
 */
public class q_2 {
    public android.graphics.Canvas a;

    public q_2(android.graphics.Canvas canvas) {
        this.a = canvas;
    }

    public final void d(android.graphics.Path path, i2.l paint) {
        if (this.a != null) {
            this.a.drawPath(path, paint.b);
        }
    }

    public final void e(u0.d_2 rect, int i) {
        if (this.a != null) {
            if (i == 0) {
                this.a.clipOutRect(rect.a, rect.b, rect.c, rect.d);
            } else {
                this.a.clipRect(rect.a, rect.b, rect.c, rect.d);
            }
        }
    }

    public final void m() {
        if (this.a != null) {
            this.a.save();
        }
    }

    public final void l() {
        if (this.a != null) {
            this.a.restore();
        }
    }
}
