/*
 * Holds observable state for a chat room screen and its media player, fed from ChatProtocol.rooms
 * and EventBus events. openRoom loads a room's messages, user count, privacy and favorite flags
 * into the state holders; roomMessage and updateCount then keep messages and counts current only
 * for the room named in roomName. updateProgress publishes player positions and reposts itself
 * through updateProgressAction on handler. exoPlayer is never assigned in this class; construction
 * launches InitSecondPlayerJob, and every player access throws while the field is null.
 */
package app.player;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;

import media.PlaybackControl;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelKt;

import c0.d_2;
import c0.a0_2;
import c0.b0_2;
import c0.W;
import c0.d0_2;
import c0.Q_2;

import app.util.JsonMessages;

import androidx.media3.common.util.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import m0.p_2;

import m2.A_2;

import app.ui.ChatUtils;

import org.greenrobot.eventbus.ThreadMode;

import app.chat.AppEvent;
import app.chat.ChatProtocol;
import app.chat.Room;
import app.chat.RoomMessage;
import app.chat.RoomRole;

import app.ui.callbacks.RunnableDispatcher;

import app.observe.BusEventTask;

/**
 * Screen state for chat rooms and playback. It listens on the default EventBus from construction
 * until onCleared().
 */
public final class PlayerViewModel2 extends androidx.lifecycle.AndroidViewModel {
    /**
     * While true, updateProgress leaves positionText alone but still updates position and
     * bufferedPosition.
     */
    public boolean isScrubbing;
    public A_2 exoPlayer;
    /**
     * Main-looper handler on which updateProgress posts and removes updateProgressAction.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final RunnableDispatcher updateProgressAction = new RunnableDispatcher(29, this);
    /**
     * One buffer and formatter reused for every time string, so formatting is not thread-safe
     * across callers.
     */
    public final StringBuilder formatBuilder = new StringBuilder();
    public final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    public final d0_2 roomName = d_2.mutableStateOf("", Q_2.D);
    public final d0_2 isPrivateRoom = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
    public final a0_2 usersCount = d_2.mutableIntStateOf(0);
    /**
     * Messages of the open room only: openRoom refills it and roomMessage appends to it.
     */
    public final p_2 messages = new p_2();
    public final d0_2 isFavorite = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
    public final d0_2 showRightDrawer = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
    public final d0_2 showLeftDrawer = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
    public final d0_2 lastMessage = d_2.mutableStateOf("", Q_2.D);
    public final d0_2 isLoading = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
    public final d0_2 inputText = d_2.mutableStateOf("", Q_2.D);
    /**
     * messageEvent and scrollEvent get a fresh random UUID on each change. Under structural equality a
     * new UUID always differs, so observers are notified even when the list compares equal.
     */
    public final d0_2 messageEvent = d_2.mutableStateOf("", Q_2.D);
    public final d0_2 scrollEvent = d_2.mutableStateOf("", Q_2.D);
    public final d0_2 isPlaying = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
    public final d0_2 isOtherRoom = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
    public final d0_2 playingRoom = d_2.mutableStateOf("", Q_2.D);
    public final b0_2 position = d_2.mutableLongStateOf(0L);
    public final b0_2 duration = d_2.mutableLongStateOf(0L);
    public final b0_2 bufferedPosition = d_2.mutableLongStateOf(0L);
    public final d0_2 positionText = d_2.mutableStateOf("00:00", Q_2.D);
    public final d0_2 durationText = d_2.mutableStateOf("00:00", Q_2.D);
    public final d0_2 isBuffering = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
    public final d0_2 autoScroll = d_2.mutableStateOf(Boolean.TRUE, Q_2.D);
    public final d0_2 showSheet = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
    public final p_2 pendingEvents = new p_2();
    public final d0_2 visible = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
    public final d0_2 statusText = d_2.mutableStateOf("", Q_2.D);
    /**
     * A single list that getRooms clears and refills on each call.
     */
    public final ArrayList roomList = new ArrayList();
    public final boolean autoRefresh = true;
    public final a0_2 listenersCount = d_2.mutableIntStateOf(0);
    public final d0_2 camOff = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
    public final d0_2 micMuted = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
    public final d0_2 joinedStream = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
    public final d0_2<Boolean> kicked = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
    public final d0_2 locked = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
    public final d0_2 recording = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
    public final d0_2 showHeader = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
    /**
     * Read by the room screen (the voice stage's listeners panel); only DeferredTask's room kind
     * clears it (5 s after the stream section's join).
     */
    public final d0_2 showListeners = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
    /**
     * Another name of joinedStream (the stream section's state), which its readers use.
     */
    public final d0_2 showSection = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
    /**
     * Read by the room's top bar (its boost button shows while this is false); nothing in this
     * build sets it.
     */
    public final d0_2 isBoosted = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);

    public PlayerViewModel2(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Registered here and unregistered in onCleared(), so events reach this object only between the
        // two.
        EventBus.getDefault().register(this);
        // Startup work runs on viewModelScope, so it is cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitSecondPlayerJob(this, application, null));
    }

    @Override
    public final void onCleared() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // viewModelScope is already cancelled at this point, which is why release cannot use it
        // and needs a scope that outlives the ViewModel.
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Release is launched on GlobalScope with Dispatchers.getMain(), not on the scope
        // used at construction.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PlayerReleaseTask(this, null));
    }

    /**
     * Reads the saved "username" under "default" (falling back to "0") and returns that name's
     * role in the current room. It returns RoomRole.none when the room, its rolesMap or the entry
     * is missing, and throws if appContext is not set.
     */
    public final RoomRole getCurrentRole() {
        Context context = ChatUtils.appContext;
        RoomRole role = null;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        String savedName = JsonMessages.getString(context, "default", 0, "username", "0");
        Room room2 = (Room) ChatProtocol.rooms.get(this.roomName.getValue());
        if (room2 != null) {
            Map map = room2.rolesMap;
            role = map != null ? (RoomRole) map.get(savedName) : null;
        }
        return role == null ? RoomRole.none : role;
    }

    /**
     * Returns the same list object each time, rebuilt from every room in ChatProtocol.rooms, so a
     * caller's earlier reference sees later refills.
     */
    public final ArrayList getRooms() {
        ArrayList arrayList = this.roomList;
        arrayList.clear();
        for (Map.Entry entry : (Set<Map.Entry>) (Set) ChatProtocol.rooms.entrySet()) {
            arrayList.add((Room) entry.getValue());
        }
        return arrayList;
    }

    /**
     * roomName is set first because the favorite lookup at the end reads it back. For an unknown
     * room the messages are empty, the count is 0 and the private flag is false.
     */
    public final void openRoom(String str, boolean announce) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.roomName.setValue(str);
        p_2 chatItemList = this.messages;
        chatItemList.clear();
        HashMap map = ChatProtocol.rooms;
        Room room = (Room) map.get(str);
        List list = room != null ? room.messages : null;
        if (list != null) {
            chatItemList.addAll((Collection) list);
        }
        Room room2 = (Room) map.get(str);
        int i = room2 != null ? room2.usersCount : 0;
        this.usersCount.setIntValue(i);
        Room room3 = (Room) map.get(str);
        boolean z2 = room3 != null ? room3.isPrivate : false;
        this.isPrivateRoom.setValue(Boolean.valueOf(z2));
        // A new scrollEvent is set on every open, even when reopening the same room.
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        this.scrollEvent.setValue(string);
        if (announce) {
            W mutableValue = this.isOtherRoom;
            Object value = this.playingRoom.getValue();
            // isOtherRoom is true when the opened room differs from the one playing. For example,
            // playing "a" and opening "b" sets true, and opening "a" sets false.
            boolean a = true ^ Intrinsics.areEqual(value, str);
            mutableValue.setValue(Boolean.valueOf(a));
            // BusEventTask(str, 1) runs on the main looper 200 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new BusEventTask(str, 1), 200L);
        }
        Room room4 = (Room) map.get(this.roomName.getValue());
        Boolean bool2 = room4 != null ? room4.isFavorite : null;
        // A null favorite value leaves isFavorite unchanged, so the previous room's value stays
        // shown.
        if (bool2 != null) {
            this.isFavorite.setValue(Boolean.valueOf(bool2.booleanValue()));
        }
    }

    /**
     * Pauses and stops without releasing, so the player can be used again.
     */
    public final void stopPlayback() {
        PlaybackControl playbackControl = this.exoPlayer;
        if (playbackControl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        playbackControl.pause();
        A_2 playbackPlayer = this.exoPlayer;
        if (playbackPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        playbackPlayer.stop();
        this.isPlaying.setValue(Boolean.FALSE);
    }

    // Publishes position and buffered position, then reschedules itself every second while needed.
    public final void updateProgress() {
        long positionMs;
        long bufferedMs;
        A_2 player = this.exoPlayer;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        player.verifyThread();
        // Positions are read only when the player's available commands have flag 16 set; otherwise
        // both are published as 0.
        if (player.availableCommands.commandFlags.flags.get(16)) {
            A_2 player2 = this.exoPlayer;
            if (player2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            player2.verifyThread();
            positionMs = player2.getContentPosition(player2.playbackInfo);
            A_2 player3 = this.exoPlayer;
            if (player3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            bufferedMs = player3.getBufferedPosition();
        } else {
            positionMs = 0;
            bufferedMs = 0;
        }
        if (!this.isScrubbing) {
            String text = Util.getStringForTime(this.formatBuilder, this.formatter, positionMs);
            Intrinsics.checkNotNullExpressionValue(text, "getStringForTime(...)");
            this.positionText.setValue(text);
        }
        this.position.setLongValue(positionMs);
        this.bufferedPosition.setLongValue(bufferedMs);
        Handler handler = this.handler;
        RunnableDispatcher runnableDispatcher = this.updateProgressAction;
        // The pending callback is removed before any repost, so at most one progress update is
        // queued.
        handler.removeCallbacks(runnableDispatcher);
        A_2 player4 = this.exoPlayer;
        if (player4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        int playbackState = player4.getPlaybackState();
        A_2 player5 = this.exoPlayer;
        if (player5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        // Counts as playing only in state 3 with playWhenReady and no suppression reason; playing
        // reposts every 1000 ms.
        boolean z = player5.getPlaybackState() == 3 && player5.getPlayWhenReady();
        if (z) {
            player5.verifyThread();
            if (player5.playbackInfo.suppressionReason != 0) {
                z = false;
            }
        }
        if (z) {
            handler.postDelayed(runnableDispatcher, 1000L);
        } else if (playbackState == 4 || playbackState == 1) {
        } else {
            handler.postDelayed(runnableDispatcher, 1000L);
        }
    }

    /**
     * MAIN mode runs this on the main thread one event at a time, so messages and messageEvent change
     * on the main thread in posting order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void roomMessage(RoomMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Object value = this.roomName.getValue();
        String room = message.room;
        // Messages for any other room are dropped here and not stored.
        if (Intrinsics.areEqual(room, value)) {
            this.messages.add(message);
            String string = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            this.messageEvent.setValue(string);
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void updateCount(AppEvent appEvent) {
        Intrinsics.checkNotNullParameter(appEvent, "appEvent");
        String str = appEvent.action;
        boolean isUsersCount = Intrinsics.areEqual(str, "update_users_count");
        W mutableValue2 = this.roomName;
        int i = appEvent.intValue;
        String str2 = appEvent.value;
        a0_2 mutableIntValue = this.usersCount;
        if (isUsersCount && Intrinsics.areEqual(str2, mutableValue2.getValue())) {
            mutableIntValue.setIntValue(i);
        }
        if (Intrinsics.areEqual(str, "update_listeners_count") && Intrinsics.areEqual(str2, mutableValue2.getValue())) {
            this.listenersCount.setIntValue(i);
        }
    }
}
