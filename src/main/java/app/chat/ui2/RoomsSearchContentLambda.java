/*
 * Compose content for RoomsSearchActivity, built from two nested instances of the same lambda
 * class. The outer instance, any type but 0, passes -431978072, a new type-0 instance and the
 * composer to f_2.c, and gives the result to ErrorSectionComposable.render. The inner instance
 * reads the activity's view model and renders UriPathResolver.Content. Both check the changed
 * flags the same way before doing any work.
 */
package app.chat.ui2;

import c0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import k0.f_2;

import app.theme.ErrorSectionComposable;

import app.screen.UriPathResolver;

import app.player.VisibilityViewModel;

import net.caltario.view.activity.RoomsSearchActivity;

/**
 * Content lambda for RoomsSearchActivity. Type 0 renders UriPathResolver.Content with the view
 * model. Any other type wraps a type-0 instance in ErrorSectionComposable.render.
 */
public final class RoomsSearchContentLambda extends Lambda implements Function2 {
    public final int type;
    public final RoomsSearchActivity activity;

    public RoomsSearchContentLambda(RoomsSearchActivity roomsSearchActivity, int type) {
        super(2);
        this.type = type;
        this.activity = roomsSearchActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Unit unit = Unit.INSTANCE;
        RoomsSearchActivity roomsSearchActivity = this.activity;
        switch (type) {
            case 0:
                q_2 composer = (q_2) composerArg;
                // changed & 11 keeps bits 0, 1 and 3. Only when the result is 2 and composer.z()
                // is true is composer.N() called instead of rendering. For example, a changed
                // value of 2 or 6 gives 2, while 3 gives 3 and always renders.
                if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    boolean searchVisible = RoomsSearchActivity.isVisible;
                    // viewModel.getValue() is read on each pass that does not skip, and 0 is
                    // passed as the changed flags.
                    UriPathResolver.Content((VisibilityViewModel) roomsSearchActivity.viewModel.getValue(), composer, 0);
                }
                return unit;
            default:
                q_2 themeComposer = (q_2) composerArg;
                if ((((Number) changed).intValue() & 11) == 2 && themeComposer.z()) {
                    themeComposer.N();
                } else {
                    // A new type-0 lambda is created on each pass that does not skip, and 48 is
                    // passed as the changed flags for render.
                    ErrorSectionComposable.render(false, f_2.c(-431978072, new RoomsSearchContentLambda(roomsSearchActivity, 0), themeComposer), themeComposer, 48);
                }
                return unit;
        }
    }
}
