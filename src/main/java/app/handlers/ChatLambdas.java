package app.handlers;

/**
 * Creates two static k0.a_2 values at class load, wrapping ComposableSlots.emptySlot4 and
 * errorSlot; errorSlot renders this class's iconContent.
 */
public abstract class ChatLambdas {
    public static final k0.a_2 iconContent;
    public static final k0.a_2 labelContent;

    static {
        ComposableSlots emptySlot4 = ComposableSlots.emptySlot4;
        iconContent = new k0.a_2(901173615, emptySlot4, false);
        ComposableSlots errorSlot = ComposableSlots.errorSlot;
        labelContent = new k0.a_2(-167101959, errorSlot, false);
    }
}
