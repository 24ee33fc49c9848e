/*
 * Creates two static k0.a_2 values at class load, wrapping ComposableSlots.emptySlot6 and
 * submitSlot; submitSlot renders this class's iconContent.
 */
package app.handlers;

public abstract class ListLambdas {
    public static final k0.a_2 iconContent;
    public static final k0.a_2 labelContent;

    static {
        ComposableSlots emptySlot6 = ComposableSlots.emptySlot6;
        iconContent = new k0.a_2(-1607097791, emptySlot6, false);
        ComposableSlots submitSlot = ComposableSlots.submitSlot;
        labelContent = new k0.a_2(-763517621, submitSlot, false);
    }
}
