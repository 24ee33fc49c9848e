package app.chat.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.caltario.view.activity.RoomsSearchActivity;

/**
 * Returns the activity's view model factory for type 0, its view model store for type 1, and its
 * view model creation extras for every other type.
 */
public final class RoomsSearchStateLambda extends Lambda implements Function0 {
    public final int type;
    public final RoomsSearchActivity activity;

    public RoomsSearchStateLambda(RoomsSearchActivity roomsSearchActivity, int type) {
        super(0);
        this.type = type;
        this.activity = roomsSearchActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (type) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();

            case 1:
                return activity.getViewModelStore();

            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
