/*
 * Provides the chat screen's composable content as two-argument lambdas, with the mode fixed at
 * construction choosing what invoke draws. Modes 3 and up wrap mode 2 in
 * ErrorSectionComposable.render, and mode 2 calls ViewHelper.showScreen with four ChatActionLambda
 * callbacks. Mode 1 likewise wraps mode 0, which draws the playback banner. Every mode first
 * checks the int argument and may call composer.N() instead of drawing.
 */
package app.chat.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.caltario.view.activity.ChatActivity;

import app.theme.ErrorSectionComposable;

import app.ui.AndroidViewHelper;
import app.ui.ViewHelper;

public final class ChatComposeContent extends Lambda implements Function2 {
    /**
     * 0 is the banner, 1 the wrapped banner, 2 the main screen, and any other value the wrapped
     * main screen.
     */
    public final int mode;
    public final ChatActivity activity;

    public ChatComposeContent(ChatActivity chatActivity, int i) {
        super(2);
        this.mode = i;
        this.activity = chatActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        int intValue = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        ChatActivity chatActivity = this.activity;
        switch (this.mode) {
            case 0:
                // With intValue 2, 2 & 11 is 2, so if composer.z() is also true only composer.N()
                // runs. With intValue 3 the mask gives 3, and the content is drawn.
                if ((intValue & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    String z = ChatActivity.currentUsername;
                    // The banner is drawn only while isPlaying is true. Otherwise this mode emits
                    // nothing.
                    if (((Boolean) chatActivity.getViewModel().isPlaying.getValue()).booleanValue()) {
                        AndroidViewHelper.BannerContent(chatActivity.getViewModel(), composer, 8);
                    }
                }
                return unit;
            case 1:
                if ((intValue & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // Builds a fresh mode 0 instance each time this runs and passes it through
                    // k0.f_2.c with a fixed integer before rendering.
                    ErrorSectionComposable.render(false, k0.f_2.c(908501332, new ChatComposeContent(chatActivity, 0), composer), composer, 48);
                }
                return unit;
            case 2:
                if ((intValue & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    String z2 = ChatActivity.currentUsername;
                    // Modes 0 to 3 of ChatActionLambda supply the profile, voice call,
                    // confirmation dialog and report dialog actions, in that argument order.
                    ViewHelper.showScreen(chatActivity.getViewModel(), new ChatActionLambda(chatActivity, 0), new ChatActionLambda(chatActivity, 1), new ChatActionLambda(chatActivity, 2), new ChatActionLambda(chatActivity, 3), composer, 8);
                }
                return unit;
            default:
                if ((intValue & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    ErrorSectionComposable.render(false, k0.f_2.c(271257533, new ChatComposeContent(chatActivity, 2), composer), composer, 48);
                }
                return unit;
        }
    }
}
