// Stands in for RTCEngine of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the signalling and transport engine; here only its reconnect type
// (1 = none, 2 = soft, 3 = full ... as ordinal + 1) is kept, and its signal client (a).
package io.livekit.android.room;

public final class RTCEngine {
    public int reconnectType;
    public final rtc.SignalConnection a = new rtc.SignalConnection();
}
