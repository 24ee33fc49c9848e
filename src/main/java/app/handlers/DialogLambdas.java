/*
 * Creates two static k0.a_2 values at class load, wrapping ComposableSlots.emptySlot2 and
 * captchaSlot; captchaSlot renders this class's iconContent.
 */
package app.handlers;

public abstract class DialogLambdas {
    public static final k0.a_2 iconContent;
    public static final k0.a_2 labelContent;

    static {
        ComposableSlots emptySlot2 = ComposableSlots.emptySlot2;
        iconContent = new k0.a_2(-1263611935, emptySlot2, false);
        ComposableSlots captchaSlot = ComposableSlots.captchaSlot;
        labelContent = new k0.a_2(-900723349, captchaSlot, false);
    }
}
