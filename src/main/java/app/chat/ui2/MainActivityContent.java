/*
 * Compose content lambda for MainActivity, called with a composer and an int of change flags,
 * where kind selects what is drawn. Kind 1 renders ErrorSectionComposable around a kind 0 instance
 * wrapped by k0.f_2.c. Kind 0 renders the option picker for the view model, and any other kind
 * renders the view model screen. Every call returns Unit.
 */
package app.chat.ui2;

import app.theme.ErrorSectionComposable;
import app.lambda.SwitchLambda;
import app.ui.AppHelpers;
import app.ui.PickerComposables;

import net.caltario.view.activity.MainActivity;

public final class MainActivityContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityContent(MainActivity activity, int i) {
        super(2);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MainActivity activity = this.activity;
        c0.q_2 composer = (c0.q_2) obj;
        switch (this.kind) {
            case 0:
                // With flags 2, the masked value 2 & 11 is 2, and if composer.z() is true only
                // composer.N() runs; with flags 3 the masked value is 3 and the content renders.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    boolean active = MainActivity.isActive;
                    PickerComposables.optionPicker(activity.getViewModel(), new SwitchLambda(26, activity), composer, 0);
                }
                return unit;
            case 1:
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // A new kind 0 instance is built on each render and passed with the fixed key
                    // 1304845806.
                    ErrorSectionComposable.render(false, k0.f_2.c(1304845806, new MainActivityContent(activity, 0), composer), composer, 48);
                }
                return unit;
            default:
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    boolean active = MainActivity.isActive;
                    AppHelpers.viewModelScreen(activity.getViewModel(), composer, 0);
                }
                return unit;
        }
    }
}
