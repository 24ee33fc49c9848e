package app.player;

import coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.MainScope;

import dispatch.DispatchersCompat;

import scheduling.ContextElement;

import media.PlaybackControl;

import runtime.Intrinsics;

import eventbus.EventBus;
import eventbus.Subscribe;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.M_2;

import state.ComposerUtil;
import state.ModifierFlags;
import state.MutableLongValue;
import state.MutableValue;
import state.MutationPolicies;

import prefs.JsonMessages;

import mediautil.TimeFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.bitmask.ChatItemList;

import playback.PlaybackPlayer;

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
 * until d().
 */
public final class PlayerViewModel2 extends androidx.lifecycle.a_2 {
    public boolean isScrubbing;
    public PlaybackPlayer exoPlayer;
    /**
     * Handler on the main looper that repeats updateProgressAction.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final RunnableDispatcher updateProgressAction = new RunnableDispatcher(29, this);
    /**
     * The same buffer and formatter are handed to TimeFormatter on every progress tick.
     */
    public final StringBuilder formatBuilder = new StringBuilder();
    public final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    public final MutableValue currentRoom = ComposerUtil.mutableStateOf("", MutationPolicies.STRUCTURAL);
    public final MutableValue isPrivateRoom = ComposerUtil.mutableStateOf(Boolean.FALSE, MutationPolicies.STRUCTURAL);
    public final ModifierFlags usersCount = ComposerUtil.mutableIntStateOf(0);
    /**
     * Holds the current room's messages: refilled by openRoom and appended to by roomMessage.
     */
    public final ChatItemList messages = new ChatItemList();
    public final MutableValue isFavorite = ComposerUtil.mutableStateOf(Boolean.FALSE, MutationPolicies.STRUCTURAL);
    public final MutableValue showUsers = ComposerUtil.mutableStateOf(Boolean.FALSE, MutationPolicies.STRUCTURAL);
    public final MutableValue showRooms = ComposerUtil.mutableStateOf(Boolean.FALSE, MutationPolicies.STRUCTURAL);
    public final MutableValue searchQuery = ComposerUtil.mutableStateOf("", MutationPolicies.STRUCTURAL);
    public final MutableValue isLoading = ComposerUtil.mutableStateOf(Boolean.FALSE, MutationPolicies.STRUCTURAL);
    public final MutableValue inputText = ComposerUtil.mutableStateOf("", MutationPolicies.STRUCTURAL);
    /**
     * messagesKey and roomKey get a fresh random UUID on each change. Under structural equality a
     * new UUID always differs, so observers are notified even when the list compares equal.
     */
    public final MutableValue messagesKey = ComposerUtil.mutableStateOf("", MutationPolicies.STRUCTURAL);
    public final MutableValue roomKey = ComposerUtil.mutableStateOf("", MutationPolicies.STRUCTURAL);
    public final MutableValue isPlaying = ComposerUtil.mutableStateOf(Boolean.FALSE, MutationPolicies.STRUCTURAL);
    public final MutableValue isOtherRoom = ComposerUtil.mutableStateOf(Boolean.FALSE, MutationPolicies.STRUCTURAL);
    public final MutableValue playingRoom = ComposerUtil.mutableStateOf("", MutationPolicies.STRUCTURAL);
    public final MutableLongValue position = ComposerUtil.mutableLongStateOf(0L);
    public final MutableLongValue duration = ComposerUtil.mutableLongStateOf(0L);
    public final MutableLongValue bufferedPosition = ComposerUtil.mutableLongStateOf(0L);
    public final MutableValue positionText = ComposerUtil.mutableStateOf("00:00", MutationPolicies.STRUCTURAL);
    public final MutableValue durationText = ComposerUtil.mutableStateOf("00:00", MutationPolicies.STRUCTURAL);
    public final MutableValue isBuffering = ComposerUtil.mutableStateOf(Boolean.FALSE, MutationPolicies.STRUCTURAL);
    public final MutableValue autoScroll = ComposerUtil.mutableStateOf(Boolean.TRUE, MutationPolicies.STRUCTURAL);
    public final MutableValue showEmojis = ComposerUtil.mutableStateOf(Boolean.FALSE, MutationPolicies.STRUCTURAL);
    public final ChatItemList pendingMessages = new ChatItemList();
    public final MutableValue isRecording = ComposerUtil.mutableStateOf(Boolean.FALSE, MutationPolicies.STRUCTURAL);
    public final MutableValue statusText = ComposerUtil.mutableStateOf("", MutationPolicies.STRUCTURAL);
    /**
     * getRooms refills and returns this same instance on every call.
     */
    public final ArrayList roomList = new ArrayList();
    public final boolean notificationsEnabled = true;
    public final ModifierFlags listenersCount = ComposerUtil.mutableIntStateOf(0);
    public final MutableValue showRoomInfo = ComposerUtil.mutableStateOf(Boolean.FALSE, MutationPolicies.STRUCTURAL);
    public final MutableValue showFavorites = ComposerUtil.mutableStateOf(Boolean.FALSE, MutationPolicies.STRUCTURAL);
    public final MutableValue showSettings = ComposerUtil.mutableStateOf(Boolean.FALSE, MutationPolicies.STRUCTURAL);
    public final MutableValue showLogin = ComposerUtil.mutableStateOf(Boolean.FALSE, MutationPolicies.STRUCTURAL);
    public final MutableValue showAbout = ComposerUtil.mutableStateOf(Boolean.FALSE, MutationPolicies.STRUCTURAL);
    public final MutableValue showError = ComposerUtil.mutableStateOf(Boolean.FALSE, MutationPolicies.STRUCTURAL);
    public final MutableValue showExitDialog = ComposerUtil.mutableStateOf(Boolean.FALSE, MutationPolicies.STRUCTURAL);

