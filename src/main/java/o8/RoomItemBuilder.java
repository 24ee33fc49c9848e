package o8;

import com.google.protobuf.GeneratedMessageLite;

import net.caltario.data.RoomItem;

/**
 * Generated builder of RoomItem; RoomItem.dynamicMethod's NEW_BUILDER makes it from the default instance.
 */
public final class RoomItemBuilder extends GeneratedMessageLite.Builder<RoomItem, RoomItemBuilder> {
    public RoomItemBuilder(RoomItem defaultInstance) {
        super(defaultInstance);
    }
}
