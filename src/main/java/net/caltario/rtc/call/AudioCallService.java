/*
 * Runs an Android foreground service that holds one room connection, either for a one-to-one voice
 * call or for a stream room. onCreate builds the room client from a hand-wired graph of value
 * sources, picking audio attributes from pendingCallMode, and then launches a coroutine chosen by
 * callMode. onStartCommand reads an "action" extra. It stores room and peer names and starts a
 * connect coroutine, stops the service, or posts layout events, and then always posts a foreground
 * notification that opens the call or room activity. onDestroy sends a leave request, disconnects,
 * releases resources, notifies the UI and chat socket, and resets the shared static mode and name
 * fields.
 */
package net.caltario.rtc.call;

import adapters.FactoryAdapter;

import rooms.CaptchaResultTask;
import rooms.ProtocolConfig;
import rooms.RoomConfig;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import crypto.EncryptionFactory;

import delegates.DelegatingProvider;

import Z6.b_2;


import app.chat.AudioCallEvent;
import events.UiEvent;

import okhttp3.OkHttpClient;

import inject.ValueSource;

import kotlin.jvm.internal.Intrinsics;

import jobs.CallModeCoroutine;
import jobs.ConnectCoroutine;
import jobs.StreamModeCoroutine;

import logging.Logger;

import media.AudioHandler;
import media.AudioProcessing;
import media.AudioWorkaround;
import media.MediaFactory;

import memory.ResourceRegistry;

import modules.AudioModuleFactory;
import modules.ConnectionFactoryWrapper;
import modules.DecoderFactoryProvider;
import modules.EglContextFactory;
import modules.EncoderFactoryProvider;
import modules.OverrideHandlerFactory;
import modules.OverrideOptionFactory;
import modules.OverrideProcessorFactory;
import modules.OverrideSettingFactory;
import modules.OverrideValueFactory;
import modules.OverridesModule;
import modules.PeerConnectionFactoryProvider;
import modules.StaticProviders;

import network.NetworkMonitor;

import androidx.core.app.NotificationCompat;

import app.util.JsonMessages;

import io.livekit.android.room.participant.Participant;
import participants.MemberFactory;
import io.livekit.android.room.participant.RemoteParticipant;

import providers.CompositeProvider;
import providers.IndexedProvider;


import rtc.ClientFactory;
import rtc.ClientFactoryHolder;
import rtc.CompositeFactory;
import rtc.ConnectionState;
import rtc.DefaultSettings;
import rtc.DefaultsProvider;
import rtc.DisconnectTask;
import rtc.IndexedFactory;
import rtc.LinkedFactory;
import client.RoomClient;
import rtc.SignalConnection;

import kotlinx.coroutines.CoroutineScope;

import sdk.SdkSettings;

import org.greenrobot.eventbus.EventBus;
import shared.InstanceHolder;

import signal.LeaveAction;
import signal.LeaveReason;

import state.StateHolder;

import tasks.TimeoutTask;

import tracks.AudioTrackFactory;
import tracks.ProcessingFactory;
import tracks.VideoTrackFactory;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.protobuf.U;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import livekit.LivekitRtc$LeaveRequest;
import livekit.LivekitRtc$SignalRequest;
import livekit.org.webrtc.EglBase;
import livekit.org.webrtc.audio.AudioDeviceModule;

import net.caltario.R;
import app.chat.ChatProtocol;
import app.ui.ChatUtils;
import com.neovisionaries.ws.client.WebSocket;
import io.livekit.android.room.RTCEngine;
import net.caltario.view.activity.NewCallActivity;
import net.caltario.view.activity.RoomActivity;

import org.json.JSONObject;

public final class AudioCallService extends Service {
    /**
     * Static so that other code can set them before the service starts and read them afterwards.
     * Only the exact string "call" selects call behaviour; any other value takes the stream
     * branches in onCreate, onStartCommand and onDestroy.
     */
    public static String callMode = "call";
    /**
     * Read only by onCreate to choose voice or media audio attributes, while callMode chooses the
     * coroutine, the notification and the teardown branch, so the two can differ.
     */
    public static String pendingCallMode = "call";
    /**
     * Used as the call notification title, as the "peer" extra of the call activity and as the
     * "to" of the end_call message; the stream actions set it to the room id.
     */
    public static String peerName = "";
    /**
     * Used as the stream notification title, as the room extra for RoomActivity, and in the layout
     * events.
     */
    public static String roomName = "";

