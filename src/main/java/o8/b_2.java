package o8;

import com.google.protobuf.GeneratedMessageLite;

import net.caltario.data.AuthResult;

/**
 * Generated builder of AuthResult; AuthResult.dynamicMethod's NEW_BUILDER makes it from the default instance.
 */
public final class b_2 extends GeneratedMessageLite.Builder {
    public b_2(AuthResult defaultInstance) {
        super(defaultInstance);
    }
}
