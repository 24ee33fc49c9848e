// Stands in for the OrBuilder interface of a LiveKit protocol message (io.livekit, not served): the app's R8-shrunk copy's protocol classes; like its neighbours it adds nothing to MessageLiteOrBuilder.
package worker.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ShutdownOrBuilder extends MessageLiteOrBuilder {}
