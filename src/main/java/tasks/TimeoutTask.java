package tasks;

import java.util.Locale;

import app.chat.AudioCallEvent;

import net.caltario.main.VoiceCallService;

import org.greenrobot.eventbus.EventBus;

/**
 * Repeating task of a service; kind selects it. 1 (VoiceCallService, from call_started): counts
 * the call's seconds and shows the running time ("update_call_status", e.g. "01:05"), then runs
 * again a second later until onDestroy removes it.
 */
public final class TimeoutTask implements Runnable {
    public final int kind;
    public final Object target;

    public TimeoutTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        VoiceCallService service = (VoiceCallService) this.target;
        service.callSeconds++;
        int seconds = service.callSeconds;
        String time = String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
        EventBus.getDefault().post(new AudioCallEvent("update_call_status", "", "", "", time, 0));
        service.mainHandler.postDelayed(this, 1000L);
    }
}
