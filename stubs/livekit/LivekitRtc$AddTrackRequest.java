// Stands in for LivekitRtc.AddTrackRequest of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy's protocol classes (the fields a track publish
// request carries).
package livekit;

import java.util.ArrayList;
import java.util.List;

public final class LivekitRtc$AddTrackRequest {
    public int width;
    public int height;
    public worker.protocol.H2_2 source;
    public final List<Object> layers = new ArrayList<>();
    public final List<LivekitRtc$SimulcastCodec> simulcastCodecs = new ArrayList<>();

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSource(worker.protocol.H2_2 source) {
        this.source = source;
    }

    public void addAllLayers(Iterable layers) {
        for (Object layer : layers) {
            this.layers.add(layer);
        }
    }

    public void addSimulcastCodecs(LivekitRtc$SimulcastCodec codec) {
        this.simulcastCodecs.add(codec);
    }
}
