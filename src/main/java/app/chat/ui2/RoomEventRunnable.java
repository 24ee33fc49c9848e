/*
 * Runnable that loads one emoji image per name for a gifts event on RoomActivity. Both kinds run
 * the same loop, calling loadEmojiImage with the event's count and each name in list order.
 */
package app.chat.ui2;

import java.util.List;

import app.chat.GiftsEvent;

import net.caltario.view.activity.RoomActivity;

public final class RoomEventRunnable implements Runnable {
    public final int kind;
    public final List names;
    public final RoomActivity activity;
    public final GiftsEvent event;

    public RoomEventRunnable(List list, RoomActivity roomActivity, GiftsEvent giftsEvent, int i) {
        this.kind = i;
        this.names = list;
        this.activity = roomActivity;
        this.event = giftsEvent;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                boolean roomActive = RoomActivity.isRoomActive;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.event, "$event");
                // Activity and event are checked before the loop, so a null one throws before any
                // image loads. An empty list makes no call, and a list of 3 names makes 3 calls,
                // all with the same count.
                int size = this.names.size();
                for (int i = 0; i < size; i++) {
                    this.activity.loadEmojiImage(this.event.count, (String) this.names.get(i));
                }
                return;
            }
            default: {
                boolean roomActive = RoomActivity.isRoomActive;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.event, "$event");
                int size = this.names.size();
                for (int i = 0; i < size; i++) {
                    this.activity.loadEmojiImage(this.event.count, (String) this.names.get(i));
                }
                return;
            }
        }
    }
}
