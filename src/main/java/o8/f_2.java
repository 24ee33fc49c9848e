package o8;

import com.google.protobuf.GeneratedMessageLite;

import net.caltario.data.Query;

/**
 * Generated builder of Query; Query.dynamicMethod's NEW_BUILDER makes it from the default instance.
 */
public final class f_2 extends GeneratedMessageLite.Builder {
    public f_2(Query defaultInstance) {
        super(defaultInstance);
    }
}
