/*
 * Creates two static k0.a_2 values at class load, wrapping ComposableSlots.emptySlot3 and
 * usernameSlot; usernameSlot renders this class's iconContent.
 */
package app.handlers;

public abstract class ProfileLambdas {
    public static final k0.a_2 iconContent;
    public static final k0.a_2 labelContent;

    static {
        ComposableSlots emptySlot3 = ComposableSlots.emptySlot3;
        iconContent = new k0.a_2(223358241, emptySlot3, false);
        ComposableSlots usernameSlot = ComposableSlots.usernameSlot;
        labelContent = new k0.a_2(1066938411, usernameSlot, false);
    }
}
