/*
 * Draws one gift cell from the captured gift: an image of size 60, then the name at 12 and the
 * price at 11. The click builds a SendGiftCoroutine from the sheet state, view model and gift, and
 * launches its run in the captured scope. The send therefore runs after the click handler has
 * returned and belongs to that scope.
 */
package P;

import app.chat.items.ChatMessageItem;
import app.image.RemoteImages;
import app.player.PlayerViewModel2;
import app.ui.AndroidViewHelper;
import app.ui.SendGiftCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Item content of the gift sheet's grid (app.flow.ComposeActionLambda case 22), R8-merged by kind
 * (kind 1): the gift's picture, name and price; a tap sends it (SendGiftCoroutine: hides the
 * sheet, then gifts send_gift_new to the selected user) in the screen's coroutine scope.
 */
public final class GridItemContent extends Lambda implements Function3 {
    public final ChatMessageItem gift;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Z.Z1_2 sheetState;
    public final PlayerViewModel2 viewModel;
    /**
     * Not read by invoke; every instance draws the same cell.
     */
    public final int kind;

    public GridItemContent(ChatMessageItem gift, kotlinx.coroutines.CoroutineScope scope, Z.Z1_2 sheetState, PlayerViewModel2 viewModel, int kind) {
        super(3);
        this.gift = gift;
        this.scope = scope;
        this.sheetState = sheetState;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        c0.q_2 composer = (c0.q_2) p2;
        // When the third argument masked with 0x51 equals 16 and composer.z() holds, N() is called
        // and nothing is drawn. For example, 16 passes this test and 17 does not.
        if ((((Number) p3).intValue() & 0x51) == 16 && composer.z()) {
            composer.N();
            return Unit.INSTANCE;
        }
        ChatMessageItem gift = this.gift;
        // A new SendGiftCoroutine is built on each tap, so repeated taps launch separate sends.
        Function0 onClick = () -> {
            SendGiftCoroutine send = new SendGiftCoroutine(this.sheetState, this.viewModel, gift);
            Function2 block = (scope, continuation) -> send.run((kotlin.coroutines.Continuation) continuation);
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
            return Unit.INSTANCE;
        };
        o0.o modifier = o0.o.a;
        // The click goes on the modifier chain that only the image receives. The name and price
        // texts get the bare modifier and do not react to taps.
        o0.r_2 cell = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.b_2.g(modifier, 5), false, null, onClick, 7);
        RemoteImages.image(gift.imageUrl, null, androidx.compose.foundation.layout.c_2.g(cell, 60), null, composer, 48, 1016);
        AndroidViewHelper.ConfigurableText(modifier, 12.0F, false, null, false, gift.name, composer, 0, 8);
        AndroidViewHelper.ConfigurableText(modifier, 11.0F, false, null, false, gift.price, composer, 0, 8);
        return Unit.INSTANCE;
    }
}
