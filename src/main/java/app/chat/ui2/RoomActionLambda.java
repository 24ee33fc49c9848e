/*
 * Dispatches room actions for RoomActivity and exposes its view-model helpers through a single
 * Function0. Cases 0 and 2 hand the mute and volume toggles to coroutine tasks in the activity's
 * lifecycle scope. Case 1 flips the recording state and the speakerphone together. Case 3 ends the
 * current stream session and asks the server to check streaming. Case 4 builds and fills the
 * listeners dialog, and case 5 mutes, schedules a delayed follow-up and starts streaming. Every
 * Throwable, checked JSON errors included, is rethrown unchanged through sneakyThrow.
 */
package app.chat.ui2;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatProtocol;
import app.chat.RoomRole;
import app.chat.RoomSession;
import app.chat.RoomUser;
import app.chat2.UserListAdapter;
import io.livekit.android.room.participant.Participant;
import io.livekit.android.room.participant.Participant;
import app.player.DeferredTask;
import client.RoomClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Iterator;

import net.caltario.R;
import net.caltario.view.activity.RoomActivity;

import org.json.JSONObject;

/**
 * Zero-argument action on a RoomActivity, chosen by type from 0 to 7. Any other type value runs
 * activity.getDefaultViewModelCreationExtras(). Types 6 and 7 and the default return what the activity returns; all others return
 * Unit.
 */
public final class RoomActionLambda extends Lambda implements Function0 {
    public final int type;
    public final RoomActivity activity;

    public RoomActionLambda(RoomActivity activity, int type) {
        super(0);
        this.type = type;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            RoomActivity activity = this.activity;
            switch (type) {
                case 0:
                    boolean micToggleActive = RoomActivity.isRoomActive;
                    // getClass() acts only as a null check, so a null activity throws before the
                    // task is launched.
                    activity.getClass();
                    // The mic toggle is not done inline: a MicMuteToggleTask goes to BuildersKt.launch along
                    // with the activity's lifecycle scope.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MicMuteToggleTask(activity, null));
                    return unit;

                case 1:
                    boolean speakerToggleActive = RoomActivity.isRoomActive;
                    // The recording flag tracks the speakerphone here: true becomes false with the
                    // speaker off, and false becomes true with the speaker on. The flag is set
                    // before the AudioManager check, so an unset audioManager throws after the
                    // flag has changed.
                    if ((Boolean) activity.getRoomState().recording.getValue()) {
                        activity.getRoomState().recording.setValue(false);
                        AudioManager audioManager = activity.audioManager;
                        if (audioManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                            throw null;
                        }
                        audioManager.setSpeakerphoneOn(false);
                    } else {
                        activity.getRoomState().recording.setValue(true);
                        AudioManager audioManager = activity.audioManager;
                        if (audioManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                            throw null;
                        }
                        audioManager.setSpeakerphoneOn(true);
                    }
                    return unit;

                case 2:
                    boolean volumeToggleActive = RoomActivity.isRoomActive;
                    activity.getClass();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SpeakerVolumeToggleTask(activity, null));
                    return unit;

                case 3:
                    // joinedStream is set before the disconnect, so it reads true even if
                    // disconnect or checkStreaming throws.
                    activity.joinedStream = true;
                    RoomSession roomSession = activity.streamSession;
                    // A missing stream session is tolerated. checkStreaming still runs with the
                    // room's name.
                    if (roomSession != null) {
                        roomSession.disconnect();
                    }
                    ChatProtocol.checkStreaming((String) activity.getRoomState().roomName.getValue());
                    return unit;

                case 4:
                    boolean listenersActive = RoomActivity.isRoomActive;
                    View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_occupants, null);
                    Intrinsics.checkNotNullExpressionValue(dialogView, "inflate(...)");
                    RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.occupants_list);
                    View progressView = dialogView.findViewById(R.id.loading_progress_bar);
                    Intrinsics.checkNotNullExpressionValue(progressView, "findViewById(...)");
                    ProgressBar progressBar = (ProgressBar) progressView;
                    activity.progressBar = progressBar;
                    // 8 is View.GONE, so the spinner starts hidden.
                    progressBar.setVisibility(8);
                    // 1 is LinearLayoutManager.VERTICAL, and false keeps the list in normal rather
                    // than reversed order.
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                    UserListAdapter userListAdapter = new UserListAdapter();
                    // The adapter, the progress bar and the dialog are kept on the activity, and
                    // each run of this case replaces the earlier values.
                    activity.occupantsAdapter = userListAdapter;
                    recyclerView.setAdapter(userListAdapter);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Listeners");
                    builder.setView(dialogView);
                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create();
                    Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                    activity.occupantsDialog = dialog;
                    // The dialog is shown before the list is filled, so with no stream session it
                    // stays open with an empty list.
                    dialog.show();
                    RoomSession session = activity.streamSession;
                    // users is non-null exactly when a stream session exists, so both blocks below
                    // run together or not at all.
                    ArrayList users = session != null ? new ArrayList() : null;
                    if (users != null) {
                        RoomClient roomClient = session.roomClient;
                        if (roomClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("roomClient");
                            throw null;
                        }
                        Iterator it = roomClient.getParticipants().values().iterator();
                        while (it.hasNext()) {
                            Participant peer = (Participant) it.next();
                            String profile = peer.getMetadata();
                            // Participants whose metadata is null or empty are skipped. Any other
                            // metadata must be JSON with username and photo_url keys; a missing
                            // key or bad JSON throws JSONException, which ends the listing after
                            // the dialog is already showing.
                            if (profile != null && profile.length() > 0) {
                                String profileJson = String.valueOf(peer.getMetadata());
                                JSONObject profileObject = new JSONObject(profileJson);
                                String username = profileObject.getString("username");
                                String photoUrl = profileObject.getString("photo_url");
                                Intrinsics.checkNotNull(username);
                                Intrinsics.checkNotNull(photoUrl);
                                RoomRole roomRole = RoomRole.none;
                                // Metadata supplies only the name and the photo URL. The other
                                // fields are fixed: an empty string, the role text "none" and
                                // RoomRole.none.
                                users.add(new RoomUser(username, "", photoUrl, "none", roomRole));
                            }
                        }
                    }
                    if (users != null) {
                        UserListAdapter adapter = activity.occupantsAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("occupantsAdapter");
                            throw null;
                        }
                        String roomName = (String) activity.getRoomState().roomName.getValue();
                        Intrinsics.checkNotNullParameter(roomName, "roomName");
                        // The fields are set directly and notifyDataSetChanged then redraws the
                        // whole list. The room name goes into roleFilter, and hideRole is switched
                        // on.
                        adapter.hideRole = true;
                        adapter.users = users;
                        adapter.roleFilter = roomName;
                        adapter.notifyDataSetChanged();
                    }
                    return unit;

                case 5:
                    boolean streamActive = RoomActivity.isRoomActive;
                    activity.getRoomState().micMuted.setValue(true);
                    // The mic state is set to muted first. The DeferredTask runs on the main
                    // looper 5000 ms later, well after startStream below has been called.
                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredTask(9, activity), 5000L);
                    activity.startStream();
                    return unit;

                case 6:
                    return activity.getDefaultViewModelProviderFactory();

                case 7:
                    return activity.getViewModelStore();

                default:
                    return activity.getDefaultViewModelCreationExtras();
            }
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original Throwable without wrapping it; the checked
            // JSONException from case 4 could not leave invoke otherwise.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
