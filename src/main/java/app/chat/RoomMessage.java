/*
 * Immutable chat message shown in a room, built from many optional parts such as text, media,
 * gift, subject and sender badges. The constructor takes a bit mask whose set bits replace chosen
 * arguments with defaults, then null-checks the results and stores them under field names that
 * differ from the parameter names. Each message gets a fresh random id, and equals and hashCode
 * cover every stored field except the two fixed empty strings, so two messages built from
 * identical arguments are still unequal.
 */
package app.chat;

import app.flow.HashCombiner;
import app.util.StringBuilderUtil;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class RoomMessage {
    /**
     * Random UUID string made per instance; no argument sets it.
     */
    public final String id;
    /**
     * Stored as given: it has no mask bit and no null check.
     */
    public final String room;
    public final String sender;
    public final String receiver;
    /**
     * Like room, taken as given; hashCode calls type.hashCode(), so a null type makes hashing
     * throw.
     */
    public final EventType type;
    public final String text;
    public final String url;
    public final String mediaLength;
    public final String avatarUrl;
    public final String idColor;
    public final String textColor;
    public final String giftName;
    public final String roomName;
    public final String gift;
    public final String giftIds;
    /**
     * Falls back to 1, not 0, when its mask bit (32768) is set.
     */
    public final int giftType;
    public final String repeats;
    /**
     * This constructor always sets animated and isAnnouncement to false; no argument feeds them.
     */
    public final boolean animated;
    public final boolean isAnnouncement;
    public final String subject;
    public final String subjectAuthor;
    /**
     * Always 0 from this constructor, so it never tells two messages apart.
     */
    public final long createdAt;
    public final boolean mine;
    public final boolean isVip;
    public final boolean isMerchant;
    /**
     * Holds the isAgent argument; badge and badgeSize likewise hold agentBadge and agentBadgeSize.
     */
    public final boolean verified;
    public final String badge;
    public final String badgeUrl;
    public final int badgeSize;
    public final RoomRole role;
    /**
     * A string flag, defaulting to "0" when its mask bit is set.
     */
    public final String isEmoji;
    /**
     * Read by the chat screen's rows ("1" draws a border round the avatar; "2" marks a gift sent to
     * all rooms). No constructor argument carries them, so every message holds "".
     */
    public final String avatarBorder = "";
    public final String giftScope = "";

    /**
     * Each mask bit stands for one argument; a set bit discards that argument and uses its default
     * ("" for most strings, false for booleans, 0 for agentBadgeSize, 1 for giftType, "0" for
     * isEmoji, RoomRole.none for role). For example mask = 36 (4 | 32) gives an empty sender and
     * text whatever from and body hold. room and type have no bit and are always used as passed.
     */
    public RoomMessage(String room, String from, String to, EventType type, String body, String url,
                       String mediaLength, String userPhoto, String idColor, String textColor, String giftName,
                       String toRoom, String animation, String resources, int giftType, String repeats,
                       String subject, String subjectAuthor,
                       boolean mine, boolean isVip, boolean isMerchant, boolean isAgent,
                       String agentBadge, String badgeUrl, int agentBadgeSize,
                       RoomRole role, String isEmoji, int mask) {
        String id = UUID.randomUUID().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
        // Bits of mask select the default value instead of the given argument
        String fromValue = (mask & 4) != 0 ? "" : from;
        String toValue = (mask & 8) != 0 ? "" : to;
        String bodyValue = (mask & 32) != 0 ? "" : body;
        String urlValue = (mask & 64) != 0 ? "" : url;
        String mediaLengthValue = (mask & 128) != 0 ? "" : mediaLength;
        String userPhotoValue = (mask & 256) != 0 ? "" : userPhoto;
        String idColorValue = (mask & 512) != 0 ? "" : idColor;
        String textColorValue = (mask & 1024) != 0 ? "" : textColor;
        String giftNameValue = (mask & 2048) != 0 ? "" : giftName;
        String toRoomValue = (mask & 4096) != 0 ? "" : toRoom;
        String animationValue = (mask & 8192) != 0 ? "" : animation;
        String resourcesValue = (mask & 16384) != 0 ? "" : resources;
        int giftTypeValue = (mask & 32768) != 0 ? 1 : giftType;
        String repeatsValue = (mask & 65536) != 0 ? "" : repeats;
        String subjectValue = (mask & 524288) != 0 ? "" : subject;
        String subjectAuthorValue = (mask & 1048576) != 0 ? "" : subjectAuthor;
        String agentBadgeValue = (mask & 67108864) != 0 ? "" : agentBadge;
        String badgeUrlValue = (mask & 134217728) != 0 ? "" : badgeUrl;
        RoomRole roleValue = (mask & 536870912) != 0 ? RoomRole.none : role;
        String isEmojiValue = (mask & 1073741824) != 0 ? "0" : isEmoji;
        // Null checks run after defaulting: a null argument throws unless its mask bit is set, in
        // which case the default replaces it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fromValue, "from");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toValue, "to");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bodyValue, "body");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlValue, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaLengthValue, "mediaLength");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPhotoValue, "userPhoto");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idColorValue, "idColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textColorValue, "textColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giftNameValue, "giftName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toRoomValue, "toRoom");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animationValue, "animation");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesValue, "resources");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repeatsValue, "repeats");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subjectValue, "subject");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subjectAuthorValue, "subjectAuthor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(agentBadgeValue, "agentBadge");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(badgeUrlValue, "badgeUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roleValue, "role");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isEmojiValue, "isEmoji");
        // Booleans and the badge size need no null check, so they are resolved after the string
        // checks.
        boolean mineValue = (mask & 4194304) != 0 ? false : mine;
        boolean isVipValue = (mask & 8388608) != 0 ? false : isVip;
        boolean isMerchantValue = (mask & 16777216) != 0 ? false : isMerchant;
        boolean isAgentValue = (mask & 33554432) != 0 ? false : isAgent;
        int agentBadgeSizeValue = (mask & 268435456) != 0 ? 0 : agentBadgeSize;
        // Parameters map to differently named fields: from to sender, to to receiver, body to
        // text, userPhoto to avatarUrl, toRoom to roomName, animation to gift, resources to
        // giftIds.
        this.id = id;
        this.room = room;
        this.sender = fromValue;
        this.receiver = toValue;
        this.type = type;
        this.text = bodyValue;
        this.url = urlValue;
        this.mediaLength = mediaLengthValue;
        this.avatarUrl = userPhotoValue;
        this.idColor = idColorValue;
        this.textColor = textColorValue;
        this.giftName = giftNameValue;
        this.roomName = toRoomValue;
        this.gift = animationValue;
        this.giftIds = resourcesValue;
        this.giftType = giftTypeValue;
        this.repeats = repeatsValue;
        this.animated = false;
        this.isAnnouncement = false;
        this.subject = subjectValue;
        this.subjectAuthor = subjectAuthorValue;
        this.createdAt = 0L;
        this.mine = mineValue;
        this.isVip = isVipValue;
        this.isMerchant = isMerchantValue;
        this.verified = isAgentValue;
        this.badge = agentBadgeValue;
        this.badgeUrl = badgeUrlValue;
        this.badgeSize = agentBadgeSizeValue;
        this.role = roleValue;
        this.isEmoji = isEmojiValue;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference; avatarBorder
     * and giftScope are not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoomMessage)) {
            return false;
        }
        RoomMessage other = (RoomMessage) o;
        // Ids are random per instance, so this check already fails for any two messages built
        // separately by the constructor.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(room, other.room)) {
            return false;
        }
        if (!Intrinsics.areEqual(sender, other.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(receiver, other.receiver)) {
            return false;
        }
        // type and role are enums, compared by identity.
        if (type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaLength, other.mediaLength)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatarUrl, other.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(idColor, other.idColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(textColor, other.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(giftName, other.giftName)) {
            return false;
        }
        if (!Intrinsics.areEqual(roomName, other.roomName)) {
            return false;
        }
        if (!Intrinsics.areEqual(gift, other.gift)) {
            return false;
        }
        if (!Intrinsics.areEqual(giftIds, other.giftIds)) {
            return false;
        }
        // Primitive fields use ==; strings go through Intrinsics.areEqual, which treats two nulls
        // as equal.
        if (giftType != other.giftType) {
            return false;
        }
        if (!Intrinsics.areEqual(repeats, other.repeats)) {
            return false;
        }
        if (animated != other.animated) {
            return false;
        }
        if (isAnnouncement != other.isAnnouncement) {
            return false;
        }
        if (!Intrinsics.areEqual(subject, other.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(subjectAuthor, other.subjectAuthor)) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        if (mine != other.mine) {
            return false;
        }
        if (isVip != other.isVip) {
            return false;
        }
        if (isMerchant != other.isMerchant) {
            return false;
        }
        if (verified != other.verified) {
            return false;
        }
        if (!Intrinsics.areEqual(badge, other.badge)) {
            return false;
        }
        if (!Intrinsics.areEqual(badgeUrl, other.badgeUrl)) {
            return false;
        }
        if (badgeSize != other.badgeSize) {
            return false;
        }
        if (role != other.role) {
            return false;
        }
        if (!Intrinsics.areEqual(isEmoji, other.isEmoji)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into a running value with multiplier 31, in the same order equals compares
     * them, so equal messages hash alike. Strings go through HashCombiner.combine with the running
     * value and 31.
     */
    @Override
    public final int hashCode() {
        // head covers id, room, sender and receiver; id.hashCode() seeds it, so id must be
        // non-null.
        int head = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(id.hashCode() * 31, 31, room), 31, sender), 31, receiver);
        // Booleans add 1231 for true and 1237 for false, the values Boolean.hashCode uses;
        // giftType is added as a plain int.
        int middle = HashCombiner.combine(HashCombiner.combine(((HashCombiner.combine((HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine((type.hashCode() + head) * 31, 31, text), 31, url), 31, mediaLength), 31, avatarUrl), 31, idColor),
                31, textColor), 31, giftName), 31, roomName), 31, gift), 31, giftIds) + giftType) * 31,
                31, repeats) + (animated ? 1231 : 1237)) * 31 + (isAnnouncement ? 1231 : 1237)) * 31, 31, subject), 31, subjectAuthor);
        // createdAt is folded to an int as high word XOR low word, as Long.hashCode does; with
        // createdAt always 0 this adds 0.
        long created = this.createdAt;
        int tail = (HashCombiner.combine(HashCombiner.combine((((((middle + (int) (created ^ created >>> 32)) * 31 + (mine ? 1231 : 1237))
                * 31 + (isVip ? 1231 : 1237)) * 31 + (isMerchant ? 1231 : 1237)) * 31 + (verified ? 1231 : 1237)) * 31, 31,
                badge), 31, badgeUrl) + badgeSize) * 31;
        // Enum hashCode is identity-based, so role and type make the hash differ between runs of
        // the program.
        int withRole = (role.hashCode() + tail) * 31;
        // isEmoji.hashCode() is added last without a further multiply, closing the chain.
        return isEmoji.hashCode() + withRole;
    }

    @Override
    public final String toString() {
        // Labels use the constructor's parameter names (from, body, userPhoto, isAgent and so on),
        // not the field names.
        StringBuilder builder = new StringBuilder("RoomMessage(id=").append(id).append(", room=").append(room)
                .append(", from=").append(sender).append(", to=").append(receiver).append(", type=").append(type).append(", body=")
                .append(text).append(", url=").append(url).append(", mediaLength=").append(mediaLength).append(", userPhoto=")
                .append(avatarUrl).append(", idColor=").append(idColor).append(", textColor=").append(textColor).append(", giftName=")
                .append(giftName).append(", toRoom=").append(roomName).append(", animation=").append(gift).append(", resources=")
                .append(giftIds).append(", giftType=").append(giftType).append(", repeats=").append(repeats).append(", animated=")
                .append(animated).append(", isAnnouncement=").append(isAnnouncement).append(", subject=").append(subject)
                .append(", subjectAuthor=").append(subjectAuthor).append(", createdAt=").append(createdAt).append(", mine=").append(mine)
                .append(", isVip=").append(isVip).append(", isMerchant=").append(isMerchant).append(", isAgent=").append(verified)
                .append(", agentBadge=").append(badge).append(", badgeUrl=").append(badgeUrl).append(", agentBadgeSize=")
                .append(badgeSize).append(", role=").append(role).append(", isEmoji=");
        // The last value and the closing ")" are handed to StringBuilderUtil.finish together with
        // the builder.
        return StringBuilderUtil.finish(isEmoji, ")", builder);
    }
}
