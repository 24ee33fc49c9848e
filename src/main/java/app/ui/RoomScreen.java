package app.ui;

import app.chat.ChatProtocol;
import app.lambda.StateFlowHolder;
import app.player.PlayerViewModel2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import Z.e0_2;

/**
 * The room screen's frame: a navigation drawer listing the rooms the user is in (a tap hands the
 * room's name to onRoomSelected, which opens it) around the screen's content.
 */
public final class RoomScreen {

    public static final void RoomLayout(PlayerViewModel2 roomState, StateFlowHolder drawerState, Function1 onRoomSelected, k0.a_2 content, c0.q_2 composer, int changed) {
        composer.U(-1540937301);
        composer.S(-1540937302);
        // The drawer's rows exist only while it is open.
        if ((e0_2) drawerState.animatable.g.getValue() == e0_2.Open) {
            for (String room : new ArrayList<String>(ChatProtocol.rooms.keySet())) {
                composer.S(room.hashCode());
                Function2<Object, Object, Object> label = (c, ch) -> {
                    Z.j2_2.b(room, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (c0.q_2) c, 0, 0, 0);
                    return Unit.INSTANCE;
                };
                Z.e_2.b(label, () -> onRoomSelected.invoke(room), null, null, null, true, null, null, null, composer, 0);
                composer.q(false);
            }
        }
        composer.q(false);
        content.invoke(composer, Integer.valueOf(0));
        composer.s();
    }
}
