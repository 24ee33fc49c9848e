package tasks;

import java.util.Locale;

import android.media.MediaPlayer;

import app.chat.AudioCallEvent;

import events.CallStatusEvent;

import net.caltario.main.VoiceCallService;
import net.caltario.rtc.call.AudioCallService;
import net.caltario.view.activity.NewCallActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Repeating task of a call; kind selects it. 1 (VoiceCallService, from call_started): counts
 * the call's seconds and shows the running time ("update_call_status", e.g. "01:05"), then runs
 * again a second later until onDestroy removes it. 14 (AudioCallService, from stopDialing): the
 * same for NewCallActivity (CallStatusEvent). 20 (NewCallActivity): plays the ringtone again
 * when it is not playing.
 */
public final class TimeoutTask implements Runnable {
    public final int kind;
    public final Object target;

    public TimeoutTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private static String time(int seconds) {
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14: {
                AudioCallService service = (AudioCallService) this.target;
                service.callSeconds++;
                EventBus.getDefault().post(new CallStatusEvent("update_call_status", time(service.callSeconds)));
                service.mainHandler.postDelayed(this, 1000L);
                return;
            }
            case 20: {
                MediaPlayer ringtonePlayer = ((NewCallActivity) this.target).getRingtonePlayer();
                if (ringtonePlayer != null && !ringtonePlayer.isPlaying()) {
                    ringtonePlayer.start();
                }
                return;
            }
            default: {
                VoiceCallService service = (VoiceCallService) this.target;
                service.callSeconds++;
                String time = time(service.callSeconds);
                EventBus.getDefault().post(new AudioCallEvent("update_call_status", "", "", "", time, 0));
                service.mainHandler.postDelayed(this, 1000L);
                return;
            }
        }
    }
}
