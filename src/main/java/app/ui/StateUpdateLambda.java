package app.ui;

import app.chat.RoomMessage;
import app.player.PlayerViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateUpdateLambda extends Lambda implements Function0 {
    public final int variant;
    public final PlayerViewModel2 viewModel;
    public final RoomMessage message;

    public StateUpdateLambda(PlayerViewModel2 playerViewModel2, RoomMessage roomMessage, int i) {
        super(0);
        this.variant = i;
        this.viewModel = playerViewModel2;
        this.message = roomMessage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every variant takes the same path, so the variant value does not change behaviour.
        // showRightDrawer becomes true before lastMessage takes the message text. The text is read when invoke runs,
        // not when the lambda is constructed.
        switch (this.variant) {
            case 0:
                this.viewModel.showRightDrawer.setValue(Boolean.TRUE);
                this.viewModel.lastMessage.setValue(this.message.text);
                return Unit.INSTANCE;
            default:
                this.viewModel.showRightDrawer.setValue(Boolean.TRUE);
                this.viewModel.lastMessage.setValue(this.message.text);
                return Unit.INSTANCE;
        }
    }
}
