/*
 * Keeps per-writer state for an encoder. The key is resolved to keyId once, in the constructor,
 * through the encoder's b field. recordFrame overwrites the latest frame index and timestamp until
 * finished becomes true, and from then on it throws.
 */
package app.observe;

import N0.Y_2;

public final class ChunkWriter {

    public final Y_2 encoder;
    public final int type;
    public final int keyId;
    public final int flags;
    public final int version;
    public int frameIndex;
    public long timestamp;
    public boolean finished;
    public int frameCount;
    public long lastTimestamp;
    public int sampleCount;

    public ChunkWriter(Y_2 encoder, String key, int type) {
        this.encoder = encoder;
        this.type = type;
        this.keyId = ((p7.a_2) encoder.b).e(key);
        this.version = 0;
        this.flags = 0;
    }

    /**
     * finished is public and is only read in this class, so whoever owns the writer must set it to
     * block further recording.
     */
    public final void ensureNotFinished() {
        if (finished) {
            throw new IllegalStateException("Already finished");
        }
    }

    public final void recordFrame(long timestamp, int frameIndex) {
        ensureNotFinished();
        this.frameIndex = frameIndex;
        this.timestamp = timestamp;
    }
}
