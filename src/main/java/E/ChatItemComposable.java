package E;

import android.content.Context;

import app.chat.RoomMessage;
import app.lambda.SwitchLambda;
import app.player.PlayerViewModel2;
import app.ui.ChatBubbleComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One item of the room chat's message list (ChatScreen's LazyColumn, app.flow.ComposeActionLambda
 * case 23): the message, the own username, whether the sender's name and avatar are shown, the
 * view model and the screen's Context. A user's message (text, picture, voice note) that starts a
 * run of the same sender gets the name row first. The message itself is laid out right to left
 * when it is the reader's own, and its avatar's long press goes to a remembered SwitchLambda (kind
 * 30) built on the Context.
 */
public final class ChatItemComposable extends Lambda implements Function3 {
    public final RoomMessage message;
    public final String username;
    public final boolean showAvatarAndName;
    public final PlayerViewModel2 viewModel;
    public final Context context;

    public ChatItemComposable(RoomMessage message, String username, boolean showAvatarAndName, PlayerViewModel2 viewModel, Context context) {
        super(3);
        this.message = message;
        this.username = username;
        this.showAvatarAndName = showAvatarAndName;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        c0.q_2 composer = (c0.q_2) p2;
        if ((((Number) p3).intValue() & 0x51) == 16 && composer.z()) {
            composer.N();
            return Unit.INSTANCE;
        }
        RoomMessage message = this.message;
        composer.S(-1392017651);
        Object cached = composer.I();
        if (cached == c0.l.a) {
            cached = new SwitchLambda(30, this.context);
            composer.c0(cached);
        }
        SwitchLambda onAvatarLongClick = (SwitchLambda) cached;
        composer.q(false);
        int ordinal = message.type.ordinal();
        composer.S(-1391950532);
        if (this.showAvatarAndName && ordinal >= 1 && ordinal <= 3) {
            ChatBubbleComposables.UserNameRow(message, composer, 0);
        }
        composer.q(false);
        boolean own = Intrinsics.areEqual(message.sender, this.username);
        ChatBubbleComposables.MessageLayout(onAvatarLongClick, message, own, this.showAvatarAndName, this.viewModel, composer, 0);
        return Unit.INSTANCE;
    }
}
