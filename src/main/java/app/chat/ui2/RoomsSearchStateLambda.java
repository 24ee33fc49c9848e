package app.chat.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.caltario.view.activity.RoomsSearchActivity;

/**
 * Forwards to activity.n() for type 0, h() for type 1, and g() for every other type, and returns
 * their result.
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
                return activity.n();

            case 1:
                return activity.h();

            default:
                return activity.g();
        }
    }
}
