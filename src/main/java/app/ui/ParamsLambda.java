/*
 * Stores the arguments of one composable call and replays that call when invoked with a composer,
 * picking the call by variant. Variants 0 to 3 pass a SwitchLambda, a PlayerViewModel2, a
 * RoomMessage and the flag to one of four ChatBubbleComposables functions. Any other variant calls
 * AndroidViewHelper.ToggleText with a modifier, the flag and two strings. Each call gets the
 * stored changedFlags with bit 1 set, passed through c0.d_2.W.
 */
package app.ui;

import app.chat.RoomMessage;
import app.player.PlayerViewModel2;

public final class ParamsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    /**
     * Set by the constructor: the caller gives it in the first, the second fixes it at 4 and the
     * third at 3.
     */
    public final int variant;

    /**
     * Holds the SwitchLambda for variants 0 to 3 and the modifier for variant 4. invoke casts it
     * by variant, so it must match what the constructor stored.
     */
    public final Object target;

    /**
     * Holds the RoomMessage for variants 0 to 3 and the first string for variant 4.
     */
    public final Object content;

    public final boolean flag;

    /**
     * Holds the PlayerViewModel2 for variants 0 to 3 and the second string for variant 4.
     */
    public final Object source;

    public final int changedFlags;

    /**
     * super(2) matches the two arguments invoke receives: the composer and a changed value.
     */
    public ParamsLambda(app.lambda.SwitchLambda callback, RoomMessage message, boolean flag, PlayerViewModel2 playerViewModel2, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.target = callback;
        this.content = message;
        this.flag = flag;
        this.source = playerViewModel2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                ((Number) changedArg).intValue();
                // Bit 1 is set before the value goes through c0.d_2.W; for example, changedFlags 6
                // becomes 7.
                int updatedFlags = c0.d_2.W(this.changedFlags | 1);
                ChatBubbleComposables.MessageItem(updatedFlags, (app.lambda.SwitchLambda) this.target, (c0.q_2) composerArg, (PlayerViewModel2) this.source, (RoomMessage) this.content, this.flag);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ((Number) changedArg).intValue();
                int updatedFlags = c0.d_2.W(this.changedFlags | 1);
                ChatBubbleComposables.OwnMessageItem(updatedFlags, (app.lambda.SwitchLambda) this.target, (c0.q_2) composerArg, (PlayerViewModel2) this.source, (RoomMessage) this.content, this.flag);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ((Number) changedArg).intValue();
                int updatedFlags = c0.d_2.W(this.changedFlags | 1);
                ChatBubbleComposables.OtherMessageItem(updatedFlags, (app.lambda.SwitchLambda) this.target, (c0.q_2) composerArg, (PlayerViewModel2) this.source, (RoomMessage) this.content, this.flag);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ((Number) changedArg).intValue();
                int updatedFlags = c0.d_2.W(this.changedFlags | 1);
                ChatBubbleComposables.UserAvatarRow(updatedFlags, (app.lambda.SwitchLambda) this.target, (c0.q_2) composerArg, (PlayerViewModel2) this.source, (RoomMessage) this.content, this.flag);
                return kotlin.Unit.INSTANCE;
            }
            // Reached for variant 4 from the second constructor and for any variant above 3 given
            // to the first.
            default: {
                ((Number) changedArg).intValue();
                int updatedFlags = c0.d_2.W(this.changedFlags | 1);
                String text = (String) this.content;
                AndroidViewHelper.ToggleText((o0.r_2) this.target, this.flag, text, (String) this.source, (c0.q_2) composerArg, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public ParamsLambda(o0.r_2 modifier, boolean flag, String text, String secondText, int changedFlags) {
        super(2);
        this.variant = 4;
        this.target = modifier;
        this.flag = flag;
        this.content = text;
        this.source = secondText;
        this.changedFlags = changedFlags;
    }

    public ParamsLambda(PlayerViewModel2 playerViewModel2, app.lambda.SwitchLambda callback, RoomMessage message, boolean flag, int changedFlags) {
        super(2);
        this.variant = 3;
        this.source = playerViewModel2;
        this.target = callback;
        this.content = message;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }
}
