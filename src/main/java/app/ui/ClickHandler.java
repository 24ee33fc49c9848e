/*
 * One Function0 class serves several click and query callbacks, chosen by kind. target and
 * argument are cast to whatever that kind needs, so wrong types fail with ClassCastException only
 * when invoke runs. Every kind returns Unit except kind 2, which returns a Boolean. The default
 * branch starts an AnimView animation on demand: it creates the decoder and audio player if absent
 * and hands the file to the render thread.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.tencent.qgame.animplayer.AnimView;

import net.caltario.activity.ImageViewActivity;
import net.caltario.main.User;
import net.caltario.view.activity.RoomActivity;

import app.chat.Room;
import app.chat.RoomMessage;
import app.handlers.OpenChatOrProfileLambda;
import app.player.PlayerViewModel2;

public final class ClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. Kinds 0 to 5 and 7 have their own branches; any other value, 6
     * included, runs the AnimView branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickHandler(Object target, int callbackIndex, Object argument) {
        super(0);
        this.kind = callbackIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        boolean running;
        switch (this.kind) {
            case 0: {
                // Hands the user's name to the OpenChatOrProfileLambda.
                String username = ((User) this.argument).getUsername();
                ((OpenChatOrProfileLambda) this.target).invoke(username);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Context context = (Context) this.target;
                Intent intent = new Intent(context, ImageViewActivity.class);
                RoomMessage roomMessage = (RoomMessage) this.argument;
                // The message's room goes into the "username" extra; 65536 is
                // FLAG_ACTIVITY_NO_ANIMATION.
                intent.putExtra("url", roomMessage.url);
                intent.putExtra("username", roomMessage.room);
                intent.putExtra("private", false);
                intent.addFlags(65536);
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                // True when the message count exceeds j() of the argument's state by more than 17.
                // For example, 40 messages and j() of 20 give 20, so the result is true.
                return ((PlayerViewModel2) this.target).messages.size() - ((J.A_2) this.argument).d.b.j() > 17;
            case 3: {
                Room room = (Room) this.argument;
                ((app.flow.ComposeActionLambda) this.target).invoke(room.roomName);
                return kotlin.Unit.INSTANCE;
            }
            case 4:
                ((s0.b_2) this.target).b0.a((s0.c_2) this.argument);
                return kotlin.Unit.INSTANCE;
            case 5: {
                t0.j_2 focusState = ((t0.r_2) this.argument).t0();
                ((kotlin.jvm.internal.Ref.ObjectRef) this.target).element = focusState;
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                // A room's voice note plays on the room's player, as a chat's play_user_voice does.
                PlayerViewModel2 viewModel = ((RoomActivity) this.target).getViewModel();
                viewModel.stopPlayback();
                viewModel.exoPlayer.setMediaItem(f2.x_2.a(((RoomMessage) this.argument).url));
                viewModel.exoPlayer.prepare();
                viewModel.exoPlayer.setPlayWhenReady(true);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                AnimView animView = (AnimView) this.target;
                // Only a VISIBLE view (0) starts playback. A player already running, by player.k
                // or by its decoder's G flag, is left alone.
                if (animView.getVisibility() == 0) {
                    v6.c_2 player = animView.x;
                    if (player == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    if (player.k) {
                        running = true;
                    } else {
                        v6.h_2 decoder = player.b;
                        running = decoder != null && decoder.G;
                    }
                    if (!running) {
                        p3.u_2 fileContainer = (p3.u_2) this.argument;
                        animView.D = fileContainer;
                        if (player == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fileContainer, "fileContainer");
                        // Marks the player running; only a failed thread start below clears the
                        // flag again.
                        player.k = true;
                        if (player.b == null) {
                            v6.k_2 newDecoder = new v6.k_2(player);
                            newDecoder.D = player.f;
                            int fps = player.d;
                            C6.i_2 speedControl = newDecoder.g();
                            speedControl.getClass();
                            // A positive fps becomes a frame interval in microseconds, for example
                            // 30 gives 33333. Zero or a negative value keeps the existing
                            // interval.
                            if (fps > 0) {
                                speedControl.c = 1000000L / fps;
                            }
                            player.b = newDecoder;
                        }
                        if (player.c == null) {
                            v6.g_2 audioPlayer = new v6.g_2(player);
                            audioPlayer.f = player.f;
                            player.c = audioPlayer;
                        }
                        v6.h_2 decoder = player.b;
                        if (decoder != null) {
                            androidx.lifecycle.L_2 threadHelper = v6.h_2.W;
                            v6.i_2 renderThread = decoder.y;
                            threadHelper.getClass();
                            // Both the render thread and the decode thread must be available. If
                            // either fails, the running flag is reset, error 10003 is reported and
                            // the decoder is released.
                            if (!androidx.lifecycle.L_2.d(renderThread, "anim_render_thread") || !androidx.lifecycle.L_2.d(decoder.z, "anim_decode_thread")) {
                                player.k = false;
                                v6.h_2 failedDecoder = player.b;
                                if (failedDecoder != null) {
                                    failedDecoder.c(10003, "0x3 thread create fail");
                                }
                                v6.h_2 releasedDecoder = player.b;
                                if (releasedDecoder != null) {
                                    releasedDecoder.a();
                                }
                                return kotlin.Unit.INSTANCE;
                            }
                        }
                        v6.h_2 currentDecoder = player.b;
                        if (currentDecoder != null) {
                            // The start work runs on the render thread's handler; if that handler
                            // is null, nothing is posted.
                            Handler handler = currentDecoder.y.b;
                            if (handler != null) {
                                handler.post(new v6.b_2(player, fileContainer, 1));
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
