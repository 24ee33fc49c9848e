package app.ui;

import org.json.JSONObject;

import app.player.PlayerViewModel2;
import app.chat.ChatProtocol;

/**
 * One zero-argument action per kind. Kinds 0 to 2 hide a dialog, sheet or picker, 3 raises a
 * request flag, 4 builds a boost_room request, 5 calls W on the player, and any other kind
 * refreshes.
 */
public final class ViewModelActions extends I7.l implements H7.a_2 {
    public final int kind;
    public final PlayerViewModel2 viewModel;

    public ViewModelActions(PlayerViewModel2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        super(0);
    }

    @Override
    public final Object b() {
        u7.z_2 unit = u7.z_2.a;
        PlayerViewModel2 qViewModel = viewModel;
        switch (kind) {
            case 0: {
                qViewModel.dialogVisible.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                qViewModel.sheetVisible.setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                qViewModel.pickerVisible.setValue(Boolean.FALSE);
                return unit;
            }
            case 3: {
                qViewModel.actionRequested.setValue(Boolean.TRUE);
                return unit;
            }
            case 4: {
                ChatProtocol chatProtocol = ChatProtocol.INSTANCE;
                // The room id is read at click time, not when the action is created.
                final String room = (String) qViewModel.roomId.getValue();
                JSONObject object = i1.b_2.D(room, "room", "handler", "store");
                i1.b_2.I(object, "id", "type", "boost_room");
                i1.b_2.J(object, "room", room, "toString(...)");
                return unit;
            }
            case 5: {
                // exoPlayer must be set before kind 5 runs. W gets true when isPlaying is true and
                // false otherwise.
                if ((Boolean) qViewModel.isPlaying.getValue()) {
                    m2.A_2 exoPlayer = qViewModel.exoPlayer;
                    if (exoPlayer == null) {
                        I7.k_2.l("exoPlayer");
                        throw null;
                    }
                    exoPlayer.W(true);
                } else {
                    m2.A_2 exoPlayer = qViewModel.exoPlayer;
                    if (exoPlayer == null) {
                        I7.k_2.l("exoPlayer");
                        throw null;
                    }
                    exoPlayer.W(false);
                }
                return unit;
            }
            default: {
                qViewModel.refresh();
                return unit;
            }
        }
    }
}
