/*
 * Observable playback state for one player screen plus a one-second progress poll. The constructor
 * creates the state holders, the main-looper handler and the shared time formatter, then launches
 * InitPlayerJob to build the player. PlayerEventHandler calls updateProgress, which publishes
 * position and buffered values and posts progressUpdater again while playback continues. onCleared
 * unregisters from the EventBus and launches ReleasePlayerJob on the main dispatcher.
 */
package app.player;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelKt;

import app.ui.callbacks.RunnableDispatcher;

import c0.Q_2;
import c0.d0_2;

import i2.s_2;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import m2.A_2;

import org.greenrobot.eventbus.EventBus;

public final class PlayerViewModel extends androidx.lifecycle.AndroidViewModel {

    public final d0_2 isPlaying;
    public final d0_2 positionMs;
    public final d0_2 bufferedStartMs;
    public final d0_2 bufferedMs;
    public final d0_2 positionText;
    public final d0_2 durationText;
    public final d0_2 isLoading;
    public final d0_2 showControls;
    public final d0_2 title;
    public final d0_2 subtitle;
    public final d0_2 imageUrl;
    /**
     * The handler is bound to the main looper, so progressUpdater runs on the main thread.
     */
    public final Handler handler;
    /**
     * Stays null until InitPlayerJob runs. Each method that reads it throws an
     * uninitialized-property exception while it is null.
     */
    public A_2 exoPlayer;
    public final RunnableDispatcher progressUpdater;
    public final StringBuilder timeBuilder;
    public final Formatter timeFormatter;
    /**
     * While true, updateProgress still publishes positionMs but leaves positionText unchanged.
     */
    public boolean isSeeking;

    public PlayerViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");

        d0_2 stateA = c0.d_2.L(false, Q_2.D);
        this.isPlaying = stateA;

        d0_2 stateB = c0.d_2.L(0L, Q_2.D);
        this.positionMs = stateB;

        d0_2 stateC = c0.d_2.L(0L, Q_2.D);
        this.bufferedStartMs = stateC;

        d0_2 stateD = c0.d_2.L(0L, Q_2.D);
        this.bufferedMs = stateD;

        d0_2 statePositionText = c0.d_2.L("00:00", Q_2.D);
        this.positionText = statePositionText;

        d0_2 stateE = c0.d_2.L("00:00", Q_2.D);
        this.durationText = stateE;

        d0_2 stateF = c0.d_2.L(false, Q_2.D);
        this.isLoading = stateF;

        d0_2 stateG = c0.d_2.L(true, Q_2.D);
        this.showControls = stateG;

        d0_2 stateH = c0.d_2.L("", Q_2.D);
        this.title = stateH;

        d0_2 stateI = c0.d_2.L("", Q_2.D);
        this.subtitle = stateI;

        d0_2 stateJ = c0.d_2.L("", Q_2.D);
        this.imageUrl = stateJ;
        new ArrayList();

        this.handler = new Handler(Looper.getMainLooper());
        this.progressUpdater = new RunnableDispatcher(28, this);

        StringBuilder builder = new StringBuilder();
        this.timeBuilder = builder;
        // The formatter writes into timeBuilder, and the two are always passed together to
        // getStringForTime. They are shared by this class, its init job and PlayerEventHandler, so
        // use them from one thread.
        this.timeFormatter = new Formatter(builder, Locale.getDefault());

        // The launch comes last because the job reads timeBuilder, timeFormatter and the text
        // states set above.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitPlayerJob(this, application, null));
    }

    @Override
    public final void onCleared() {
        // The check keeps unregister from running for a view model that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // GlobalScope is not tied to this view model, so the release job is still launched after
        // the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ReleasePlayerJob(this, null));
    }

    /**
     * Calls o() through the player's media.PlaybackControl view, then Y(), and then records
     * isPlaying as false. Before the player exists it throws.
     */
    public final void pausePlayback() {
        media.PlaybackControl basePlayer = this.exoPlayer;
        if (basePlayer != null) {
            basePlayer.o();
            A_2 exoPlayer = this.exoPlayer;
            if (exoPlayer != null) {
                exoPlayer.Y();
                this.isPlaying.setValue(Boolean.FALSE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
    }

    /**
     * Position and bufferedMs stay 0 unless v0.a.a.get(16) is true; when it is, position comes
     * from C(K0) and the buffered value from B().
     */
    public final void updateProgress() {
        long duration = 0L;
        long position = 0L;

        A_2 exoPlayer = this.exoPlayer;
        if (exoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }

        exoPlayer.d0();

        if (exoPlayer.v0.a.a.get(16)) {
            exoPlayer = this.exoPlayer;
            if (exoPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }

            exoPlayer.d0();

            position = exoPlayer.C(exoPlayer.K0);

            exoPlayer = this.exoPlayer;
            if (exoPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }

            duration = exoPlayer.B();
        }

        if (!this.isSeeking) {
            String positionStr = androidx.media3.common.util.Util.getStringForTime(this.timeBuilder, this.timeFormatter, position);
            Intrinsics.checkNotNullExpressionValue(positionStr, "getStringForTime(...)");
            this.positionText.setValue(positionStr);
        }

        this.positionMs.setValue(position);
        this.bufferedMs.setValue(duration);

        // Removing any pending callback first keeps at most one progressUpdater queued on the
        // handler, however often this runs.
        this.handler.removeCallbacks(this.progressUpdater);

        exoPlayer = this.exoPlayer;
        if (exoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }

        int playbackState = exoPlayer.N();

        exoPlayer = this.exoPlayer;
        if (exoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }

        // Counts as playing only in state 3 with M() true, and it is cleared again below when K0.n
        // is nonzero.
        boolean isPlaying = exoPlayer.N() == 3 && exoPlayer.M();

        if (isPlaying) {
            exoPlayer.d0();
            if (exoPlayer.K0.n != 0) {
                isPlaying = false;
            }
        }

        // While playing, and also in any state other than 4 or 1, the poll reposts after 1000 ms;
        // state 2, for example, keeps polling. In states 4 and 1 it stops until another call, such
        // as one from PlayerEventHandler, restarts it.
        if (isPlaying) {
            this.handler.postDelayed(this.progressUpdater, 1000L);
        } else if (playbackState == 4 || playbackState == 1) {
        } else {
            this.handler.postDelayed(this.progressUpdater, 1000L);
        }
    }
}
