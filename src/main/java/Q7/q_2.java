package Q7;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat.RoomMessage;
import app.ui.BubbleContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable lambda R8 placed in this package: the content of SelectableBubbleAlt's bubble
 * (showAvatar, message). Same inside as app.ui.BubbleContent, with the composition's Context.
 */
public final class q_2 extends Lambda implements Function2 {
    public final boolean showAvatar;
    public final RoomMessage message;

    public q_2(boolean showAvatar, RoomMessage message) {
        super(2);
        this.showAvatar = showAvatar;
        this.message = message;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        c0.q_2 composer = (c0.q_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.z()) {
            composer.N();
        } else {
            BubbleContent.body(this.message, (Context) composer.k(AndroidCompositionLocals_androidKt.b), composer);
        }
        return Unit.INSTANCE;
    }
}