    public PlayerViewModel2(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Registered here and unregistered in d(), so events reach this object only between the
        // two.
        EventBus.getDefault().register(this);
        CoroutineLauncher.launch(M_2.j(this), null, null, new InitSecondPlayerJob(this, application, null), 3);
    }

    @Override
    public final void d() {
        // Checking first means unregister runs only for a subscriber that is actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        MainScope scope = MainScope.INSTANCE;
        ContextElement defaultDispatcher = AppDispatchers.defaultDispatcher;
        // Release is launched on MainScope with DispatchersCompat.dispatcher, not on the scope
        // used at construction.
        CoroutineLauncher.launch(scope, DispatchersCompat.dispatcher, null, new PlayerReleaseTask(this, null), 2);
    }

    /**
     * Returns the saved username's role in the current room. It returns RoomRole.none, never null,
     * when the room, its rolesMap or the entry is missing.
     */
    public final RoomRole getCurrentRole() {
        Context context = ChatUtils.appContext;
        RoomRole role = null;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        // Falls back to the name "0" when no username is stored.
        String savedName = JsonMessages.getString(context, "default", 0, "username", "0");
        Room room2 = (Room) ChatProtocol.rooms.get(this.currentRoom.getValue());
        if (room2 != null) {
            Map map = room2.rolesMap;
            role = map != null ? (RoomRole) map.get(savedName) : null;
        }
        return role == null ? RoomRole.none : role;
    }

    /**
     * Order follows iteration of the ChatProtocol.rooms HashMap, which is unspecified.
     */
    public final ArrayList getRooms() {
        ArrayList arrayList = this.roomList;
        arrayList.clear();
        for (Map.Entry entry : (Set<Map.Entry>) ChatProtocol.rooms.entrySet()) {
            arrayList.add((Room) entry.getValue());
        }
        return arrayList;
    }

