package o8;

import com.google.protobuf.GeneratedMessageLite;

import net.caltario.data.CallInfo;

/**
 * Generated builder of CallInfo; CallInfo.dynamicMethod's NEW_BUILDER makes it from the default instance.
 */
public final class c_2 extends GeneratedMessageLite.Builder {
    public c_2(CallInfo defaultInstance) {
        super(defaultInstance);
    }
}
