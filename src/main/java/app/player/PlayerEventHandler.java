/*
 * Player listener shared by two view models, switching on classId. Only d, which receives the
 * player together with a batch of event ids, does work. When ids 4, 5 or 13 are present it copies
 * the player state, the K() value and s_2.M(player) into view model fields. When ids 4, 5, 7 or 13
 * are present it asks the view model to update progress. The other overrides only read classId,
 * and the private handle methods have empty bodies.
 */
package app.player;

import c0.d0_2;

import f2.A_2;
import f2.C_2;
import f2.G;
import f2.H_2;
import f2.I_2;
import f2.J_2;
import f2.K_2;
import f2.L_2;
import f2.X;
import f2.a0_2;
import f2.x_2;

import i2.s_2;

import kotlin.jvm.internal.Intrinsics;

import m2.l;

import java.util.List;

/**
 * Implements J_2. The two init jobs attach one instance each to their player's Y listener set.
 */
public final class PlayerEventHandler implements J_2 {
    // 0 serves PlayerViewModel, any other value PlayerViewModel2
    public final int classId;
    public final androidx.lifecycle.AndroidViewModel viewModel;

    /**
     * Pass a PlayerViewModel with id 0 and a PlayerViewModel2 with any other id. A mismatch
     * surfaces as a ClassCastException only when d runs.
     */
    public PlayerEventHandler(androidx.lifecycle.AndroidViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }

    private final void handleCues(List list) {
    }

    private final void handleIsPlayingChanged(boolean z) {
    }

    private final void handleLoadingChanged(boolean z) {
    }

    private final void handleMediaItemTransition(boolean z) {
    }

    private final void handleRepeatChanged(boolean z) {
    }

    private final void handleTimelineChanged(x_2 item, int i) {
    }

    private final void handlePositionDiscontinuity(x_2 item, int i) {
    }

    private final void handleDeviceInfo(A_2 value) {
    }

    private final void handlePlaybackParameters(A_2 value) {
    }

    private final void handleMediaMetadata(C_2 value) {
    }

    private final void handlePlaylistMetadata(C_2 value) {
    }

    private final void handleAvailableCommands(int i, boolean z) {
    }

    private final void handleDeviceMuted(int i, boolean z) {
    }

    private final void handleMediaMetadataUpdate(G value) {
    }

    private final void handleMetadata(G value) {
    }

    private final void handlePlaybackSuppressionChanged(int i) {
    }

    private final void handleRepeatModeChanged(int i) {
    }

    private final void handleSeekBack(int i) {
    }

    private final void handleSeekForward(int i) {
    }

    private final void handleCueSize(l value) {
    }

    private final void handleRenderedFirstFrame(l value) {
    }

    private final void handleSurfaceSize(l value) {
    }

    private final void handleVideoFrame(l value) {
    }

    private final void handleDeviceVolume(int i, boolean z) {
    }

    private final void handleEvents(int i, boolean z) {
    }

    private final void handlePositionInfoBackward(int i, K_2 oldPosition, K_2 newPosition) {
    }

    private final void handlePositionInfoForward(int i, K_2 oldPosition, K_2 newPosition) {
    }

    private final void handleShuffleChanged(boolean z) {
    }

    private final void handleTrackSelection(boolean z) {
    }

    private final void handleTrackGroups(int i, int i2) {
    }

    private final void handlePlayerError(H_2 value) {
    }

    private final void handleTracks(int i, int i2) {
    }

    private final void handleSkipSilence(int i) {
    }

    private final void handlePlayerErrorChanged(H_2 value) {
    }

    private final void handleVideoSize(int i) {
    }

    private final void handleTimelineItem(X value) {
    }

    private final void handleTimelineUpdate(X value) {
    }

    private final void handleVolumeChanged(a0_2 value) {
    }

    private final void handleVolumeUpdate(a0_2 value) {
    }

    private final void handleCaptions(h2.c_2 value) {
    }

    private final void handleSubtitles(List list) {
    }

    private final void handleTextCues(h2.c_2 value) {
    }

    @Override
    public final void A(boolean z) {
        int id = this.classId;
    }

    @Override
    public final void a(int i) {
        int id = this.classId;
    }

    @Override
    public final void b(int i) {
        int id = this.classId;
    }

    @Override
    public final void c(C_2 value) {
        int id = this.classId;
    }

