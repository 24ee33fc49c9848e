// Stands in for ExoPlayerImpl of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow), under its renamed members (Y = listeners and stop, T = release,
// N = playback state, M = play when ready, W = setPlayWhenReady, K/B = durations, C = content
// position, d0 = verifyApplicationThread, K0 = playback info, v0 = available commands) and the
// readable ones the app's other copy uses. A device stand-in: it decodes and plays nothing; a
// prepared item is ready at once with position and duration 0, and listeners hear of each state
// change.
package m2;

import f2.I_2;
import f2.J_2;
import f2.L_2;
import f2.x_2;
import java.util.concurrent.CopyOnWriteArrayList;

public final class A_2 extends media.PlaybackControl implements L_2 {
    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 3;

    public final Listeners Y = new Listeners();
    public final PlaybackInfo K0 = new PlaybackInfo();
    public final PlaybackInfo playbackInfo = this.K0;
    public final Commands v0 = new Commands();
    public final Commands availableCommands = this.v0;
    public final n_2 builder;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private x_2 mediaItem;
    private boolean released;
    public Object videoOutput;

    public A_2(n_2 builder) {
        this.builder = builder;
    }

    /** The player's component listener (x = the player). */
    public static final class ComponentListener {
        public final A_2 x;

        public ComponentListener(A_2 player) {
            this.x = player;
        }
    }

    /** setVideoOutputInternal: the output the player would render to (nothing is rendered). */
    public void X(Object videoOutput) {
        this.videoOutput = videoOutput;
    }

    /** The listener set (a = add). */
    public static final class Listeners {
        final CopyOnWriteArrayList<J_2> listeners = new CopyOnWriteArrayList<>();

        public void a(J_2 listener) {
            if (listener == null) {
                throw new NullPointerException();
            }
            this.listeners.add(listener);
        }
    }

    /** PlaybackInfo (n = playback suppression reason). */
    public static final class PlaybackInfo {
        public int n;
        public int suppressionReason;
    }

    /** Player.Commands (a = its flags). */
    public static final class Commands {
        public final Flags a = new Flags();
        public final Flags commandFlags = this.a;
    }

    /** FlagSet (a = the flags). */
    public static final class Flags {
        public final Flags a = this;
        public final Flags flags = this;

        /** Every command is available. */
        public boolean get(int command) {
            return true;
        }
    }

    private void changed(int... events) {
        I_2 playerEvents = new I_2(events);
        for (J_2 listener : this.Y.listeners) {
            listener.d(this, playerEvents);
        }
    }

    public void d0() {
    }

    public void verifyThread() {
        d0();
    }

    @Override
    public int N() {
        return this.state;
    }

    public int getPlaybackState() {
        return N();
    }

    @Override
    public boolean M() {
        return this.playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return M();
    }

    @Override
    public int suppression() {
        return this.K0.n;
    }

    public void W(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            changed(5);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        W(playWhenReady);
    }

    public void setMediaItem(x_2 item) {
        this.mediaItem = item;
    }

    public void prepare() {
        if (this.mediaItem != null && this.state == STATE_IDLE && !this.released) {
            this.state = STATE_READY;
            changed(4);
        }
    }

    /** Duration in ms (nothing is decoded, so 0). */
    public long K() {
        return 0L;
    }

    public long B() {
        return K();
    }

    public long C(PlaybackInfo info) {
        return 0L;
    }

    public long getContentPosition(PlaybackInfo info) {
        return C(info);
    }

    public long getBufferedPosition() {
        return 0L;
    }

    /** stop */
    public void Y() {
        if (this.state != STATE_IDLE) {
            this.state = STATE_IDLE;
            changed(4);
        }
    }

    public void stop() {
        Y();
    }

    /** release */
    public void T() {
        this.released = true;
        this.state = STATE_IDLE;
        this.Y.listeners.clear();
    }

    public void release() {
        T();
    }
}
