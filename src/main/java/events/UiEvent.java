package events;

import io.livekit.android.room.participant.Participant;

/**
 * A stream room's layout event (enable_user_layout, hide_user_layout, hide_all_layout ...): the
 * room, a position and the participant it is about. Mask bits blank the defaulted arguments: 2
 * to 64 the five texts, 128 the position, 256 the participant, 512 the data.
 */
public final class UiEvent {
    public final String action;
    public final String room;
    public final String from;
    public final String peer;
    public final String url;
    public final String token;
    public final String value;
    public final int position;
    public final Participant participant;
    public final Object data;

    public UiEvent(String action, String room, String from, String peer, String url, String token, String value, int position, Participant participant, Object data, int mask) {
        this.action = action;
        this.room = (mask & 2) != 0 ? "" : room;
        this.from = (mask & 4) != 0 ? "" : from;
        this.peer = (mask & 8) != 0 ? "" : peer;
        this.url = (mask & 16) != 0 ? "" : url;
        this.token = (mask & 32) != 0 ? "" : token;
        this.value = (mask & 64) != 0 ? "" : value;
        this.position = (mask & 128) != 0 ? 0 : position;
        this.participant = (mask & 256) != 0 ? null : participant;
        this.data = (mask & 512) != 0 ? null : data;
    }
}
