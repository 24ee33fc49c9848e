/*
 * Recomposition lambda that calls PickerComposables.iconTextRow again with the header slot, body
 * slot, elevation and modifier captured at construction, passing along the captured changed flags.
 */
package app.ui;

public final class DualSlotContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final k0.a_2 headerContent;
    public final k0.a_2 bodyContent;
    public final float elevation;
    public final o0.r_2 modifier;
    public final int changedFlags;

    public DualSlotContent(k0.a_2 headerContent, k0.a_2 bodyContent, float elevation, o0.r_2 modifier, int changedFlags) {
        super(2);
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.elevation = elevation;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        c0.q_2 composer = (c0.q_2)obj;
        ((Number)changed).intValue();
        int flags = changedFlags;
        // The incoming changed argument is read, but its value is not used. The captured flags are
        // ORed with 1, passed through c0.d_2.W, and the result is forwarded in their place.
        int updatedFlags = c0.d_2.W(flags | 1);
        PickerComposables.iconTextRow(this.headerContent, this.bodyContent, this.elevation, this.modifier, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