    /**
     * Parent job of serviceScope; the job.cancel call in onDestroy cancels every coroutine
     * launched in that scope.
     */
    public final CompletableJob job = JobKt.Job(null);
    public final CoroutineScope serviceScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job));
    /**
     * Runs dialingTimeoutTask on the main thread; onDestroy removes any pending post of it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted by stopDialing and removed in onDestroy.
     */
    public final TimeoutTask dialingTimeoutTask = new TimeoutTask(14, this);

    /**
     * Assigned only in initRoomClient during onCreate; every other read checks for null and throws
     * the uninitialized-property exception, so no handler may read it before onCreate has run.
     */
    public RoomClient roomClient;
    /**
     * Set by the three connect actions; end_call stops the service only when its room equals this
     * value, and an empty string means nothing has been joined yet.
     */
    public String roomId = "";
    /**
     * Read in onDestroy to decide whether end_call is sent and as that message's "time" and "res"
     * values.
     */
    public int callSeconds;

    /**
     * Returning null means clients cannot bind; the service is driven only by start intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The room client is built before any coroutine is launched, so the mode coroutine can already
     * use roomClient.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Only the exact value "call" gives voice attributes; any other pending mode builds the
        // client with media-usage attributes.
        if (Intrinsics.areEqual(pendingCallMode, "call")) {
            initRoomClient(true);
        } else {
            initRoomClient(false);
        }

        // Launched on serviceScope, so it runs on the IO dispatcher and is cancelled when
        // onDestroy cancels job.
        if (Intrinsics.areEqual(callMode, "call")) {
            BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallModeCoroutine(this, null));
        } else {
            BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StreamModeCoroutine(this, null));
        }
    }

    /**
     * Builds the RoomClient and stores it in roomClient. With voice true, the audio type uses its
     * default constructor; with false, it gets media usage with an unknown content type.
     */
    public final void initRoomClient(boolean voice) {
        // Global SDK setting, read again by the logging check below.
        SdkSettings.logLevel = 7;
        // The other two constructor arguments are passed through unchanged from here.
        CaptchaResultTask callType = voice ? new CaptchaResultTask() : new CaptchaResultTask(
                0,
                new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                .build(),
                3
        );

        ProtocolConfig config = new ProtocolConfig(callType);
        RoomConfig options = new RoomConfig(config, 55);
        Context ctx = getApplicationContext();
        // Kotlin-style null guard: it throws if getApplicationContext returned null.
        Intrinsics.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");
        Context appContext = ctx.getApplicationContext();
        // With logLevel at 7, Intrinsics.compare(4, 7) is -1, so this warning is skipped
        // regardless of the context type or the planted logging trees.
        if (!(appContext instanceof Application) && Intrinsics.compare(4, SdkSettings.logLevel) >= 0 && Logger.treeCount() > 0) {
            Logger.warn(null, "Application context was not found, this may cause memory leaks.");
        }

        // Wire up the dependency graph for the room client
        OverridesModule overridesModule = new OverridesModule(options);
        // From here on, factories receive other factories or ValueSource wrappers rather than
        // built objects; the concrete objects are fetched with get() further down.
        OverrideValueFactory httpOverride = new OverrideValueFactory(overridesModule, 2);
        // This one HTTP client source is reused by the socket factory, the signal factory, the
        // region parts and the not-null check below.
        ValueSource httpClientSource = CachedSource.of(new IndexedProvider(httpOverride, 4));
        MediaFactory socketFactory = new MediaFactory(httpClientSource, 4);
        ValueSource jsonSource = SingleCachedSource.of(StaticProviders.jsonProvider);
        // Holds the application context and is shared by every provider below that needs a
        // context.
        InstanceHolder contextHolder = new InstanceHolder(appContext);
        ValueSource networkInfoSource = SingleCachedSource.of(new DelegatingProvider(contextHolder, 4));
        // Combines the socket, JSON, HTTP and network-info sources; it feeds only engineSource.
        ValueSource signalSource = CachedSource.of(new CompositeFactory(socketFactory, jsonSource, httpClientSource, networkInfoSource));
        ValueSource systemServiceSource = CachedSource.of(new DelegatingProvider(contextHolder, 3));
        OverrideValueFactory audioModuleOverride = new OverrideValueFactory(overridesModule, 0);
        OverrideHandlerFactory moduleCustomizerOverride = new OverrideHandlerFactory(overridesModule);
        OverrideSettingFactory audioOptionsOverride = new OverrideSettingFactory(overridesModule, 0);
        DelegatingProvider audioOptionsProvider = new DelegatingProvider(audioOptionsOverride, 2);
        MediaFactory audioOutputFactory = new MediaFactory(audioOptionsProvider, 1);
        // The registry source is shared by the workaround, audio module, EGL, peer factory and
        // network monitor, and is also fetched directly for RoomClient.
        ValueSource registrySource = CachedSource.of(StaticProviders.resourceRegistry);
        OverrideOptionFactory processorOptionsOverride = new OverrideOptionFactory(overridesModule, 1);
        ValueSource callbackSource = CachedSource.of(new MediaFactory());
        ValueSource workaroundSource = CachedSource.of(new CompositeProvider(processorOptionsOverride, audioOptionsProvider, registrySource, callbackSource, 2));
        // Feeds the peer connection factory and is also fetched directly as the AudioDeviceModule
        // passed to RoomClient.
        ValueSource audioModuleSource = CachedSource.of(new AudioModuleFactory(audioModuleOverride, moduleCustomizerOverride, audioOutputFactory, contextHolder, registrySource, workaroundSource));
        OverrideSettingFactory eglOverride = new OverrideSettingFactory(overridesModule, 1);
        ValueSource eglSource = CachedSource.of(new IndexedFactory(eglOverride, registrySource, 4));
        // One EGL context factory is shared by the encoder and decoder providers, so both use the
        // same eglSource.
        EglContextFactory eglContextFactory = new EglContextFactory(eglSource);
        OverrideSettingFactory encoderOverride = new OverrideSettingFactory(overridesModule, 2);
        EncoderFactoryProvider encoderProvider = new EncoderFactoryProvider(systemServiceSource, eglContextFactory, encoderOverride);
        OverrideOptionFactory decoderOverride = new OverrideOptionFactory(overridesModule, 2);
        DecoderFactoryProvider decoderProvider = new DecoderFactoryProvider(systemServiceSource, eglContextFactory, decoderOverride);
        OverrideProcessorFactory peerOptionsOverride = new OverrideProcessorFactory(overridesModule);
        OverrideValueFactory processingOverride = new OverrideValueFactory(overridesModule, 1);
        ValueSource processingSource = CachedSource.of(new IndexedFactory(systemServiceSource, processingOverride, 3));
        MediaFactory processingFactory = new MediaFactory(processingSource, 2);
        // Central source that the client factory, both track part sets, the member factory and the
        // connection wrapper all read from.
        ValueSource peerFactorySource = CachedSource.of(new PeerConnectionFactoryProvider(systemServiceSource, audioModuleSource, encoderProvider, decoderProvider, peerOptionsOverride, registrySource, processingFactory));
        ClientFactory clientFactory = new ClientFactory(peerFactorySource);
        ClientFactoryHolder clientFactoryHolder = new ClientFactoryHolder(clientFactory);
        InstanceHolder clientFactoryInstance = new InstanceHolder(clientFactoryHolder);
        // Links the signal source with the client factory holder; its get() below yields the
        // RTCEngine whose reconnectType is set at the end of this method.
        ValueSource engineSource = CachedSource.of(new LinkedFactory(signalSource, clientFactoryInstance));
        ValueSource defaultsSource = CachedSource.of(DefaultsProvider.INSTANCE);
        // Created empty and handed to videoTrackParts before it has a delegate; it is filled only
        // after the video track factory exists, which breaks the cycle between the two.
        DelegatingProvider delegateProvider = new DelegatingProvider();
        CompositeFactory videoTrackParts = new CompositeFactory(peerFactorySource, contextHolder, eglSource, defaultsSource, delegateProvider, 2);
        VideoTrackFactory videoTrackFactory = new VideoTrackFactory(videoTrackParts);
        InstanceHolder videoTrackInstance = new InstanceHolder(videoTrackFactory);
        // the delegate may only be set once
        if (delegateProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // Filled before audioTrackParts and memberFactory are built, so both receive a provider
        // that already points at the video track factory.
        delegateProvider.delegate = videoTrackInstance;
        // Same inputs as videoTrackParts except for the last argument.
        CompositeFactory audioTrackParts = new CompositeFactory(peerFactorySource, contextHolder, eglSource, defaultsSource, delegateProvider, 1);
        AudioTrackFactory audioTrackFactory = new AudioTrackFactory(audioTrackParts);
        InstanceHolder audioTrackInstance = new InstanceHolder(audioTrackFactory);
        // Used both to build the processing track factory and, through get() below, as the
        // AudioProcessing handed to RoomClient.
        IndexedProvider processingControlProvider = new IndexedProvider(processingSource, 2);
        IndexedFactory processingControlParts = new IndexedFactory(processingControlProvider);
        ProcessingFactory processingTrackFactory = new ProcessingFactory(processingControlParts);
        InstanceHolder processingInstance = new InstanceHolder(processingTrackFactory);
        ConnectionFactoryWrapper connectionWrapper = new ConnectionFactoryWrapper(peerFactorySource);
        // The member factory receives the engine, the audio track and processing instances, and
        // the delegate provider that leads to video tracks; FactoryAdapter wraps it as the local
        // member factory argument of RoomClient.
        MemberFactory memberFactory = new MemberFactory(engineSource, peerFactorySource, contextHolder, eglSource, audioTrackInstance, delegateProvider, processingInstance, defaultsSource, connectionWrapper);
        FactoryAdapter localMemberFactory = new FactoryAdapter(6, memberFactory);
        ValueSource audioManagerSource = CachedSource.of(new IndexedProvider(contextHolder, 1));
        OverrideOptionFactory audioHandlerOverride = new OverrideOptionFactory(overridesModule, 0);
        ValueSource audioHandlerSource = CachedSource.of(new LinkedFactory(audioManagerSource, audioHandlerOverride, audioOptionsProvider));
        EncryptionFactory encryptionFactory = new EncryptionFactory(22);
        IndexedProvider connectivityProvider = new IndexedProvider(contextHolder, 3);
        MediaFactory connectivityFactory = new MediaFactory(connectivityProvider, 3);
        ValueSource networkMonitorSource = SingleCachedSource.of(new IndexedFactory(registrySource, connectivityFactory, 5));
        IndexedFactory regionParts = new IndexedFactory(httpClientSource, jsonSource, 0);
        FactoryAdapter regionFactory = new FactoryAdapter(4, regionParts);
        ValueSource defaultDispatcherSource = StaticProviders.defaultDispatcher;
        ValueSource ioDispatcherSource = StaticProviders.ioDispatcher;
        // Each get() result is cast to the type RoomClient expects; a source yielding another type
        // would fail here with ClassCastException.
        RTCEngine engineInstance = (RTCEngine) engineSource.get();
        EglBase eglBase = (EglBase) eglSource.get();
        DefaultSettings defaults = (DefaultSettings) defaultsSource.get();
        CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher) defaultDispatcherSource.get();
        CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) ioDispatcherSource.get();
        AudioHandler audioHandler = (AudioHandler) audioHandlerSource.get();
        ResourceRegistry registry = (ResourceRegistry) registrySource.get();
        AudioWorkaround workaround = (AudioWorkaround) workaroundSource.get();
        AudioProcessing processing = (AudioProcessing) processingControlProvider.get();
        // Two separate StateHolder instances are passed at different positions of the RoomClient
        // constructor.
        StateHolder firstHolder = new StateHolder();
        NetworkMonitor networkMonitor = (NetworkMonitor) networkMonitorSource.get();
        AudioDeviceModule module = (AudioDeviceModule) audioModuleSource.get();
        // The client is fetched only for this null check and then discarded; a null result throws
        // before RoomClient is built.
        Intrinsics.checkNotNullParameter((OkHttpClient) httpClientSource.get(), "okHttpClient");
        StateHolder secondHolder = new StateHolder();
        RoomClient client = new RoomClient(appContext, engineInstance, eglBase, localMemberFactory, defaults, defaultDispatcher, ioDispatcher, audioHandler, registry,
                encryptionFactory, workaround, processing, firstHolder, networkMonitor, module, regionFactory, secondHolder);
        // Both flags are cleared before the client is published to roomClient.
        client.adaptiveMode = false;
        client.localMember.broadcastMode = false;
        roomClient = client;

        RoomClient created = roomClient;
        if (created == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomClient");
            throw null;
        }
        RTCEngine engine = created.engine;
        // Set last, after roomClient holds the new client.
        engine.reconnectType = 3;
    }

    /**
     * Teardown order: leave request, disconnect, release resources, cancel the dialing timeout and
     * coroutines, notify the UI and socket, reset the statics. Any throwable is rethrown
     * unwrapped, which skips the remaining steps, including the static reset.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            RoomClient client = roomClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("roomClient");
                throw null;
            }
            // Signal connection of the engine, used directly to send the leave message.
            SignalConnection sc = client.engine.a;
            // For each builder, d() is called before a field is written on its y message, and b()
            // yields the finished message; the leave request is completed first and then set into
            // the outer signal request.
            U outer = LivekitRtc$SignalRequest.newBuilder();
            U inner = LivekitRtc$LeaveRequest.newBuilder();
            LeaveReason reason = LeaveReason.CLIENT_INITIATED;
            inner.d();
            ((LivekitRtc$LeaveRequest) inner.y).setReason(reason);
            LeaveAction leaveAction = LeaveAction.DISCONNECT;
            inner.d();
            ((LivekitRtc$LeaveRequest) inner.y).setAction(leaveAction);
            LivekitRtc$LeaveRequest leaveReq = (LivekitRtc$LeaveRequest) inner.b();
            outer.d();
            ((LivekitRtc$SignalRequest) outer.y).setLeave(leaveReq);
            // The leave is sent before the state check, so it goes out even when the client
            // already reports DISCONNECTED.
            sc.sendRequest((LivekitRtc$SignalRequest) outer.b());
            b_2 cause = b_2.CLIENT_INITIATED;
            // runBlocking holds onDestroy's thread until DisconnectTask finishes, so resources are
            // closed only after the disconnect completes.
            if (client.state() != ConnectionState.DISCONNECTED) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DisconnectTask(client, cause, null));
            }

            RoomClient rc = roomClient;
            if (rc == null) {
                Intrinsics.throwUninitializedPropertyAccessException("roomClient");
                throw null;
            }
            // Closed after the disconnect, since the disconnect may still use them.
            rc.resources.close();
            // Removes a dialingTimeoutTask posted by stopDialing that has not run yet, so it
            // cannot run after the service is gone.
            mainHandler.removeCallbacks(dialingTimeoutTask);
            job.cancel(null);// cancel coroutines started in serviceScope
            if (Intrinsics.areEqual(callMode, "call")) {
                // stop_dialing is posted before finish_call_activity, so subscribers receive them
                // in that order.
                AudioCallEvent evt = new AudioCallEvent("stop_dialing", null, null, null, null, 126);
                EventBus.getDefault().post(evt);
                AudioCallEvent popupReActivate = new AudioCallEvent("finish_call_activity", null, null, null, null, 126);
                EventBus.getDefault().post(popupReActivate);

                // The end_call message is sent only when callSeconds is 3 or more, so 2 sends
                // nothing and 3 sends it. The sendCallStatus "end" below goes out whatever the
                // duration, as long as the socket is open.
                if (callSeconds > 2) {
                    // This only tests that a socket exists; sendJson below reads
                    // ChatProtocol.connection again.
                    WebSocket mainClient = ChatProtocol.connection;
                    if (mainClient != null) {
                        String peer = peerName;
                        String room = roomId;
                        String seconds = String.valueOf(callSeconds);

                        Intrinsics.checkNotNullParameter(peer, "caller");
                        Intrinsics.checkNotNullParameter(room, "room");
                        // For callSeconds 75, both "time" and "res" carry the string "75" with
                        // handler end_call.
                        JSONObject objectCall = JsonMessages.createJson(seconds, "time", "handler", "end_call");
                        JsonMessages.putIdAndField(objectCall, "id", "to", peer);
                        objectCall.put("res", seconds);
                        Context context = ChatUtils.appContext;
                        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                        // The sender's username comes from the "default" preferences; when the key
                        // is missing, "local" becomes "0".
                        SharedPreferences sharedPref = context.getSharedPreferences("default", Context.MODE_PRIVATE);
                        objectCall.put("local", String.valueOf(sharedPref.getString("username", "0")));
                        objectCall.put("room", room);
                        JsonMessages.sendJson(objectCall, "p", ChatProtocol.connection, "toString(...)");
                    }
                }
                // A separate socket check, so short calls with callSeconds 2 or less still send
                // the end status.
                WebSocket mainClient = ChatProtocol.connection;
                if (mainClient != null) {
                    ChatProtocol.sendCallInfo(roomId, peerName, "end");
                }
            } else {
                // Stream mode skips the call events and asks the UI to hide every layout for this
                // room.
                UiEvent layoutEvent = new UiEvent("hide_all_layout", roomName, null, null, null, null, null, 0, null, null, 1020);
                EventBus.getDefault().post(layoutEvent);
            }
            // Reset so that the next service start defaults to call mode with empty names.
            peerName = "";
            roomName = "";
            callMode = "call";
            pendingCallMode = "call";
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped; declaring a return value lets this be
            // written as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles at most one action per start and then always posts the foreground notification, even
     * for a null intent or an unknown action.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra skips the dispatch and goes straight to the
        // notification.
        String action = intent != null ? intent.getStringExtra("action") : null;
        if (action != null) {
            // The hash cases only narrow the choice; each case confirms the action with equals, so
            // a colliding string does nothing.
            switch (action.hashCode()) {
                case 33796272:
                    if (action.equals("publish_stream")) {
                        // String.valueOf turns a missing extra into the text "null", so a missing
                        // "room" makes roomId "null" rather than null.
                        roomId = String.valueOf(intent.getStringExtra("room"));
                        String url = String.valueOf(intent.getStringExtra("url"));
                        String token = String.valueOf(intent.getStringExtra("token"));
                        roomName = String.valueOf(intent.getStringExtra("room_name"));
                        // Stream actions use the room id as peerName, so code that reads the peer
                        // sees the room id.
                        peerName = roomId;
                        // Every connect action launches a new ConnectCoroutine on serviceScope
                        // with the given url and token.
                        BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectCoroutine(this, url, token, null));
                    }
                    break;

                case -494600109:
                    // join_call sets the peer from its extra and leaves roomName unchanged.
                    if (action.equals("join_call")) {
                        roomId = String.valueOf(intent.getStringExtra("room"));
                        peerName = String.valueOf(intent.getStringExtra("peer"));
                        String url = String.valueOf(intent.getStringExtra("url"));
                        String token = String.valueOf(intent.getStringExtra("token"));
                        BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectCoroutine(this, url, token, null));
                    }
                    break;

                case 1906453557:
                    if (action.equals("join_stream")) {
                        roomId = String.valueOf(intent.getStringExtra("room"));
                        String url = String.valueOf(intent.getStringExtra("url"));
                        String token = String.valueOf(intent.getStringExtra("token"));
                        roomName = String.valueOf(intent.getStringExtra("room_name"));
                        peerName = roomId;
                        BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectCoroutine(this, url, token, null));
                    }
                    break;

                case 1725037378:
                    if (action.equals("end_call")) {
                        String closeRoom = String.valueOf(intent.getStringExtra("room"));
                        // If roomId is "b", an end_call for room "a" is ignored; a match calls
                        // stopSelf, which leads to onDestroy.
                        if (closeRoom.equals(roomId)) {
                            stopSelf();
                        }
                    }
                    break;

                case -1922050342:
                    // request_layout posts enable_user_layout for each remote participant, and
                    // then for the local member, whose list read through s.b with
                    // Participant.t[12] is not empty.
                    if (action.equals("request_layout")) {
                        RoomClient client = roomClient;
                        if (client == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("roomClient");
                            throw null;
                        }
                        // Matching participants are gathered into a list first, and events are
                        // posted only after the scan ends.
                        Collection<RemoteParticipant> participants = client.remoteMembers().values();
                        List<RemoteParticipant> remote = new ArrayList<>();
                        for (RemoteParticipant participant : participants) {
                            Object property = Participant.t[12];
                            participant.getClass();
                            if (!((List<?>) participant.s.b(property)).isEmpty()) {
                                remote.add(participant);
                            }
                        }
                        for (RemoteParticipant participant : remote) {
                            UiEvent uiEvent = new UiEvent(
                                    "enable_user_layout",
                                    roomName,
                                    null, null, null, null, null,
                                    0,
                                    participant,
                                    null,
                                    764
                            );
                            EventBus.getDefault().post(uiEvent);
                        }
                        RoomClient localPart = roomClient;
                        if (localPart == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("roomClient");
                            throw null;
                        }
                        Participant lp = localPart.localMember;
                        lp.getClass();
                        Object p = Participant.t[12];
                        // The local member gets the same non-empty list check as the remote
                        // participants.
                        if (!((List<?>) lp.s.b(p)).isEmpty()) {
                            UiEvent uiEvent = new UiEvent(
                                    "enable_user_layout",
                                    roomName,
                                    null, null, null, null, null,
                                    0, client.localMember, null,
                                    764
                            );
                            EventBus.getDefault().post(uiEvent);
                        }
                    }
                    break;
            }
        }

        Notification notification;
        // The notification follows the static callMode, not the action just handled.
        if (Intrinsics.areEqual(callMode, "call")) {
            // Build an Intent to launch the call activity
            Intent activityIntent = new Intent(this, NewCallActivity.class);
            // The "current" action and the peer name tell NewCallActivity which call to show.
            activityIntent.putExtra("action", "current");
            activityIntent.putExtra("peer", peerName);
            // Start in a new task and clear activities above the target
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Wrap that in an immutable PendingIntent that replaces any previous one
            PendingIntent contentIntent = PendingIntent.getActivity(
                    this,
                    0,
                    activityIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );

            // Create a foreground‐service notification that taps into the call activity
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "TALKINCHAT_CALLS");
            notificationBuilder.setContentTitle(peerName);
            notificationBuilder.setContentText(getString(R.string.call_to_from));
            notificationBuilder.setSubText("Voicechat");
            notificationBuilder.setSmallIcon(R.drawable.phone);  // small icon
            notificationBuilder.setContentIntent(contentIntent);    // pendingIntent
            notification = notificationBuilder.build();

            Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
            // Both branches use id 3, so repeated start commands update one foreground
            // notification.
            int noti_id = 3;
            this.startForeground(noti_id, notification);// start foreground notification
        } else {
            // Build an Intent to launch the room activity
            Intent ownerRoomIntent = new Intent(this, RoomActivity.class);
            ownerRoomIntent.putExtra("room", roomName);
            ownerRoomIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Wrap that in an immutable PendingIntent that replaces any previous one
            PendingIntent contentIntent = PendingIntent.getActivity(
                    this,
                    0,
                    ownerRoomIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );

            // Create a foreground‐service notification that taps into the room activity
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "TALKINCHAT_CALLS");
            notificationBuilder.setContentTitle(roomName);
            notificationBuilder.setContentText(getString(R.string.room_ongoing));
            notificationBuilder.setSubText("Voicechat");
            notificationBuilder.setSmallIcon(R.drawable.ic_stages);  // small icon
            notificationBuilder.setContentIntent(contentIntent);    // pendingIntent
            notification = notificationBuilder.build();

            Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
            int noti_id = 3;
            this.startForeground(noti_id, notification);
        }
        return START_NOT_STICKY;// the system will not restart this service if it is killed
    }

    /**
     * Posts stop_dialing and then posts dialingTimeoutTask to the main handler with no delay, so
     * it runs on the next turn of the main looper.
     */
    public static final void stopDialing(AudioCallService audioCallService) {
        AudioCallEvent evt = new AudioCallEvent("stop_dialing", null, null, null, null, 126);
        EventBus.getDefault().post(evt);
        audioCallService.mainHandler.post(audioCallService.dialingTimeoutTask);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables pass without a
        // declaration; the cast is unchecked and erased, so it cannot fail.
        throw (T) thrown;
    }
}
