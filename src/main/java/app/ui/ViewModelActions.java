/*
 * Each kind reads or writes one part of the captured PlayerViewModel2, and every path returns
 * Unit.
 */
package app.ui;

import org.json.JSONObject;

import app.player.PlayerViewModel2;
import app.chat.ChatProtocol;

/**
 * One zero-argument action per kind. Kinds 0 to 2 hide a dialog, sheet or picker, 3 raises a
 * request flag, 4 builds a boost_room request, 5 calls W on the player, and any other kind
 * stops the playback.
 */
public final class ViewModelActions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PlayerViewModel2 viewModel;

    public ViewModelActions(PlayerViewModel2 viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PlayerViewModel2 qViewModel = viewModel;
        switch (kind) {
            // Kinds 0 and 3 set showSheet to false and to true, so each undoes the other. Kinds 1
            // and 2 only clear the left and right drawer flags.
            case 0: {
                qViewModel.showSheet.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                qViewModel.showLeftDrawer.setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                qViewModel.showRightDrawer.setValue(Boolean.FALSE);
                return unit;
            }
            case 3: {
                qViewModel.showSheet.setValue(Boolean.TRUE);
                return unit;
            }
            case 4: {
                // roomName's current value is cast to String and fed, with fixed keys, to the
                // i1.b_2 helpers that fill the JSONObject. A non-String value throws
                // ClassCastException.
                final String room = (String) qViewModel.roomName.getValue();
                JSONObject object = i1.b_2.D(room, "room", "handler", "store");
                i1.b_2.I(object, "id", "type", "boost_room");
                i1.b_2.J(object, "room", room, "toString(...)");
                return unit;
            }
            case 5: {
                // Both branches pass the current isPlaying value to W. exoPlayer must be assigned
                // first; a null field throws UninitializedPropertyAccessException.
                if ((Boolean) qViewModel.isPlaying.getValue()) {
                    m2.A_2 exoPlayer = qViewModel.exoPlayer;
                    if (exoPlayer == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                        throw null;
                    }
                    exoPlayer.W(true);
                } else {
                    m2.A_2 exoPlayer = qViewModel.exoPlayer;
                    if (exoPlayer == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                        throw null;
                    }
                    exoPlayer.W(false);
                }
                return unit;
            }
            // Every kind other than 0 to 5, negatives included, calls stopPlayback.
            default: {
                qViewModel.stopPlayback();
                return unit;
            }
        }
    }
}
