package o8;

import com.google.protobuf.GeneratedMessageLite;

import net.caltario.data.ChatMessage;

/**
 * Generated builder of ChatMessage; ChatMessage.dynamicMethod's NEW_BUILDER makes it from the default instance.
 */
public final class d_2 extends GeneratedMessageLite.Builder {
    public d_2(ChatMessage defaultInstance) {
        super(defaultInstance);
    }
}
