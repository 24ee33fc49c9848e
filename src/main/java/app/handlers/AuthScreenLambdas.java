/*
 * Creates two static k0.a_2 values at class load, wrapping ComposableSlots.emptySlot0 and
 * passwordSlot; passwordSlot in turn renders this class's iconContent.
 */
package app.handlers;

public abstract class AuthScreenLambdas {
    public static final k0.a_2 iconContent;
    public static final k0.a_2 labelContent;

    static {
        ComposableSlots emptySlot0 = ComposableSlots.emptySlot0;
        iconContent = new k0.a_2(732469407, emptySlot0, false);
        ComposableSlots passwordSlot = ComposableSlots.passwordSlot;
        labelContent = new k0.a_2(1268821033, passwordSlot, false);
    }
}
