package o8;

import com.google.protobuf.GeneratedMessageLite;

import net.caltario.data.ResultMessage;

/**
 * Generated builder of ResultMessage; ResultMessage.dynamicMethod's NEW_BUILDER makes it from the default instance.
 */
public final class g_2 extends GeneratedMessageLite.Builder {
    public g_2(ResultMessage defaultInstance) {
        super(defaultInstance);
    }
}
