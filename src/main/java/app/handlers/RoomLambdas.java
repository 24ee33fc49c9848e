/*
 * Creates two static k0.a_2 values at class load, wrapping ComposableSlots.emptySlot5 and
 * loadingSlot; loadingSlot renders this class's iconContent.
 */
package app.handlers;

public abstract class RoomLambdas {
    public static final k0.a_2 iconContent;
    public static final k0.a_2 labelContent;

    static {
        ComposableSlots emptySlot5 = ComposableSlots.emptySlot5;
        iconContent = new k0.a_2(757388321, emptySlot5, false);
        ComposableSlots loadingSlot = ComposableSlots.loadingSlot;
        labelContent = new k0.a_2(795225387, loadingSlot, false);
    }
}
