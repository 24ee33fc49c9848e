package Z;

import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.material3.SurfaceKt: a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults) = Surface; the content runs, nothing is drawn. */
public final class e2_2 {
    public static final void a(o0.r_2 modifier, app.ui.graphics.O_2 shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Function2 content, c0.q_2 composer, int changed, int defaults) {
        composer.U(-513881741);
        content.invoke(composer, Integer.valueOf(0));
        composer.s();
    }
}
