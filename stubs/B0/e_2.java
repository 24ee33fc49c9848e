package B0;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder: the constructor is the
 * compiler's default-argument form (name, width dp, height dp, viewport w/h, tint, blend mode,
 * autoMirror, default mask); a(builder, nodes, fill) = addPath(pathData, fill = SolidColor);
 * b() = build.
 */
public final class e_2 {
    public final String a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final long f;
    public final int g;
    public final boolean h;
    public final ArrayList i = new ArrayList();
    public boolean j;

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.a = name;
        this.b = defaultWidth;
        this.c = defaultHeight;
        this.d = viewportWidth;
        this.e = viewportHeight;
        // mask bit 32 defaults the tint to Color.Unspecified, bit 64 the blend mode to SrcIn (5)
        this.f = (mask & 32) != 0 ? v0.t_2.k : tintColor;
        this.g = (mask & 64) != 0 ? 5 : tintBlendMode;
        this.h = autoMirror;
    }

    /** One path of the vector: its commands (see B0.g_2) and its fill brush. */
    public static final class VectorPath {
        public final List nodes;
        public final v0.o fill;
        public final int fillType;

        public VectorPath(List list, v0.o oVar, int i) {
            this.nodes = list;
            this.fill = oVar;
            this.fillType = i;
        }
    }

    public static void a(e_2 builder, List list, app.ui.graphics.Q_2 fill) {
        if (builder.j) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        builder.i.add(new VectorPath(new ArrayList(list), fill, J_2.a));
    }

    public final f_2 b() {
        if (this.j) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        this.j = true;
        return new f_2(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h, new ArrayList(this.i));
    }
}
