package o8;

import com.google.protobuf.GeneratedMessageLite;

import net.caltario.data.StreamEvent;

/**
 * Generated builder of StreamEvent; StreamEvent.dynamicMethod's NEW_BUILDER makes it from the default instance.
 */
public final class p_2 extends GeneratedMessageLite.Builder {
    public p_2(StreamEvent defaultInstance) {
        super(defaultInstance);
    }
}
