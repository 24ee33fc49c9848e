package app.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.caltario.activity.RequestsActivity;

/**
 * Kind 0 returns activity.n() and kind 1 returns activity.h(). Every other value, including
 * negatives, returns activity.g().
 */
public final class RequestsTabSupplier extends Lambda implements Function0 {
    public final int kind;
    public final RequestsActivity activity;

    public RequestsTabSupplier(RequestsActivity requestsActivity, int i) {
        this.kind = i;
        this.activity = requestsActivity;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.n();
            case 1:
                return activity.h();
            default:
                return activity.g();
        }
    }
}
