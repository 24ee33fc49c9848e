/*
 * Two room actions share one Function0, and the constructor used decides which: ObjectRef first
 * gives kind 0, view model first gives kind 1. Kind 0 toggles the current room's favourite state,
 * and kind 1 leaves the room. Both take the room name from the view model and set the c0.W state
 * held in the ObjectRef to false.
 */
package app.ui;

import java.util.HashMap;

import org.json.JSONObject;

import app.chat.AppEvent;
import app.chat.ChatProtocol;
import app.chat.Room;
import app.player.PlayerViewModel2;

public final class RoomActions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.internal.Ref.ObjectRef state;
    public final PlayerViewModel2 viewModel;

    public RoomActions(kotlin.jvm.internal.Ref.ObjectRef v_2Var, PlayerViewModel2 playerViewModel2) {
        super(0);
        this.kind = 0;
        this.state = v_2Var;
        this.viewModel = playerViewModel2;
    }

    @Override
    public final Object invoke() {
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            kotlin.jvm.internal.Ref.ObjectRef stateRef = this.state;
            PlayerViewModel2 model = this.viewModel;
            switch (this.kind) {
                case 0: {
                    c0.W visible = (c0.W) stateRef.element;
                    Boolean no = Boolean.FALSE;
                    visible.setValue(no);
                    boolean favourite = (Boolean) model.isFavorite.getValue();
                    c0.d0_2 favouriteState = model.isFavorite;
                    c0.d0_2 roomName = model.roomName;
                    // A favourite room is removed through ChatProtocol. Otherwise the model is
                    // marked favourite, and the rooms entry too when the room is known.
                    if (favourite) {
                        ChatProtocol.removeFavourite((String) roomName.getValue());
                        favouriteState.setValue(no);
                    } else {
                        String room = (String) roomName.getValue();
                        JSONObject request = i1.b_2.D(room, "room", "handler", "room_info");
                        i1.b_2.I(request, "id", "type", "add_favourite");
                        i1.b_2.J(request, "room", room, "toString(...)");
                        HashMap rooms = ChatProtocol.rooms;
                        // Only a room already in ChatProtocol.rooms gets isFavorite = true. The
                        // favourite flag in the model is set either way.
                        if (rooms.get(room) != null) {
                            Room entry = (Room) rooms.get(room);
                            if (entry != null) {
                                entry.isFavorite = true;
                            }
                        }
                        favouriteState.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
                default: {
                    String room = (String) model.roomName.getValue();
                    JSONObject request = i1.b_2.D(room, "name", "handler", "room_leave");
                    // Each leave request gets a fresh random id.
                    request.put("id", ChatProtocol.randomId());
                    request.put("name", room);
                    String payload = request.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
                    ChatProtocol.sendRaw(payload);
                    // The room is removed before posting, so a subscriber that reads rooms on
                    // active_rooms_update no longer finds it. close_room_activity is posted after
                    // that.
                    ChatProtocol.rooms.remove(room);
                    AppEvent roomsUpdate = new AppEvent("active_rooms_update", 0, null, 14, null);
                    org.greenrobot.eventbus.EventBus.getDefault().post(roomsUpdate);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new AppEvent("close_room_activity", 0, null, 14, null));
                    ((c0.W) stateRef.element).setValue(Boolean.FALSE);
                    return unit;
                }
            }
        } catch (Throwable th) {
            // request.put can throw the checked JSONException; sneakyRethrow passes that, and any
            // other throwable, on unchanged.
            throw sneakyRethrow(th);
        }
    }

    public RoomActions(PlayerViewModel2 viewModel, kotlin.jvm.internal.Ref.ObjectRef state) {
        super(0);
        this.kind = 1;
        this.viewModel = viewModel;
        this.state = state;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
