package o8;

import com.google.protobuf.GeneratedMessageLite;

import net.caltario.data.AuthRequest;

/**
 * Generated builder of AuthRequest; AuthRequest.dynamicMethod's NEW_BUILDER makes it from the default instance.
 */
public final class a_2 extends GeneratedMessageLite.Builder {
    public a_2(AuthRequest defaultInstance) {
        super(defaultInstance);
    }
}
