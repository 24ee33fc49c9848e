/*
 * Runs one voice call as an Android foreground service. onCreate builds an IO coroutine scope and
 * a RoomClient, then launches VoiceCallSetupCoroutine. Each start command acts on its action
 * extra, then shows or refreshes the ongoing-call notification. onDestroy reports the call's end,
 * clears the shared peer and room, cancels the scope and disconnects the client, in that order.
 */
package net.caltario.main;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CompletableJob;

import rooms.CaptchaResultTask;
import rooms.ProtocolConfig;
import rooms.RoomClientFactory;
import rooms.RoomConfig;

import org.greenrobot.eventbus.EventBus;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.chat.AudioCallEvent;
import app.chat.ChatProtocol;
import app.chat.RoomConnectCoroutine;
import app.chat.VoiceCallSetupCoroutine;
import app.flow.HashCombiner;

import client.RoomClient;

import io.livekit.android.room.RTCEngine;

import app.util.JsonMessages;

import kotlinx.coroutines.CoroutineScopeKt;

import app.ui.ChatUtils;

import net.caltario.R;
import net.caltario.activity.VoiceCallActivity;

import org.json.JSONObject;

import tasks.TimeoutTask;

import androidx.core.app.ServiceCompat;

import androidx.core.app.NotificationCompat;

public final class VoiceCallService extends Service {
    /**
     * Read by onDestroy to decide whether to send an end_call report with the call length; this
     * class never assigns it.
     */
    public int callSeconds;
    public CompletableJob serviceJob;
    public CoroutineScope serviceScope;
    public RoomClient roomClient;
    /**
     * Room of the current call, set by join_call and compared against the room extra of end_call;
     * onDestroy resets it to empty.
     */
    public String room = "";
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final TimeoutTask timeoutTask = new TimeoutTask(1, this);
    /**
     * Static, so the peer name is shared by every instance and outlives one service; onDestroy
     * clears it only after using it in the end reports.
     */
    public static String peer = "";

    /**
     * Posts stop_dialing before call_started, then runs timeoutTask on the main looper; onDestroy
     * removes the same task from mainHandler.
     */
    public static final void notifyCallStarted(VoiceCallService voiceCallService) {
        EventBus.getDefault().post(new AudioCallEvent("stop_dialing", null, null, null, null, 126));
        EventBus.getDefault().post(new AudioCallEvent("call_started", null, null, null, null, 126));
        voiceCallService.mainHandler.post(voiceCallService.timeoutTask);
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        // A Job with no parent, so cancelling it in onDestroy cancels every coroutine launched in
        // serviceScope, including the setup and connect coroutines.
        CompletableJob job = JobKt.Job((Job) null);
        this.serviceJob = job;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        this.serviceScope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        RoomClientFactory.init();
        RoomConfig roomConfig = new RoomConfig(new ProtocolConfig(new CaptchaResultTask()), 55);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        RoomClient client = RoomClientFactory.create(applicationContext, roomConfig);
        this.roomClient = client;
        HashCombiner.checkEnumNotNull(3, "reconnectType");
        RTCEngine engine = client.engine;
        engine.reconnectType = 3;
        CoroutineScope coroutineContextHolder = this.serviceScope;
        if (coroutineContextHolder != null) {
            BuildersKt.launch(coroutineContextHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoiceCallSetupCoroutine(this, null));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("serviceScope");
            throw null;
        }
    }

