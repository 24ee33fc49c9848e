package T;

import app.chat.ChatProtocol;
import app.chat.RoomMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click lambdas R8 merged into this package (kind, capture). kind 28: the button under a room's
 * rejoin notice (ChatBubbleComposables.MessageContent): joins the message's room again. kind 29:
 * the listeners count of the voice stage (ChatUtilsKt.ListenersPanel): runs the panel's callback.
 */
public final class C_2 extends Lambda implements Function0 {
    public final int kind;
    public final Object captured;

    public C_2(int kind, Object captured) {
        super(0);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 28:
                ChatProtocol.joinRoom(((RoomMessage) this.captured).room);
                break;
            default:
                ((Function0) this.captured).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
