package o8;

import com.google.protobuf.GeneratedMessageLite;

import net.caltario.data.RoomEvent;

/**
 * Generated builder of RoomEvent; RoomEvent.dynamicMethod's NEW_BUILDER makes it from the default instance.
 */
public final class i_2 extends GeneratedMessageLite.Builder {
    public i_2(RoomEvent defaultInstance) {
        super(defaultInstance);
    }
}
