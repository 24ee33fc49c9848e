/*
 * One-argument lambda with three behaviours chosen by kind. Kind 0 draws a stroked line for a text
 * field at the offset mapped from the selection start. The line is bounded by the drawing area and
 * faded by the alpha of an R.n_2, and nothing is drawn at alpha zero. Kind 1 copies a captured
 * value, mapping, action and callback into an R.A_2 target, together with data from the field's
 * node. Other kinds add a popup layout through its b0, configure it, and return an L.v_2 that
 * wraps it.
 */
package app.compose;

import O0.a1_2;
import android.graphics.Paint;
import android.view.WindowManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DrawAction extends Lambda implements Function1 {
    public final int kind;
    /**
     * The fields are untyped and reused differently per kind. The five-argument constructor stores
     * the value in window, the field in view, the mapping in onDraw, the action in config and the
     * callback in ownerRef, so the field names do not describe their contents.
     */
    public final Object onDraw;
    public final Object ownerRef;
    public final Object config;
    public final Object window;
    public final Object view;

    public DrawAction(c1.A_2 value, R.f_2 field, c1.l mapping, B.v_2 action, TextFieldValueCallback callback) {
        super(1);
        this.kind = 1;
        this.window = value;
        this.view = field;
        this.onDraw = mapping;
        this.config = action;
        this.ownerRef = callback;
    }

    /**
     * Generic constructor: the parameters go to view, onDraw, window, config and ownerRef, in that
     * order.
     */
    public DrawAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        super(1);
        this.kind = i;
        this.view = obj;
        this.onDraw = obj2;
        this.window = obj3;
        this.config = obj4;
        this.ownerRef = obj5;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                N0.H_2 scope = (N0.H_2) obj;
                scope.a();
                float alpha = ((R.n_2) this.view).b.j();
                // With alpha exactly zero, all drawing and paint updates are skipped.
                if (alpha != 0.0f) {
                    c1.A_2 value = (c1.A_2) this.window;
                    int rangeConstant = W0.H_2.c;
                    // Takes the upper 32 bits of the packed selection. For example, value.b =
                    // 0x0000000500000009 gives 5.
                    int selectionStart = (int) (value.b >> 32);
                    int offset = ((c1.t_2) this.onDraw).h(selectionStart);
                    TextLayoutResult layout = ((TextFieldStateHolder) this.config).getLayout();
                    u0.d_2 cursorRect;
                    // If there is no layout yet, a zero rectangle is used, so the code below still
                    // runs.
                    if (layout != null) {
                        cursorRect = layout.result.c(offset);
                    } else {
                        cursorRect = new u0.d_2(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    float strokeWidth = scope.y(Dimens.defaultElevation);
                    float halfWidth = strokeWidth / 2;
                    // Adding half the stroke width puts the stroke's left edge, not its centre, at
                    // cursorRect.a. For example, a stroke of 2 with cursorRect.a = 10 gives left =
                    // 11.
                    float left = cursorRect.a + halfWidth;
                    x0.b_2 drawScope = scope.x;
                    // x is bounded by the drawing-area width minus half a stroke and by half a
                    // stroke, through M4.g_2.i and M4.g_2.h. Both ends of the line then share this
                    // x and take cursorRect.b and cursorRect.d as their other coordinate.
                    float x = M4.g_2.h(M4.g_2.i(left, u0.f_2.d(drawScope.y.A()) - halfWidth), halfWidth);
                    long start = n1.a_2.a(x, cursorRect.b);
                    long end = n1.a_2.a(x, cursorRect.d);
                    v0.q_2 canvas = drawScope.x.c;
                    i2.l paint = drawScope.A;
                    // The paint is created once and kept on the draw scope for reuse. Every
                    // setting below is written only when it differs from the paint's current
                    // value.
                    if (paint == null) {
                        paint = app.ui.graphics.K_2.g();
                        paint.l(1);
                        drawScope.A = paint;
                    }
                    v0.o brush = (v0.o) this.ownerRef;
                    // A non-null brush receives the alpha, the area size and the paint through its
                    // a method. Without a brush, only the alpha is updated: the paint's 0 to 255
                    // alpha is scaled to 0 to 1 and compared first.
                    if (brush != null) {
                        brush.a(alpha, drawScope.y.A(), paint);
                    } else if (((Paint) paint.b).getAlpha() / 255.0f != alpha) {
                        paint.f(alpha);
                    }
                    if (!Intrinsics.areEqual((v0.l) paint.d, null)) {
                        paint.i(null);
                    }
                    if (!app.ui.graphics.K_2.p(paint.a, 3)) {
                        paint.g(3);
                    }
                    Paint androidPaint = (Paint) paint.b;
                    if (androidPaint.getStrokeWidth() != strokeWidth) {
                        ((Paint) paint.b).setStrokeWidth(strokeWidth);
                    }
                    if (androidPaint.getStrokeMiter() != 4.0f) {
                        ((Paint) paint.b).setStrokeMiter(4.0f);
                    }
                    if (!app.ui.graphics.K_2.s(paint.d(), 0)) {
                        paint.j(0);
                    }
                    if (!app.ui.graphics.K_2.t(paint.e(), 0)) {
                        paint.k(0);
                    }
                    if (!Intrinsics.areEqual(null, null)) {
                        ((Paint) paint.b).setPathEffect(null);
                    }
                    if (!app.ui.graphics.K_2.r((androidPaint.isFilterBitmap() ? 1 : 0), 1)) {
                        boolean filter = !app.ui.graphics.K_2.r(1, 0);
                        ((Paint) paint.b).setFilterBitmap(filter);
                    }
                    canvas.u(start, end, paint);
                }
                return unit;
            }
            case 1: {
                R.A_2 target = (R.A_2) obj;
                R.w_2 node = ((R.f_2) this.view).a;
                target.h = (c1.A_2) this.window;
                target.i = (c1.l) this.onDraw;
                target.c = (B.v_2) this.config;
                target.d = (TextFieldValueCallback) this.ownerRef;
                // A field with no node clears e, f and g on the target instead of leaving earlier
                // values in place.
                target.e = node != null ? node.a0 : null;
                target.f = node != null ? node.b0 : null;
                target.g = node != null ? (a1_2) N0.f_2.i(node, O0.o0_2.q) : null;
                return unit;
            }
            default: {
                m1.o popupLayout = (m1.o) this.view;
                WindowManager.LayoutParams layoutParams = popupLayout.c0_3;
                // The layout is added first, then j receives the callback, the s_2 value, the
                // string and the i1.l value. The returned L.v_2 holds the same popup layout.
                popupLayout.b0.addView(popupLayout, layoutParams);
                popupLayout.j(((Function0) this.onDraw), ((m1.s_2) this.window), ((String) this.config), ((i1.l) this.ownerRef));
                return new L.v_2(7, popupLayout);
            }
        }
    }
}
