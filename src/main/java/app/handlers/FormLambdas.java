/*
 * Creates two static k0.a_2 values at class load, wrapping errorTextSlot and cancelSlot. Unlike
 * the other holders, its iconContent slot calls ViewHelper.showTitle.
 */
package app.handlers;

public abstract class FormLambdas {
    public static final k0.a_2 iconContent;
    public static final k0.a_2 labelContent;

    static {
        ComposableSlots errorTextSlot = ComposableSlots.errorTextSlot;
        iconContent = new k0.a_2(-784802191, errorTextSlot, false);
        ComposableSlots cancelSlot = ComposableSlots.cancelSlot;
        labelContent = new k0.a_2(1314550011, cancelSlot, false);
    }
}
