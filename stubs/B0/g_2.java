package B0;

import java.util.ArrayList;

/**
 * Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (the constructor's int is the
 * decompiler's marker). x = the path commands gathered so far, each a float[] whose first element
 * is the command letter's char code (SVG letters; lower case = relative) followed by its
 * arguments. r moveTo, p lineTo, q lineToRelative, n horizontalLineTo, o horizontalLineToRelative,
 * u verticalLineTo, v verticalLineToRelative, k curveTo, l curveToRelative,
 * t reflectiveCurveToRelative, j close.
 */
public final class g_2 {
    public final ArrayList x = new ArrayList();

    public g_2(int i) {
    }

    private void add(char c, float... args) {
        float[] node = new float[args.length + 1];
        node[0] = c;
        System.arraycopy(args, 0, node, 1, args.length);
        this.x.add(node);
    }

    public final void r(float f, float f2) {
        add('M', f, f2);
    }

    public final void p(float f, float f2) {
        add('L', f, f2);
    }

    public final void q(float f, float f2) {
        add('l', f, f2);
    }

    public final void n(float f) {
        add('H', f);
    }

    public final void o(float f) {
        add('h', f);
    }

    public final void u(float f) {
        add('V', f);
    }

    public final void v(float f) {
        add('v', f);
    }

    public final void k(float f, float f2, float f3, float f4, float f5, float f6) {
        add('C', f, f2, f3, f4, f5, f6);
    }

    public final void l(float f, float f2, float f3, float f4, float f5, float f6) {
        add('c', f, f2, f3, f4, f5, f6);
    }

    public final void t(float f, float f2, float f3, float f4) {
        add('s', f, f2, f3, f4);
    }

    public final void j() {
        add('Z');
    }
}
