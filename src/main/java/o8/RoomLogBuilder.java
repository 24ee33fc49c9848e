package o8;

import com.google.protobuf.GeneratedMessageLite;

import net.caltario.data.RoomLog;

/**
 * Generated builder of RoomLog; RoomLog.dynamicMethod's NEW_BUILDER makes it from the default instance.
 */
public final class RoomLogBuilder extends GeneratedMessageLite.Builder<RoomLog, RoomLogBuilder> {
    public RoomLogBuilder(RoomLog defaultInstance) {
        super(defaultInstance);
    }
}
