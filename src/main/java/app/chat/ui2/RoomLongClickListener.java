/*
 * Long-click handler that opens a panel for one of three users in a RoomActivity. Kind chooses
 * user1Name for 0, user2Name for 1 and user3Name for any other value. That name is written to the
 * room state's lastMessage, and then the room state's visible flag is set to true.
 */
package app.chat.ui2;

import app.player.PlayerViewModel2;

import net.caltario.view.activity.RoomActivity;

public final class RoomLongClickListener implements android.view.View.OnLongClickListener {
    public final int kind;
    public final RoomActivity activity;

    public RoomLongClickListener(RoomActivity roomActivity, int i) {
        this.kind = i;
        this.activity = roomActivity;
    }

    @Override
    public final boolean onLongClick(android.view.View view) {
        switch (this.kind) {
            case 0: {
                boolean roomActive = RoomActivity.isRoomActive;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                RoomActivity roomActivity = this.activity;
                PlayerViewModel2 playerViewModel = roomActivity.getRoomState();
                String slideText = roomActivity.user1Name;
                // The name is stored before visible turns true, so by the time the flag flips,
                // lastMessage already holds the chosen name.
                playerViewModel.lastMessage.setValue(slideText);
                roomActivity.getRoomState().visible.setValue(Boolean.TRUE);
                // Returning true marks the long click as consumed, so Android does not also
                // deliver it as a plain click.
                return true;
            }
            case 1: {
                boolean roomActive = RoomActivity.isRoomActive;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                RoomActivity roomActivity2 = this.activity;
                PlayerViewModel2 playerViewModel2 = roomActivity2.getRoomState();
                String slideText2 = roomActivity2.user2Name;
                playerViewModel2.lastMessage.setValue(slideText2);
                roomActivity2.getRoomState().visible.setValue(Boolean.TRUE);
                return true;
            }
            default: {
                boolean roomActive = RoomActivity.isRoomActive;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                RoomActivity roomActivity3 = this.activity;
                PlayerViewModel2 playerViewModel3 = roomActivity3.getRoomState();
                String slideText3 = roomActivity3.user3Name;
                playerViewModel3.lastMessage.setValue(slideText3);
                roomActivity3.getRoomState().visible.setValue(Boolean.TRUE);
                return true;
            }
        }
    }
}