    @Override
    public final void d(L_2 player, I_2 playerEvents) {
        // Both branches run the same steps and differ only in which view model fields receive each
        // value.
        switch (this.classId) {
            case 0: {
                // player must be non-null, and the casts below also require it to be an m2.A_2.
                Intrinsics.checkNotNullParameter(player, "player");
                // The result of playerEvents.a(4, 5, 13) gates the whole state snapshot that
                // follows.
                boolean stateChanged = playerEvents.a(4, 5, 13);
                PlayerViewModel playerViewModel = (PlayerViewModel) this.viewModel;
                if (stateChanged) {
                    d0_2 mutableState = playerViewModel.showControls;
                    m2.A_2 exoPlayer = (m2.A_2) player;
                    // showControls is true exactly when N() returns 2, and false for every other
                    // state.
                    Boolean valueOf = exoPlayer.N() == 2;
                    mutableState.setValue(valueOf);

                    // K() is read twice, once stored raw in bufferedStartMs and once formatted
                    // into durationText; a value of 125000 formats as 02:05.
                    Long l = exoPlayer.K();
                    playerViewModel.bufferedStartMs.setValue(l);

                    long time = exoPlayer.K();
                    String str = androidx.media3.common.util.Util.getStringForTime(playerViewModel.timeBuilder, playerViewModel.timeFormatter, time);
                    Intrinsics.checkNotNullExpressionValue(str, "getStringForTime(...)");
                    playerViewModel.durationText.setValue(str);

                    // isLoading takes s_2.M(player) unchanged.
                    Boolean ready = s_2.M(player);
                    playerViewModel.isLoading.setValue(ready);
                }
                // The wider id set adds 7, so that id alone triggers updateProgress without
                // refreshing the fields above. Because updateProgress clears and reposts its poll,
                // each qualifying batch restarts the one-second timer.
                if (playerEvents.a(4, 5, 7, 13)) {
                    playerViewModel.updateProgress();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(player, "player");
                boolean stateChanged = playerEvents.a(4, 5, 13);
                PlayerViewModel2 playerViewModel2 = (PlayerViewModel2) this.viewModel;
                if (stateChanged) {
                    // isBuffering gets the same N() == 2 test that the first branch stores in
                    // showControls.
                    d0_2 mutableState = playerViewModel2.isBuffering;
                    m2.A_2 exoPlayer = (m2.A_2) player;
                    // In this branch N() == 2 goes to isBuffering, not isPlaying.
                    Boolean valueOf = exoPlayer.N() == 2;
                    mutableState.setValue(valueOf);

                    long l = exoPlayer.K();
                    // Unlike the first branch, the K() value reaches duration through its j method
                    // instead of setValue.
                    playerViewModel2.duration.j(l);

                    long time = exoPlayer.K();
                    // PlayerViewModel2's formatBuilder and formatter play the role of timeBuilder
                    // and timeFormatter.
                    String str = androidx.media3.common.util.Util.getStringForTime(playerViewModel2.formatBuilder, playerViewModel2.formatter, time);
                    Intrinsics.checkNotNullExpressionValue(str, "getStringForTime(...)");
                    playerViewModel2.durationText.setValue(str);

                    Boolean loading = s_2.M(player);
                    // Here isPlaying, not a loading flag, receives s_2.M(player).
                    playerViewModel2.isPlaying.setValue(loading);
                }
                // Same id set as the first branch, but PlayerViewModel2.updateProgress runs.
                if (playerEvents.a(4, 5, 7, 13)) {
                    playerViewModel2.updateProgress();
                }
                return;
            }
        }
    }

    @Override
    public final void e(l value) {
        int id = this.classId;
    }

    @Override
    public final void g(int i, K_2 oldPosition, K_2 newPosition) {
        int id = this.classId;
    }

    @Override
    public final void i(boolean z) {
        int id = this.classId;
    }

    @Override
    public final void j(boolean z) {
        int id = this.classId;
    }

    @Override
    public final void k(h2.c_2 value) {
        int id = this.classId;
    }

    @Override
    public final void l(List list) {
        int id = this.classId;
    }

    @Override
    public final void m(x_2 item, int i) {
        int id = this.classId;
    }

    @Override
    public final void n(a0_2 value) {
        int id = this.classId;
    }

    @Override
    public final void o(int i, boolean z) {
        int id = this.classId;
    }

    @Override
    public final void p(int i, boolean z) {
        int id = this.classId;
    }

    @Override
    public final void q(int i) {
        int id = this.classId;
    }

    @Override
    public final void r(G value) {
        int id = this.classId;
    }

    @Override
    public final void s(int i, int i2) {
        int id = this.classId;
    }

    @Override
    public final void u(A_2 value) {
        int id = this.classId;
    }

    @Override
    public final void v(l value) {
        int id = this.classId;
    }

    @Override
    public final void w(X value) {
        int id = this.classId;
    }

    @Override
    public final void y(H_2 value) {
        int id = this.classId;
    }
}
