package o8;

import com.google.protobuf.GeneratedMessageLite;

import net.caltario.data.LoginInfo;

/**
 * Generated builder of LoginInfo; LoginInfo.dynamicMethod's NEW_BUILDER makes it from the default instance.
 */
public final class e_2 extends GeneratedMessageLite.Builder {
    public e_2(LoginInfo defaultInstance) {
        super(defaultInstance);
    }
}
