package app.ui;

import app.chat.RoomMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Message details, R8-merged by kind. kind 0 (UserNameRow, laid out right to left): the sender's
 * name in the sender's colour (idColor). kind 1 (MessageFooter's surface, for a room's subject):
 * the subject and, under it, its author.
 */
public final class MessageDetailsContent extends Lambda implements Function2 {
    public final RoomMessage message;
    public final int kind;

    public MessageDetailsContent(RoomMessage message, int kind) {
        super(2);
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        c0.q_2 composer = (c0.q_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.z()) {
            composer.N();
            return Unit.INSTANCE;
        }
        o0.o modifier = o0.o.a;
        RoomMessage message = this.message;
        switch (this.kind) {
            case 0:
                AndroidViewHelper.ConfigurableText(androidx.compose.foundation.layout.b_2.i(modifier, 5, 0.0F, 2), 13.0F, true, message.idColor, false,
                        message.sender, composer, 0, 0);
                break;
            default:
                AndroidViewHelper.ConfigurableText(androidx.compose.foundation.layout.b_2.g(modifier, 8), 14.0F, false, message.textColor, true,
                        message.subject, composer, 0, 0);
                AndroidViewHelper.ConfigurableText(androidx.compose.foundation.layout.b_2.i(modifier, 8, 0.0F, 2), 12.0F, false, null, false,
                        message.subjectAuthor, composer, 0, 8);
                break;
        }
        return Unit.INSTANCE;
    }
}
