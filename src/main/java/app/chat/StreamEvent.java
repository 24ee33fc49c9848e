/*
 * Event describing an action on a streamed room, with room and user names, connection url and
 * token, a position, an auto-join flag, and an optional participant and JSON metadata. The
 * constructor's flags mask swaps chosen arguments for defaults, then null-checks the six strings.
 * equals compares every field, and hashCode mixes them in the same order, with the participant
 * represented by its id.
 */
package app.chat;

import app.flow.HashCombiner;
import io.livekit.android.room.participant.Participant;
import app.util.StringBuilderUtil;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class StreamEvent {
    public final String roomName;
    public final String roomId;
    public final String from;
    public final String to;
    public final String url;
    public final String token;
    public final int position;
    public final boolean autoJoin;
    public final Participant participant;
    /**
     * Not final, so action can be changed after the event is built; equals and hashCode read it,
     * so changing it while the event sits in a hash-based collection leaves it unfindable there.
     */
    public String action;
    /**
     * JSONObject does not override equals or hashCode, so two events match on this field only when
     * they share the same instance.
     */
    public final JSONObject metadataJson;

    /**
     * Bit 2 defaults roomName, 4 roomId, 8 from, 16 to, 32 url and 64 token (all to ""), 128
     * position to 0, 256 autoJoin to false, 512 participant and 1024 metadataJson to null; action
     * has no bit. For example flags 2044 keeps only action and roomName.
     */
    public StreamEvent(String action, String roomName, String roomId, String from, String to, String url, String token,
                       int position, boolean autoJoin, Participant participant, JSONObject metadataJson, int flags) {
        // Bits of flags select the default value instead of the given argument
        String roomNameValue = (flags & 2) != 0 ? "" : roomName;
        String roomIdValue = (flags & 4) != 0 ? "" : roomId;
        String fromValue = (flags & 8) != 0 ? "" : from;
        String toValue = (flags & 16) != 0 ? "" : to;
        String urlValue = (flags & 32) != 0 ? "" : url;
        String tokenValue = (flags & 64) != 0 ? "" : token;
        // A null string argument throws unless its flag bit is set; action is not checked, though
        // hashCode calls action.hashCode().
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomNameValue, "roomName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomIdValue, "roomId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fromValue, "from");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toValue, "to");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlValue, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenValue, "token");
        // participant and metadataJson may end up null; equals and hashCode both allow for that.
        int positionValue = (flags & 128) != 0 ? 0 : position;
        boolean autoJoinValue = (flags & 256) != 0 ? false : autoJoin;
        Participant participantValue = (flags & 512) != 0 ? null : participant;
        JSONObject metadataJsonValue = (flags & 1024) != 0 ? null : metadataJson;
        this.action = action;
        this.roomName = roomNameValue;
        this.roomId = roomIdValue;
        this.from = fromValue;
        this.to = toValue;
        this.url = urlValue;
        this.token = tokenValue;
        this.position = positionValue;
        this.autoJoin = autoJoinValue;
        this.participant = participantValue;
        this.metadataJson = metadataJsonValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamEvent)) {
            return false;
        }
        StreamEvent other = (StreamEvent) o;
        if (!Intrinsics.areEqual(action, other.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(roomName, other.roomName)) {
            return false;
        }
        if (!Intrinsics.areEqual(roomId, other.roomId)) {
            return false;
        }
        if (!Intrinsics.areEqual(from, other.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(to, other.to)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(token, other.token)) {
            return false;
        }
        if (position != other.position) {
            return false;
        }
        if (autoJoin != other.autoJoin) {
            return false;
        }
        if (!Intrinsics.areEqual(participant, other.participant)) {
            return false;
        }
        if (!Intrinsics.areEqual(metadataJson, other.metadataJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The six strings fold in through HashCombiner.combine, then position is added and
        // autoJoin contributes 1231 or 1237, as Boolean.hashCode does.
        int hash = ((HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                action.hashCode() * 31, 31, roomName), 31, roomId), 31, from), 31, to), 31, url), 31, token) + position) * 31
                + (this.autoJoin ? 1231 : 1237)) * 31;
        Participant participant = this.participant;
        // A participant counts only through its id's hash, and a null participant or metadata adds
        // 0.
        int withParticipant = (hash + (participant == null ? 0 : participant.id.hashCode())) * 31;
        JSONObject metadataJson = this.metadataJson;
        return withParticipant + (metadataJson != null ? metadataJson.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // StringBuilderUtil.start opens the text with the label and action and returns a builder
        // that the remaining fields are appended to.
        return StringBuilderUtil.start("StreamEvent(action=", action, ", roomName=").append(roomName).append(", roomId=").append(roomId)
                .append(", from=").append(from).append(", to=").append(to).append(", url=").append(url).append(", token=")
                .append(token).append(", position=").append(position).append(", autoJoin=").append(autoJoin).append(", participant=")
                .append(participant).append(", metadataJson=").append(metadataJson).append(")").toString();
    }
}
