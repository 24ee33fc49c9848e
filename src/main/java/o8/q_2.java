package o8;

import com.google.protobuf.GeneratedMessageLite;

import net.caltario.data.UserItem;

/**
 * Generated builder of UserItem; UserItem.dynamicMethod's NEW_BUILDER makes it from the default instance.
 */
public final class q_2 extends GeneratedMessageLite.Builder {
    public q_2(UserItem defaultInstance) {
        super(defaultInstance);
    }
}