    @Override // android.app.Service
    public final void onDestroy() {
        try {
            super.onDestroy();
            this.mainHandler.removeCallbacks(this.timeoutTask);
            EventBus.getDefault().post(new AudioCallEvent("stop_dialing", null, null, null, null, 126));
            EventBus.getDefault().post(new AudioCallEvent("finish_call_activity", null, null, null, null, 126));
            int i = this.callSeconds;
            // Calls of 2 seconds or less send no end_call report. For example, callSeconds 5 sends
            // res "5" with the peer passed as target, the room, and as local the value
            // readPreference returns for username.
            if (i > 2) {
                String target = peer;
                String callRoom = this.room;
                String time = String.valueOf(i);
                Intrinsics.checkNotNullParameter(callRoom, "room");
                Intrinsics.checkNotNullParameter(time, "time");
                JSONObject object = JsonMessages.newJson("handler", "end_call");
                JsonMessages.putIdAndField(object, "id", "to", target);
                object.put("res", time);
                Context appContext = ChatUtils.appContext;
                // If ChatUtils.appContext was never set, the thrown exception escapes through
                // rethrow, and the steps below, including disconnecting roomClient, do not run.
                if (appContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                object.put("local", JsonMessages.readPreference(appContext, "default", 0, "username", "0"));
                object.put("room", callRoom);
                JsonMessages.sendJson(object, "p", ChatProtocol.connection, "toString(...)");
            }
            // Runs whatever callSeconds is, and it must come before peer and room are cleared
            // because both are passed in.
            ChatProtocol.sendCallInfo(this.room, peer, "end");
            peer = "";
            this.room = "";
            Job coroutineJob = this.serviceJob;
            if (coroutineJob == null) {
                Intrinsics.throwUninitializedPropertyAccessException("serviceJob");
                throw null;
            }
            // Cancelling serviceJob stops the coroutines before the client is disconnected and its
            // resources closed.
            coroutineJob.cancel(null);
            RoomClient roomClient = this.roomClient;
            if (roomClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("roomClient");
                throw null;
            }
            roomClient.disconnect();
            RoomClient roomClient2 = this.roomClient;
            if (roomClient2 != null) {
                roomClient2.resources.close();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("roomClient");
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or one without an action extra, skips straight to the notification.
        String stringExtra = intent != null ? intent.getStringExtra("action") : null;
        if (stringExtra != null) {
            int actionHash = stringExtra.hashCode();
            // The hash check picks a branch and equals then confirms the action text, so a
            // different string with the same hash does nothing.
            if (actionHash != -494600109) {
                if (actionHash != 1376816541) {
                    // Stops only when the room extra equals the current room; a missing extra
                    // becomes the string "null" through String.valueOf and so does not match.
                    if (actionHash == 1725037378 && stringExtra.equals("end_call") && String.valueOf(intent.getStringExtra("room")).equals(this.room)) {
                        stopSelf();
                    }
                } else if (stringExtra.equals("new_call")) {
                    peer = String.valueOf(intent.getStringExtra("peer"));
                }
            } else if (stringExtra.equals("join_call")) {
                // Overwrites room and peer before launching the connect coroutine, so a second
                // join replaces the first call's values; missing url or token extras arrive as
                // "null".
                this.room = String.valueOf(intent.getStringExtra("room"));
                peer = String.valueOf(intent.getStringExtra("peer"));
                String url = String.valueOf(intent.getStringExtra("url"));
                String token = String.valueOf(intent.getStringExtra("token"));
                CoroutineScope coroutineContextHolder = this.serviceScope;
                if (coroutineContextHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("serviceScope");
                    throw null;
                }
                BuildersKt.launch(coroutineContextHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomConnectCoroutine(this, url, token, null));
            }
        }
        // Rebuilt on every start command, so the title shows the latest peer; tapping the
        // notification opens VoiceCallActivity with action active.
        Intent intent2 = new Intent(this, (Class<?>) VoiceCallActivity.class);
        intent2.putExtra("action", "active");
        intent2.putExtra("peer", peer);
        intent2.addFlags(335544320);
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent2, 335544320);
        // The End action sends the stop_call broadcast, which setPackage limits to this app's
        // package.
        Intent intent3 = new Intent("net.caltario.stop_call");
        intent3.setPackage("net.caltario");
        PendingIntent broadcast = PendingIntent.getBroadcast(this, 0, intent3, 67108864);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "TALKINCHAT_CALLS");
        builder.setDefaults(0);
        builder.setContentTitle(peer);
        builder.setContentText(getString(R.string.ongoing_call));
        builder.setSubText("Chatly");
        builder.setSmallIcon(R.drawable.ic_notify_color);
        builder.setContentIntent(activity);
        builder.mActions.add(new NotificationCompat.Action(0, getString(R.string.end), broadcast));
        builder.setOngoing(true);
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        // On API 30 and newer the foreground start declares the microphone service type; both
        // paths use notification id 9, so repeated commands replace one notification.
        if (Build.VERSION.SDK_INT >= 30) {
            ServiceCompat.startForeground(this, 9, notification, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
        } else {
            startForeground(9, notification);
        }
        return 2;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass without a throws clause at
        // callers; the method never returns, and its RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
