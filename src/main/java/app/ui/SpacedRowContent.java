/*
 * Recomposition lambda that calls PickerComposables.pageIndicator again with the slot index, slot
 * count, layout, modifier and content captured at construction.
 */
package app.ui;

public final class SpacedRowContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int slotIndex;
    public final int slotCount;
    public final C.Z_2 slotLayout;
    public final o0.r_2 modifier;
    public final k0.a_2 content;
    public final int changedFlags;

    public SpacedRowContent(int slotIndex, int slotCount, C.Z_2 slotLayout, o0.r_2 modifier, k0.a_2 content, int changedFlags) {
        super(2);
        this.slotIndex = slotIndex;
        this.slotCount = slotCount;
        this.slotLayout = slotLayout;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        c0.q_2 composer = (c0.q_2)obj;
        ((Number)changed).intValue();
        int flags = changedFlags;
        // The incoming changed value is read but ignored. As in DualSlotContent, the captured
        // flags ORed with 1 and passed through c0.d_2.W are forwarded instead.
        int updatedFlags = c0.d_2.W(flags | 1);
        o0.r_2 rowModifier = this.modifier;
        k0.a_2 rowContent = this.content;
        C.Z_2 layout = this.slotLayout;
        PickerComposables.pageIndicator(this.slotIndex, this.slotCount, layout, rowModifier, rowContent, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
