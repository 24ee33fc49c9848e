/*
 * Implements one Kotlin two-argument lambda class whose eighteen shared instances, told apart by
 * kind, are the slot bodies wrapped by the nine holder classes such as AuthScreenLambdas and
 * ButtonLambdas. Each holder wraps an even-kind slot as iconContent and the next odd kind as
 * labelContent, and every odd-kind body calls ErrorSectionComposable.render with false and that
 * same holder's iconContent. Even kinds do nothing beyond the N() check, except kind 14, which
 * calls ViewHelper.showTitle. The static initializer creates only this class's instances, and
 * holder fields are read only inside invoke, so loading a holder does not cycle back into its own
 * initialization.
 */
package app.handlers;

import app.theme.ErrorSectionComposable;
import app.ui.ViewHelper;

public final class ComposableSlots extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Kinds 0 to 17 come in pairs: each emptySlotN and the named slot after it are wrapped by the
     * same holder class, as iconContent and labelContent.
     */
    public static final ComposableSlots emptySlot0 = new ComposableSlots(2, 0);
    public static final ComposableSlots passwordSlot = new ComposableSlots(2, 1);
    public static final ComposableSlots emptySlot1 = new ComposableSlots(2, 2);
    public static final ComposableSlots serverSlot = new ComposableSlots(2, 3);
    public static final ComposableSlots emptySlot2 = new ComposableSlots(2, 4);
    public static final ComposableSlots captchaSlot = new ComposableSlots(2, 5);
    public static final ComposableSlots emptySlot3 = new ComposableSlots(2, 6);
    public static final ComposableSlots usernameSlot = new ComposableSlots(2, 7);
    public static final ComposableSlots emptySlot4 = new ComposableSlots(2, 8);
    public static final ComposableSlots errorSlot = new ComposableSlots(2, 9);
    public static final ComposableSlots emptySlot5 = new ComposableSlots(2, 10);
    public static final ComposableSlots loadingSlot = new ComposableSlots(2, 11);
    public static final ComposableSlots emptySlot6 = new ComposableSlots(2, 12);
    public static final ComposableSlots submitSlot = new ComposableSlots(2, 13);
    public static final ComposableSlots errorTextSlot = new ComposableSlots(2, 14);
    public static final ComposableSlots cancelSlot = new ComposableSlots(2, 15);
    public static final ComposableSlots emptySlot7 = new ComposableSlots(2, 16);
    public static final ComposableSlots footerSlot = new ComposableSlots(2, 17);
    /**
     * Selects the branch in invoke; 17 and any unlisted value fall to the default branch.
     */
    public final int kind;

    /**
     * arity goes to Lambda; every instance here passes 2, matching Function2.
     */
    public ComposableSlots(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) obj;
                // Mask 11 keeps bits 0, 1 and 3. Flags 6 give 2, so with z() true only N() runs;
                // flags 3 give 3 and the body runs. Even kinds other than 14 have no else, so
                // nothing more happens either way.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                c0.q_2 composer2 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    // Passing the holder's iconContent is what ties each label slot to its icon
                    // slot. Here it wraps emptySlot0, whose body does nothing beyond the N()
                    // check.
                    ErrorSectionComposable.render(false, AuthScreenLambdas.iconContent, composer2, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                c0.q_2 composer3 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.z()) {
                    composer3.N();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                c0.q_2 composer4 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.z()) {
                    composer4.N();
                } else {
                    // Same shape as kind 1 but with SettingsLambdas.iconContent; odd kinds 5 to 15
                    // differ only in which holder's iconContent is passed.
                    ErrorSectionComposable.render(false, SettingsLambdas.iconContent, composer4, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                c0.q_2 composer5 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.z()) {
                    composer5.N();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                c0.q_2 composer6 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.z()) {
                    composer6.N();
                } else {
                    ErrorSectionComposable.render(false, DialogLambdas.iconContent, composer6, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                c0.q_2 composer7 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer7.z()) {
                    composer7.N();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                c0.q_2 composer8 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer8.z()) {
                    composer8.N();
                } else {
                    ErrorSectionComposable.render(false, ProfileLambdas.iconContent, composer8, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                c0.q_2 composer9 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer9.z()) {
                    composer9.N();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                c0.q_2 composer10 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer10.z()) {
                    composer10.N();
                } else {
                    ErrorSectionComposable.render(false, ChatLambdas.iconContent, composer10, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                c0.q_2 composer11 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer11.z()) {
                    composer11.N();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                c0.q_2 composer12 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer12.z()) {
                    composer12.N();
                } else {
                    ErrorSectionComposable.render(false, RoomLambdas.iconContent, composer12, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                c0.q_2 composer13 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer13.z()) {
                    composer13.N();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                c0.q_2 composer14 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer14.z()) {
                    composer14.N();
                } else {
                    ErrorSectionComposable.render(false, ListLambdas.iconContent, composer14, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                c0.q_2 composer15 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer15.z()) {
                    composer15.N();
                } else {
                    // The only even kind with a body: it passes 2131886574 and the composer to
                    // K5.b_2.Q and hands the result to ViewHelper.showTitle.
                    // FormLambdas.iconContent wraps this slot.
                    ViewHelper.showTitle(K5.b_2.Q(2131886574, composer15), composer15, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                c0.q_2 composer16 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer16.z()) {
                    composer16.N();
                } else {
                    // FormLambdas.iconContent is errorTextSlot, so this is the only odd kind whose
                    // icon slot has a body beyond the N() check.
                    ErrorSectionComposable.render(false, FormLambdas.iconContent, composer16, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                c0.q_2 composer17 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer17.z()) {
                    composer17.N();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached by kind 17 (footerSlot) and any unlisted kind; it passes
            // ButtonLambdas.iconContent.
            default: {
                c0.q_2 composer18 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer18.z()) {
                    composer18.N();
                } else {
                    ErrorSectionComposable.render(false, ButtonLambdas.iconContent, composer18, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
