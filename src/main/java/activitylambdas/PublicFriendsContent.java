package activitylambdas;

import app.theme.ErrorSectionComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.caltario.view.activity.PublicFriendsActivity;

import viewmodels.PublicFriendsViewModel;

/**
 * Compose content of the public friends screen, chosen by mode. Mode 1 wraps mode 0 in
 * ErrorSectionComposable. Mode 0 reads the view model's publicEnabled state, so the content is
 * composed again when the profile reply changes it; the tree holds nothing else this screen shows.
 */
public final class PublicFriendsContent extends Lambda implements Function2 {
    public final PublicFriendsActivity activity;
    public final int mode;

    public PublicFriendsContent(PublicFriendsActivity activity, int mode) {
        super(2);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        int changed = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        if ((changed & 11) == 2 && composer.z()) {
            composer.N();
            return unit;
        }
        if (this.mode != 0) {
            ErrorSectionComposable.render(false, k0.f_2.c(-1330512637, new PublicFriendsContent(this.activity, 0), composer), composer, 48);
            return unit;
        }
        ((PublicFriendsViewModel) this.activity.viewModel.getValue()).publicEnabled.getValue();
        return unit;
    }
}