    /**
     * Switches to room str. An unknown name leaves messages empty, usersCount 0 and isPrivateRoom
     * false.
     */
    public final void openRoom(String str, boolean announce) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.currentRoom.setValue(str);
        ChatItemList chatItemList = this.messages;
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
        // A new roomKey is set on every open, even when reopening the same room.
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        this.roomKey.setValue(string);
        // With announce, isOtherRoom becomes true when str is not the playing room. A BusEventTask
        // for str is also posted 200 ms later on the main looper.
        if (announce) {
            MutableValue mutableValue = this.isOtherRoom;
            Object value = this.playingRoom.getValue();
            boolean a = true ^ Intrinsics.areEqual(value, str);
            mutableValue.setValue(Boolean.valueOf(a));
            new Handler(Looper.getMainLooper()).postDelayed(new BusEventTask(str, 1), 200L);
        }
        // isFavorite is left as it was when the room is missing or has no favorite value.
        Room room4 = (Room) map.get(this.currentRoom.getValue());
        Boolean bool2 = room4 != null ? room4.favorite : null;
        if (bool2 != null) {
            this.isFavorite.setValue(Boolean.valueOf(bool2.booleanValue()));
        }
    }

    /**
     * Pauses and stops but keeps the player; only the release task calls release().
     */
    public final void stopPlayback() {
        PlaybackControl playbackControl = this.exoPlayer;
        if (playbackControl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        playbackControl.pause();
        PlaybackPlayer playbackPlayer = this.exoPlayer;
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
        PlaybackPlayer player = this.exoPlayer;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        player.verifyThread();
        // Position and buffered position are read only when command flag 16 is available;
        // otherwise both are published as 0.
        if (player.availableCommands.commandFlags.flags.get(16)) {
            PlaybackPlayer player2 = this.exoPlayer;
            if (player2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            player2.verifyThread();
            positionMs = player2.getContentPosition(player2.playbackInfo);
            PlaybackPlayer player3 = this.exoPlayer;
            if (player3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            bufferedMs = player3.getBufferedPosition();
        } else {
            positionMs = 0;
            bufferedMs = 0;
        }
        // positionText keeps its value while isScrubbing is set; position and bufferedPosition are
        // still published.
        if (!this.isScrubbing) {
            String text = TimeFormatter.getStringForTime(this.formatBuilder, this.formatter, positionMs);
            Intrinsics.checkNotNullExpressionValue(text, "getStringForTime(...)");
            this.positionText.setValue(text);
        }
        this.position.setLongValue(positionMs);
        this.bufferedPosition.setLongValue(bufferedMs);
        Handler handler = this.handler;
        RunnableDispatcher runnableDispatcher = this.updateProgressAction;
        // Dropping any pending tick first keeps at most one scheduled callback, so repeated calls
        // do not stack.
        handler.removeCallbacks(runnableDispatcher);
        PlaybackPlayer player4 = this.exoPlayer;
        if (player4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        int playbackState = player4.getPlaybackState();
        PlaybackPlayer player5 = this.exoPlayer;
        if (player5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        // Counts as playing only in state 3 with playWhenReady set and no suppression reason.
        boolean z = player5.getPlaybackState() == 3 && player5.getPlayWhenReady();
        if (z) {
            player5.verifyThread();
            if (player5.playbackInfo.suppressionReason != 0) {
                z = false;
            }
        }
        // Both branches post the next tick 1000 ms later. Ticking stops only when the player is
        // not playing and the state is 1 or 4; for example, a paused player in state 3 still ticks
        // every second.
        if (z) {
            handler.postDelayed(runnableDispatcher, 1000L);
        } else if (playbackState == 4 || playbackState == 1) {
        } else {
            handler.postDelayed(runnableDispatcher, 1000L);
        }
    }

    /**
     * ASYNC mode runs this on a background thread, so messages and messagesKey change off the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void roomMessage(RoomMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Object value = this.currentRoom.getValue();
        String room = message.room;
        // Messages for rooms other than the current one are dropped here.
        if (Intrinsics.areEqual(room, value)) {
            this.messages.add(message);
            String string = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            this.messagesKey.setValue(string);
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void updateCount(AppEvent appEvent) {
        Intrinsics.checkNotNullParameter(appEvent, "appEvent");
        String str = appEvent.action;
        boolean isUsersCount = Intrinsics.areEqual(str, "update_users_count");
        MutableValue mutableValue2 = this.currentRoom;
        int i = appEvent.intValue;
        String str2 = appEvent.value;
        ModifierFlags mutableIntValue = this.usersCount;
        if (isUsersCount && Intrinsics.areEqual(str2, mutableValue2.getValue())) {
            mutableIntValue.setIntValue(i);
        }
        if (Intrinsics.areEqual(str, "update_listeners_count") && Intrinsics.areEqual(str2, mutableValue2.getValue())) {
            this.listenersCount.setIntValue(i);
        }
    }
}
