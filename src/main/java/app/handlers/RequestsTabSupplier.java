package app.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.caltario.activity.RequestsActivity;

/**
 * Kind 0 returns the activity's view model factory and kind 1 its view model store. Every other
 * value, including negatives, returns its view model creation extras.
 */
public final class RequestsTabSupplier extends Lambda implements Function0 {
    public final int kind;
    public final RequestsActivity activity;

    public RequestsTabSupplier(RequestsActivity requestsActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = requestsActivity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
