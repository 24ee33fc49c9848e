/*
 * Serves all the call screen's buttons from one listener class, with the kind given at
 * construction choosing the action. Speaker and mute read their current state from the screen's
 * AudioManager, flip it and swap the button's icon to match. Answering goes through the microphone
 * permission first, and the hang-up kinds all end in endCall.
 */
package callscreen;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import net.caltario.R;
import net.caltario.view.activity.ChatActivity;
import net.caltario.view.activity.NewCallActivity;

/**
 * The call screen's buttons; kind selects the action: 0 message (opens the chat with the peer),
 * 1 answer (needs the microphone permission, request code 90009), 2 speaker, 3 mute, 4 and 5 hang
 * up (the active call's and the incoming call's button).
 */
public final class CallButtonClickListener implements View.OnClickListener {
    /**
     * The call screen whose peer, audio manager and buttons the actions use.
     */
    public final NewCallActivity activity;
    public final int kind;

    public CallButtonClickListener(NewCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NewCallActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Intent intent = new Intent(activity, ChatActivity.class);
                // The chat is opened for the call's peer through the "username" extra.
                intent.putExtra("username", activity.getPeerName());
                activity.startActivity(intent);
                return;
            }
            case 1:
                // 0 is PackageManager.PERMISSION_GRANTED; without the permission only the request
                // is made, and the call is not joined here.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
                    activity.joinCall();
                } else {
                    ActivityCompat.requestPermissions(activity, new String[] {"android.permission.RECORD_AUDIO"}, 90009);
                }
                return;
            case 2:
                // The icon shows the new route.
                if (activity.getAudioManager().isSpeakerphoneOn()) {
                    // The toggle follows AudioManager's current state rather than a stored flag,
                    // so the icon matches the real route even if it changed elsewhere.
                    activity.getAudioManager().setSpeakerphoneOn(false);
                    activity.getCallSpeakerButton().setImageResource(R.drawable.ic_callscreen_speaker_disable);
                } else {
                    activity.getAudioManager().setSpeakerphoneOn(true);
                    activity.getCallSpeakerButton().setImageResource(R.drawable.ic_callscreen_speaker_enable);
                }
                return;
            case 3:
                // Muted becomes unmuted with the mute_disable icon; unmuted becomes muted with
                // mute_enable.
                if (activity.getAudioManager().isMicrophoneMute()) {
                    activity.getAudioManager().setMicrophoneMute(false);
                    activity.getCallMuteButton().setImageResource(R.drawable.ic_callscreen_mute_disable);
                } else {
                    activity.getAudioManager().setMicrophoneMute(true);
                    activity.getCallMuteButton().setImageResource(R.drawable.ic_callscreen_mute_enable);
                }
                return;
            // Kinds 4 and 5, and any value above 3, all end the call the same way.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.endCall();
                return;
        }
    }
}
