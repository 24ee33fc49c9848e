/*
 * Supplies the Compose content for the requests screen, chosen by kind. Kind 0 renders
 * UiHelpers.ViewModelPanel for the activity's view model with two OpenChatOrProfileLambda
 * callbacks, kind 0 for the chat screen and kind 1 for the profile screen. Any other kind passes a
 * kind 0 instance, wrapped through f_2.c, to ErrorSectionComposable.render, so the panel is drawn
 * inside that section.
 */
package app.handlers;

import c0.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.UiHelpers;
import app.theme.ErrorSectionComposable;
import k0.f_2;
import net.caltario.activity.RequestsActivity;

public final class RequestsComposable extends Lambda implements Function2 {
    public final int kind;
    public final RequestsActivity activity;

    public RequestsComposable(RequestsActivity requestsActivity, int i) {
        super(2);
        this.kind = i;
        this.activity = requestsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        RequestsActivity requestsActivity = this.activity;
        int flags;
        int flags2;
        switch (kind) {
            case 0:
                q_2 composer = (q_2) obj;
                // Only the bits masked by 11 are compared: a second argument of 6 gives 2, so the
                // content is drawn only if composer.z() returns false, while 7 gives 3 and always
                // draws.
                flags = ((Number) obj2).intValue() & 11;
                // Skip the content when the composer allows it.
                if (flags != 2 || !composer.z()) {
                    int i = RequestsActivity.defaultFlags;
                    UiHelpers.ViewModelPanel(requestsActivity.getViewModel(), new OpenChatOrProfileLambda(requestsActivity, 0), new OpenChatOrProfileLambda(requestsActivity, 1), composer, 0);
                    break;
                } else {
                    composer.N();
                }
                break;
            default:
                q_2 composer2 = (q_2) obj;
                flags2 = ((Number) obj2).intValue() & 11;
                if (flags2 != 2 || !composer2.z()) {
                    ErrorSectionComposable.render(false, f_2.c(-1521228574, new RequestsComposable(requestsActivity, 0), composer2), composer2, 48);
                } else {
                    composer2.N();
                }
                break;
        }
        return unit;
    }
}
