package app.handlers;

/**
 * Creates two static k0.a_2 values at class load, wrapping ComposableSlots.emptySlot7 and
 * footerSlot; footerSlot renders this class's iconContent.
 */
public abstract class ButtonLambdas {
    public static final k0.a_2 iconContent;
    public static final k0.a_2 labelContent;

    static {
        ComposableSlots emptySlot7 = ComposableSlots.emptySlot7;
        iconContent = new k0.a_2(1667237825, emptySlot7, false);
        ComposableSlots footerSlot = ComposableSlots.footerSlot;
        labelContent = new k0.a_2(510074827, footerSlot, false);
    }
}
