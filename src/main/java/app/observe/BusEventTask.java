/*
 * Runnable that runs one of three fixed actions picked by taskId, each using the name string. Case
 * 0 calls BoxStore.t(name, true) and then clears the static BoxStore.e0. Case 1 posts a
 * "room_switched" StreamEvent on the default EventBus before calling
 * ChatProtocol.checkStreaming(name). Any other id posts a "busy" AudioCallEvent that carries name.
 */
package app.observe;

import app.chat.AudioCallEvent;
import app.chat.ChatProtocol;
import app.chat.StreamEvent;
import io.objectbox.BoxStore;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class BusEventTask implements Runnable {
    public final int taskId;
    public final String name;

    public BusEventTask(String str, int i) {
        this.taskId = i;
        this.name = str;
    }

    @Override
    public final void run() {
        String str = this.name;
        switch (this.taskId) {
            case 0:
                BoxStore.t(str, true);
                BoxStore.e0 = null;
                return;
            case 1:
                // A null name fails here with a Kotlin null-parameter exception, before anything
                // is posted.
                Intrinsics.checkNotNullParameter(str, "$name");
                EventBus.getDefault().post(new StreamEvent("room_switched", null, null, null, null, null, null, 0, false, null, null, 2046));
                ChatProtocol.checkStreaming(str);
                return;
            default:
                EventBus eventBus = EventBus.getDefault();
                Intrinsics.checkNotNull(str);
                eventBus.post(new AudioCallEvent("busy", null, str, null, null, 118));
                return;
        }
    }
}
