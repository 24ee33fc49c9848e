// Stands in for GeneratedMessageLite.Builder as R8 shrank it in LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy's protocol classes (y = the
// message being built, d = copyOnWrite, b = build); protobuf-javalite has no class of this name.
package com.google.protobuf;

public class U {
    public Object y;

    public U(Object message) {
        this.y = message;
    }

    public void d() {
    }

    public Object b() {
        return this.y;
    }
}
