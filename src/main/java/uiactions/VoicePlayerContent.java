/*
 * Draws the voice player from PublicChatActivity's view model. invoke receives a composer and an
 * int of changed flags, reads isPlaying from getViewModel() on every call, and hands the view
 * model to AndroidViewHelper.BannerContent. Kind 1 creates a new kind 0 instance each time it runs
 * and passes it, through k0.f_2.c, to ErrorSectionComposable.render.
 */
package uiactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.caltario.view.activity.PublicChatActivity;

import app.theme.ErrorSectionComposable;

import app.ui.AndroidViewHelper;

/**
 * Compose content of PublicChatActivity's voice player view. Kind 0 draws the player banner while
 * the view model is playing; kind 1 wraps kind 0 in ErrorSectionComposable.
 */
public final class VoicePlayerContent extends Lambda implements Function2 {
    public final PublicChatActivity activity;
    public final int kind;

    public VoicePlayerContent(PublicChatActivity activity, int kind) {
        super(2);
        this.activity = activity;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        int changed = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        PublicChatActivity publicChatActivity = this.activity;
        switch (this.kind) {
            case 0:
                // When changed masked with 11 equals 2 and z() holds, N() is called and the method
                // returns; otherwise the banner check follows. For example, changed 2 gives 2 & 11
                // = 2, while 3 gives 3.
                if ((changed & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    String username = PublicChatActivity.currentUsername;
                    // Nothing is drawn while the view model is not playing.
                    if (((Boolean) publicChatActivity.getViewModel().isPlaying.getValue()).booleanValue()) {
                        AndroidViewHelper.BannerContent(publicChatActivity.getViewModel(), composer, 8);
                    }
                }
                return unit;
            default:
                if ((changed & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    ErrorSectionComposable.render(false, k0.f_2.c(-1524806104, new VoicePlayerContent(publicChatActivity, 0), composer), composer, 48);
                }
                return unit;
        }
    }
}
