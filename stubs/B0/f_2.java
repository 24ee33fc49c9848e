package B0;

import java.util.List;

/**
 * Stand-in for androidx.compose.ui.graphics.vector.ImageVector: the built icon (name, size,
 * viewport, tint, auto-mirror and its paths, each a list of path commands with its fill).
 */
public final class f_2 {
    public final String a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final long f;
    public final int g;
    public final boolean h;
    public final List i;

    public f_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, List paths) {
        this.a = name;
        this.b = defaultWidth;
        this.c = defaultHeight;
        this.d = viewportWidth;
        this.e = viewportHeight;
        this.f = tintColor;
        this.g = tintBlendMode;
        this.h = autoMirror;
        this.i = paths;
    }

    public final String toString() {
        return "ImageVector(" + this.a + ')';
    }
}
