package app.handlers;

import net.caltario.activity.SettingsActivity;

/**
 * Index 0 returns the view model factory and index 1 the view model store; every other index falls
 * through to the view model creation extras.
 */
public final class SettingsValueLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final SettingsActivity activity;

    public SettingsValueLambda(SettingsActivity settingsActivity, int index) {
        super(0);
        this.index = index;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
