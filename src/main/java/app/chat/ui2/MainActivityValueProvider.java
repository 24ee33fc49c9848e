package app.chat.ui2;

import net.caltario.view.activity.MainActivity;

/**
 * No-argument provider that is recomputed on every call: kind 0 returns the activity's view model
 * factory, kind 1 its view model store, and any other kind its view model creation extras.
 */
public final class MainActivityValueProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityValueProvider(MainActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
