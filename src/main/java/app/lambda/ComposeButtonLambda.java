/*
 * Stores every argument of one call to e_2.a and repeats that call each time i is invoked, taking
 * the first argument as the c0.q_2 composer. All fields are final and set once in the constructor.
 * Each call to i therefore sends the same stored values, and only the composer and the two flag
 * words derived at call time differ from one call to the next.
 */
package app.lambda;

import Z.e_2;

public final class ComposeButtonLambda extends I7.l implements H7.e_2 {
    public final boolean enabled;
    public final H7.a_2 onClick;
    public final o0.r_2 layoutState;
    public final long color;
    public final D.E0_2 contentPadding;
    public final m1.s_2 textStyle;
    public final app.ui.graphics.O_2 colorScheme;
    public final long elevation;
    public final float minWidth;
    public final float minHeight;
    public final D.w_2 shape;
    public final k0.a_2 interactionSource;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * super(2) makes this a two-argument function, and the parameter j is stored as color.
     */
    public ComposeButtonLambda(boolean enabled, H7.a_2 onClick, o0.r_2 layoutState, long j, D.E0_2 contentPadding,
                               m1.s_2 textStyle, app.ui.graphics.O_2 colorScheme, long elevation, float minWidth, float minHeight,
                               D.w_2 shape, k0.a_2 interactionSource, int changedFlags, int changedFlags2) {
        super(2);
        this.enabled = enabled;
        this.onClick = onClick;
        this.layoutState = layoutState;
        this.color = j;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.colorScheme = colorScheme;
        this.elevation = elevation;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before c0.d_2.W is applied, so a changedFlags of 4 goes in as 5,
        // while changedFlags2 goes in unchanged.
        int i = c0.d_2.W(this.changedFlags | 1);
        int i2 = c0.d_2.W(this.changedFlags2);
        k0.a_2 interactionSource = this.interactionSource;
        float f = this.minWidth;
        float f2 = this.minHeight;
        // The argument order must match e_2.a exactly: the stored fields in order, then the
        // composer, then the two derived flag words.
        e_2.a(enabled, onClick, layoutState, color, contentPadding, textStyle, colorScheme, elevation, f, f2, shape, interactionSource, composer, i, i2);
        // The shared u7.z_2.a is returned whatever e_2.a did.
        return u7.z_2.a;
    }
}
