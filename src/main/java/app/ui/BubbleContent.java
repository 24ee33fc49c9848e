package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat.EventType;
import app.chat.RoomMessage;
import app.image.RemoteImages;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Content of a message bubble, R8-merged by kind: kind 0 from SelectableBubble (extra = the
 * screen's Context), kind 1 from BubbleWithActions (extra = the room's view model; the Context is
 * the composition's). The body follows the message type: a picture (a tap opens it full screen),
 * a voice note (its length; a tap plays it) or the text in the message's colour.
 */
public final class BubbleContent extends Lambda implements Function2 {
    public final boolean showAvatar;
    public final RoomMessage message;
    public final Object extra;
    public final int kind;

    public BubbleContent(boolean showAvatar, RoomMessage message, Object extra, int kind) {
        super(2);
        this.showAvatar = showAvatar;
        this.message = message;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        c0.q_2 composer = (c0.q_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.z()) {
            composer.N();
        } else {
            Context context = this.kind == 0 ? (Context) this.extra : (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            body(this.message, context, composer);
        }
        return Unit.INSTANCE;
    }

    /**
     * The bubble's inside, shared with the text bubble (Q7.q_2): padding 8 round a picture (150
     * high, clickable), a voice note's length or the text.
     */
    public static final void body(RoomMessage message, Context context, c0.q_2 composer) {
        o0.r_2 padded = androidx.compose.foundation.layout.b_2.g(o0.o.a, 8);
        EventType type = message.type;
        if (type == EventType.IMAGE) {
            composer.S(-1271930318);
            o0.r_2 clickable = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.c(padded, 150), false, null,
                    new ClickHandler(context, 1, message), 7);
            RemoteImages.image(message.url, null, clickable, null, composer, 48, 1016);
            composer.q(false);
        } else if (type == EventType.AUDIO) {
            composer.S(-1271690102);
            // A tap plays the note on the room's player.
            o0.r_2 playable = androidx.compose.foundation.a_2.c(padded, false, null, new ClickHandler(context, 7, message), 7);
            AndroidViewHelper.ConfigurableText(playable, 14.0F, false, message.textColor, false, "\u25B6 " + message.mediaLength, composer, 0, 0);
            composer.q(false);
        } else {
            composer.S(-1271512947);
            AndroidViewHelper.ConfigurableText(padded, 14.0F, false, message.textColor, true, message.text, composer, 0, 0);
            composer.q(false);
        }
    }
}
