/*
 * Captures ten values and, when invoked with a c0.q_2 composer and an int, either skips its body
 * or forwards all ten to C0_2.a. The fields are final and set only by the constructor.
 */
package app.lambda;

import Z.C0_2;

public final class ComposeSurfaceLambda extends I7.l implements H7.e_2 {
    public final o0.r_2 modifier;
    public final C.T_2 density;
    public final c0.W colorScheme;
    public final D.E0_2 typography;
    public final app.ui.graphics.O_2 shapes;
    public final long contentPadding;
    public final float elevation;
    public final float borderWidth;
    public final D.w_2 ripple;
    public final k0.a_2 interactionSource;

    /**
     * The constructor parameters j, f10 and f11 are stored as contentPadding, elevation and
     * borderWidth.
     */
    public ComposeSurfaceLambda(o0.r_2 modifier, C.T_2 density, c0.W colorScheme,
                                D.E0_2 typography, app.ui.graphics.O_2 shapes, long j, float f10,
                                float f11, D.w_2 ripple, k0.a_2 interactionSource) {
        super(2);
        this.modifier = modifier;
        this.density = density;
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.shapes = shapes;
        this.contentPadding = j;
        this.elevation = f10;
        this.borderWidth = f11;
        this.ripple = ripple;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        // The body is skipped only when the low two bits of the int equal 2 (for example 6 & 3 ==
        // 2) and composer.z() returns true; then only composer.N() runs. Values such as 0, 1 or 3
        // always reach the else branch.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            C.T_2 density = this.density;
            k0.a_2 interactionSource = this.interactionSource;
            // The last argument is the constant 384, not a value derived from the incoming int.
            C0_2.a(modifier, density, colorScheme, typography, shapes, contentPadding, elevation, borderWidth, ripple, interactionSource, composer, 384);
        }
        return u7.z_2.a;
    }
}
