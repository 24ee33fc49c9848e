package o8;

import com.google.protobuf.GeneratedMessageLite;

import net.caltario.data.SessionItem;

/**
 * Generated builder of SessionItem; SessionItem.dynamicMethod's NEW_BUILDER makes it from the default instance.
 */
public final class SessionItemBuilder extends GeneratedMessageLite.Builder<SessionItem, SessionItemBuilder> {
    public SessionItemBuilder(SessionItem defaultInstance) {
        super(defaultInstance);
    }
}
