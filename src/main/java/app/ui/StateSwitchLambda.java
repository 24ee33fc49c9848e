/*
 * Draws one RoomMessage with a layout chosen by the ordinal of its type. The three item layouts
 * get the captured SwitchLambda, enabled flag and PlayerViewModel2; the other two get only the
 * message. Each case opens its own S key, and one shared q(false) closes whichever ran.
 */
package app.ui;

import app.chat.RoomMessage;
import app.player.PlayerViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StateSwitchLambda extends Lambda implements Function2 {
    public final RoomMessage room;
    public final app.lambda.SwitchLambda scrollState;
    public final boolean enabled;
    public final PlayerViewModel2 viewModel;

    public StateSwitchLambda(RoomMessage room, app.lambda.SwitchLambda scrollState, boolean enabled, PlayerViewModel2 viewModel) {
        super(2);
        this.room = room;
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        c0.q_2 composer = (c0.q_2) p1;
        // When the bits masked by 0xB equal 2, as with 2 or 6, and z() is true, N() runs and no
        // layout function is called.
        if ((((Number) p2).intValue() & 0xB) == 2 && composer.z()) {
            composer.N();
        } else {
            RoomMessage room = this.room;
            // Picks the layout by the message's type.
            int ordinal = room.type.ordinal();
            // Ordinal 0 maps to MessageFooter, 1 to OtherMessageItem, 2 to OwnMessageItem, 3 to
            // MessageItem, and 4 or above to MessageContent. Reordering the enum constants changes
            // which layout a message gets.
            if (ordinal != 0) {
                // scrollState is read only on the non-zero path, since ordinal 0 uses
                // MessageFooter without it.
                app.lambda.SwitchLambda scrollState = this.scrollState;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.S(1853463274);
                            ChatBubbleComposables.MessageContent(room, composer, 0);
                        } else {
                            composer.S(1853453575);
                            boolean enabled = this.enabled;
                            // All three item layouts receive 4096 as their first argument, while
                            // MessageContent and MessageFooter receive 0.
                            ChatBubbleComposables.MessageItem(4096, scrollState, composer, viewModel, room, enabled);
                        }
                    } else {
                        composer.S(1853446599);
                        boolean enabled = this.enabled;
                        ChatBubbleComposables.OwnMessageItem(4096, scrollState, composer, viewModel, room, enabled);
                    }
                } else {
                    composer.S(1853439746);
                    boolean enabled = this.enabled;
                    ChatBubbleComposables.OtherMessageItem(4096, scrollState, composer, viewModel, room, enabled);
                }
            } else {
                composer.S(1853460528);
                ChatBubbleComposables.MessageFooter(room, composer, 0);
            }

            // Every case opens exactly one S, so this single q(false) matches it.
            composer.q(false);
        }

        return Unit.INSTANCE;
    }
}
