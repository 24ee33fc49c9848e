/*
 * Creates two static k0.a_2 values at class load, wrapping ComposableSlots.emptySlot1 and
 * serverSlot; serverSlot renders this class's iconContent.
 */
package app.handlers;

public abstract class SettingsLambdas {
    public static final k0.a_2 iconContent;
    public static final k0.a_2 labelContent;

    static {
        ComposableSlots emptySlot1 = ComposableSlots.emptySlot1;
        iconContent = new k0.a_2(-1815933055, emptySlot1, false);
        ComposableSlots serverSlot = ComposableSlots.serverSlot;
        labelContent = new k0.a_2(-1931575925, serverSlot, false);
    }
}
