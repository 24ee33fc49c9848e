package o8;

import com.google.protobuf.GeneratedMessageLite;

import net.caltario.data.RoomAdmin;

/**
 * Generated builder of RoomAdmin; RoomAdmin.dynamicMethod's NEW_BUILDER makes it from the default instance.
 */
public final class h_2 extends GeneratedMessageLite.Builder {
    public h_2(RoomAdmin defaultInstance) {
        super(defaultInstance);
    }
}
