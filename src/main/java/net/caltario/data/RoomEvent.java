package net.caltario.data;

import com.google.protobuf.I1_2;
import com.google.protobuf.Z0_2;
import com.google.protobuf.b_2;
import com.google.protobuf.c_2;
import com.google.protobuf.d2_2;
import com.google.protobuf.n1_2;
import com.google.protobuf.n_2;
import com.google.protobuf.q2_2;
import com.google.protobuf.s1_2;
import com.google.protobuf.s_2;
import com.google.protobuf.t1_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import o8.i_2;
import o8.r_2;

public final class RoomEvent extends t1_2 implements d2_2 {
    public static final int ACTOR_FIELD_NUMBER = 17;
    public static final int AGENT_BADGE_FIELD_NUMBER = 37;
    public static final int ANIMATION_FIELD_NUMBER = 20;
    public static final int AVATAR_URL_FIELD_NUMBER = 10;
    public static final int BADGE_SIZE_FIELD_NUMBER = 35;
    public static final int BADGE_URL_FIELD_NUMBER = 34;
    public static final int BODY_FIELD_NUMBER = 6;
    public static final int BOOST_RESOURCE_FIELD_NUMBER = 27;
    public static final int CAPTCHA_URL_FIELD_NUMBER = 39;
    public static final int CURRENT_COUNT_FIELD_NUMBER = 23;
    private static final RoomEvent DEFAULT_INSTANCE;
    public static final int FROM_FIELD_NUMBER = 2;
    public static final int GIFT_FIELD_NUMBER = 18;
    public static final int ID_COLOR_FIELD_NUMBER = 12;
    public static final int ID_FIELD_NUMBER = 41;
    public static final int IS_AGENT_FIELD_NUMBER = 9;
    public static final int IS_EMOJI_FIELD_NUMBER = 15;
    public static final int IS_FAVOURITE_FIELD_NUMBER = 28;
    public static final int IS_MERCHANT_FIELD_NUMBER = 36;
    public static final int IS_STREAMING_FIELD_NUMBER = 30;
    public static final int IS_VIP_FIELD_NUMBER = 38;
    public static final int NEW_ROLE_FIELD_NUMBER = 31;
    public static final int OLD_ROLE_FIELD_NUMBER = 32;
    private static volatile q2_2 PARSER = null;
    public static final int PRIVATE_FIELD_NUMBER = 29;
    public static final int RECONNECTED_FIELD_NUMBER = 24;
    public static final int REPEATS_FIELD_NUMBER = 21;
    public static final int RESOURCES_FIELD_NUMBER = 19;
    public static final int ROLE_FIELD_NUMBER = 8;
    public static final int ROOM_FIELD_NUMBER = 13;
    public static final int SUBJECT_AUTHOR_FIELD_NUMBER = 26;
    public static final int SUBJECT_FIELD_NUMBER = 25;
    public static final int TEXT_COLOR_FIELD_NUMBER = 11;
    public static final int TIMESTAMP_FIELD_NUMBER = 16;
    public static final int TO_FIELD_NUMBER = 3;
    public static final int TO_ID_FIELD_NUMBER = 4;
    public static final int TO_ROOM_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int T_USERNAME_FIELD_NUMBER = 33;
    public static final int URL_FIELD_NUMBER = 7;
    public static final int USERNAME_FIELD_NUMBER = 22;
    public static final int USERS_FIELD_NUMBER = 40;
    public static final int USER_ID_FIELD_NUMBER = 14;
    private int badgeSize_;
    private int bitField0_;
    private int bitField1_;
    private String type_ = "";
    private String from_ = "";
    private String to_ = "";
    private String toId_ = "";
    private String toRoom_ = "";
    private String body_ = "";
    private String url_ = "";
    private String role_ = "";
    private String isAgent_ = "";
    private String avatarUrl_ = "";
    private String textColor_ = "";
    private String idColor_ = "";
    private String room_ = "";
    private String userId_ = "";
    private String isEmoji_ = "";
    private String timestamp_ = "";
    private String actor_ = "";
    private String gift_ = "";
    private String resources_ = "";
    private String animation_ = "";
    private String repeats_ = "";
    private String username_ = "";
    private String currentCount_ = "";
    private String reconnected_ = "";
    private String subject_ = "";
    private String subjectAuthor_ = "";
    private String boostResource_ = "";
    private String isFavourite_ = "";
    private String private_ = "";
    private String isStreaming_ = "";
    private String newRole_ = "";
    private String oldRole_ = "";
    private String tUsername_ = "";
    private String badgeUrl_ = "";
    private String isMerchant_ = "";
    private String agentBadge_ = "";
    private String isVip_ = "";
    private String captchaUrl_ = "";
    private I1_2 users_ = t1_2.emptyProtobufList();
    private String id_ = "";

    private RoomEvent() {
    }

    private void addAllUsers(Iterable<? extends UserItem> iterable) {
        ensureUsersIsMutable();
        b_2.addAll(iterable, this.users_);
    }

    private void addUsers(UserItem userItem) {
        userItem.getClass();
        ensureUsersIsMutable();
        this.users_.add(userItem);
    }

    private void addUsers(int index, UserItem userItem) {
        userItem.getClass();
        ensureUsersIsMutable();
        this.users_.add(index, userItem);
    }

    private void clearActor() {
        this.bitField0_ &= -65537;
        this.actor_ = getDefaultInstance().getActor();
    }

    private void clearAgentBadge() {
        this.bitField1_ &= -9;
        this.agentBadge_ = getDefaultInstance().getAgentBadge();
    }

    private void clearAnimation() {
        this.bitField0_ &= -524289;
        this.animation_ = getDefaultInstance().getAnimation();
    }

    private void clearAvatarUrl() {
        this.bitField0_ &= -513;
        this.avatarUrl_ = getDefaultInstance().getAvatarUrl();
    }

    private void clearBadgeSize() {
        this.bitField1_ &= -3;
        this.badgeSize_ = 0;
    }

    private void clearBadgeUrl() {
        this.bitField1_ &= -2;
        this.badgeUrl_ = getDefaultInstance().getBadgeUrl();
    }

    private void clearBody() {
        this.bitField0_ &= -33;
        this.body_ = getDefaultInstance().getBody();
    }

    private void clearBoostResource() {
        this.bitField0_ &= -67108865;
        this.boostResource_ = getDefaultInstance().getBoostResource();
    }

    private void clearCaptchaUrl() {
        this.bitField1_ &= -33;
        this.captchaUrl_ = getDefaultInstance().getCaptchaUrl();
    }

    private void clearCurrentCount() {
        this.bitField0_ &= -4194305;
        this.currentCount_ = getDefaultInstance().getCurrentCount();
    }

    private void clearFrom() {
        this.bitField0_ &= -3;
        this.from_ = getDefaultInstance().getFrom();
    }

    private void clearGift() {
        this.bitField0_ &= -131073;
        this.gift_ = getDefaultInstance().getGift();
    }

    private void clearId() {
        this.bitField1_ &= -65;
        this.id_ = getDefaultInstance().getId();
    }

    private void clearIdColor() {
        this.bitField0_ &= -2049;
        this.idColor_ = getDefaultInstance().getIdColor();
    }

    private void clearIsAgent() {
        this.bitField0_ &= -257;
        this.isAgent_ = getDefaultInstance().getIsAgent();
    }

    private void clearIsEmoji() {
        this.bitField0_ &= -16385;
        this.isEmoji_ = getDefaultInstance().getIsEmoji();
    }

    private void clearIsFavourite() {
        this.isFavourite_ = getDefaultInstance().getIsFavourite();
    }

    private void clearIsMerchant() {
        this.bitField1_ &= -5;
        this.isMerchant_ = getDefaultInstance().getIsMerchant();
    }

    private void clearIsStreaming() {
        this.bitField0_ &= -268435457;
        this.isStreaming_ = getDefaultInstance().getIsStreaming();
    }

    private void clearIsVip() {
        this.bitField1_ &= -17;
        this.isVip_ = getDefaultInstance().getIsVip();
    }

    private void clearNewRole() {
        this.bitField0_ &= -536870913;
        this.newRole_ = getDefaultInstance().getNewRole();
    }

    private void clearOldRole() {
        this.bitField0_ &= -1073741825;
        this.oldRole_ = getDefaultInstance().getOldRole();
    }

    private void clearPrivate() {
        this.bitField0_ &= -134217729;
        this.private_ = getDefaultInstance().getPrivate();
    }

    private void clearReconnected() {
        this.bitField0_ &= -8388609;
        this.reconnected_ = getDefaultInstance().getReconnected();
    }

    private void clearRepeats() {
        this.bitField0_ &= -1048577;
        this.repeats_ = getDefaultInstance().getRepeats();
    }

    private void clearResources() {
        this.bitField0_ &= -262145;
        this.resources_ = getDefaultInstance().getResources();
    }

    private void clearRole() {
        this.bitField0_ &= -129;
        this.role_ = getDefaultInstance().getRole();
    }

    private void clearRoom() {
        this.bitField0_ &= -4097;
        this.room_ = getDefaultInstance().getRoom();
    }

    private void clearSubject() {
        this.bitField0_ &= -16777217;
        this.subject_ = getDefaultInstance().getSubject();
    }

    private void clearSubjectAuthor() {
        this.bitField0_ &= -33554433;
        this.subjectAuthor_ = getDefaultInstance().getSubjectAuthor();
    }

    private void clearTUsername() {
        this.bitField0_ &= Integer.MAX_VALUE;
        this.tUsername_ = getDefaultInstance().getTUsername();
    }

    private void clearTextColor() {
        this.bitField0_ &= -1025;
        this.textColor_ = getDefaultInstance().getTextColor();
    }

    private void clearTimestamp() {
        this.bitField0_ &= -32769;
        this.timestamp_ = getDefaultInstance().getTimestamp();
    }

    private void clearTo() {
        this.bitField0_ &= -5;
        this.to_ = getDefaultInstance().getTo();
    }

    private void clearToId() {
        this.bitField0_ &= -9;
        this.toId_ = getDefaultInstance().getToId();
    }

    private void clearToRoom() {
        this.bitField0_ &= -17;
        this.toRoom_ = getDefaultInstance().getToRoom();
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = getDefaultInstance().getType();
    }

    private void clearUrl() {
        this.bitField0_ &= -65;
        this.url_ = getDefaultInstance().getUrl();
    }

    private void clearUserId() {
        this.bitField0_ &= -8193;
        this.userId_ = getDefaultInstance().getUserId();
    }

    private void clearUsername() {
        this.bitField0_ &= -2097153;
        this.username_ = getDefaultInstance().getUsername();
    }

    private void clearUsers() {
        this.users_ = t1_2.emptyProtobufList();
    }

    private void ensureUsersIsMutable() {
        I1_2 users = this.users_;
        if (((c_2) users).x) {
            return;
        }
        this.users_ = t1_2.mutableCopy(users);
    }

    public static RoomEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static i_2 newBuilder() {
        return (i_2) DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomEvent parseDelimitedFrom(InputStream inputStream) {
        return t1_2.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static q2_2 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeUsers(int index) {
        ensureUsersIsMutable();
        this.users_.remove(index);
    }

    private void setActor(String value) {
        value.getClass();
        this.bitField0_ |= 65536;
        this.actor_ = value;
    }

    private void setActorBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.actor_ = bytes.y();
        this.bitField0_ |= 65536;
    }

    private void setAgentBadge(String value) {
        value.getClass();
        this.bitField1_ |= 8;
        this.agentBadge_ = value;
    }

    private void setAgentBadgeBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.agentBadge_ = bytes.y();
        this.bitField1_ |= 8;
    }

    private void setAnimation(String value) {
        value.getClass();
        this.bitField0_ |= 524288;
        this.animation_ = value;
    }

    private void setAnimationBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.animation_ = bytes.y();
        this.bitField0_ |= 524288;
    }

    private void setAvatarUrl(String value) {
        value.getClass();
        this.bitField0_ |= 512;
        this.avatarUrl_ = value;
    }

    private void setAvatarUrlBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.avatarUrl_ = bytes.y();
        this.bitField0_ |= 512;
    }

    private void setBadgeSize(int value) {
        this.bitField1_ |= 2;
        this.badgeSize_ = value;
    }

    private void setBadgeUrl(String value) {
        value.getClass();
        this.bitField1_ |= 1;
        this.badgeUrl_ = value;
    }

    private void setBadgeUrlBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.badgeUrl_ = bytes.y();
        this.bitField1_ |= 1;
    }

    private void setBody(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.body_ = value;
    }

    private void setBodyBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.body_ = bytes.y();
        this.bitField0_ |= 32;
    }

    private void setBoostResource(String value) {
        value.getClass();
        this.bitField0_ |= 67108864;
        this.boostResource_ = value;
    }

    private void setBoostResourceBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.boostResource_ = bytes.y();
        this.bitField0_ |= 67108864;
    }

    private void setCaptchaUrl(String value) {
        value.getClass();
        this.bitField1_ |= 32;
        this.captchaUrl_ = value;
    }

    private void setCaptchaUrlBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.captchaUrl_ = bytes.y();
        this.bitField1_ |= 32;
    }

    private void setCurrentCount(String value) {
        value.getClass();
        this.bitField0_ |= 4194304;
        this.currentCount_ = value;
    }

    private void setCurrentCountBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.currentCount_ = bytes.y();
        this.bitField0_ |= 4194304;
    }

    private void setFrom(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.from_ = value;
    }

    private void setFromBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.from_ = bytes.y();
        this.bitField0_ |= 2;
    }

    private void setGift(String value) {
        value.getClass();
        this.bitField0_ |= 131072;
        this.gift_ = value;
    }

    private void setGiftBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.gift_ = bytes.y();
        this.bitField0_ |= 131072;
    }

    private void setId(String value) {
        value.getClass();
        this.bitField1_ |= 64;
        this.id_ = value;
    }

    private void setIdBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.id_ = bytes.y();
        this.bitField1_ |= 64;
    }

    private void setIdColor(String value) {
        value.getClass();
        this.bitField0_ |= 2048;
        this.idColor_ = value;
    }

    private void setIdColorBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.idColor_ = bytes.y();
        this.bitField0_ |= 2048;
    }

    private void setIsAgent(String value) {
        value.getClass();
        this.bitField0_ |= 256;
        this.isAgent_ = value;
    }

    private void setIsAgentBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.isAgent_ = bytes.y();
        this.bitField0_ |= 256;
    }

    private void setIsEmoji(String value) {
        value.getClass();
        this.bitField0_ |= 16384;
        this.isEmoji_ = value;
    }

    private void setIsEmojiBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.isEmoji_ = bytes.y();
        this.bitField0_ |= 16384;
    }

    private void setIsFavourite(String value) {
        value.getClass();
        this.isFavourite_ = value;
    }

    private void setIsFavouriteBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.isFavourite_ = bytes.y();
    }

    private void setIsMerchant(String value) {
        value.getClass();
        this.bitField1_ |= 4;
        this.isMerchant_ = value;
    }

    private void setIsMerchantBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.isMerchant_ = bytes.y();
        this.bitField1_ |= 4;
    }

    private void setIsStreaming(String value) {
        value.getClass();
        this.bitField0_ |= 268435456;
        this.isStreaming_ = value;
    }

    private void setIsStreamingBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.isStreaming_ = bytes.y();
        this.bitField0_ |= 268435456;
    }

    private void setIsVip(String value) {
        value.getClass();
        this.bitField1_ |= 16;
        this.isVip_ = value;
    }

    private void setIsVipBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.isVip_ = bytes.y();
        this.bitField1_ |= 16;
    }

    private void setNewRole(String value) {
        value.getClass();
        this.bitField0_ |= 536870912;
        this.newRole_ = value;
    }

    private void setNewRoleBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.newRole_ = bytes.y();
        this.bitField0_ |= 536870912;
    }

    private void setOldRole(String value) {
        value.getClass();
        this.bitField0_ |= 1073741824;
        this.oldRole_ = value;
    }

    private void setOldRoleBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.oldRole_ = bytes.y();
        this.bitField0_ |= 1073741824;
    }

    private void setPrivate(String value) {
        value.getClass();
        this.bitField0_ |= 134217728;
        this.private_ = value;
    }

    private void setPrivateBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.private_ = bytes.y();
        this.bitField0_ |= 134217728;
    }

    private void setReconnected(String value) {
        value.getClass();
        this.bitField0_ |= 8388608;
        this.reconnected_ = value;
    }

    private void setReconnectedBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.reconnected_ = bytes.y();
        this.bitField0_ |= 8388608;
    }

    private void setRepeats(String value) {
        value.getClass();
        this.bitField0_ |= 1048576;
        this.repeats_ = value;
    }

    private void setRepeatsBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.repeats_ = bytes.y();
        this.bitField0_ |= 1048576;
    }

    private void setResources(String value) {
        value.getClass();
        this.bitField0_ |= 262144;
        this.resources_ = value;
    }

    private void setResourcesBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.resources_ = bytes.y();
        this.bitField0_ |= 262144;
    }

    private void setRole(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.role_ = value;
    }

    private void setRoleBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.role_ = bytes.y();
        this.bitField0_ |= 128;
    }

    private void setRoom(String value) {
        value.getClass();
        this.bitField0_ |= 4096;
        this.room_ = value;
    }

    private void setRoomBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.room_ = bytes.y();
        this.bitField0_ |= 4096;
    }

    private void setSubject(String value) {
        value.getClass();
        this.bitField0_ |= 16777216;
        this.subject_ = value;
    }

    private void setSubjectAuthor(String value) {
        value.getClass();
        this.bitField0_ |= 33554432;
        this.subjectAuthor_ = value;
    }

    private void setSubjectAuthorBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.subjectAuthor_ = bytes.y();
        this.bitField0_ |= 33554432;
    }

    private void setSubjectBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.subject_ = bytes.y();
        this.bitField0_ |= 16777216;
    }

    private void setTUsername(String value) {
        value.getClass();
        this.bitField0_ |= Integer.MIN_VALUE;
        this.tUsername_ = value;
    }

    private void setTUsernameBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.tUsername_ = bytes.y();
        this.bitField0_ |= Integer.MIN_VALUE;
    }

    private void setTextColor(String value) {
        value.getClass();
        this.bitField0_ |= 1024;
        this.textColor_ = value;
    }

    private void setTextColorBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.textColor_ = bytes.y();
        this.bitField0_ |= 1024;
    }

    private void setTimestamp(String value) {
        value.getClass();
        this.bitField0_ |= 32768;
        this.timestamp_ = value;
    }

    private void setTimestampBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.timestamp_ = bytes.y();
        this.bitField0_ |= 32768;
    }

    private void setTo(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.to_ = value;
    }

    private void setToBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.to_ = bytes.y();
        this.bitField0_ |= 4;
    }

    private void setToId(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.toId_ = value;
    }

    private void setToIdBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.toId_ = bytes.y();
        this.bitField0_ |= 8;
    }

    private void setToRoom(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.toRoom_ = value;
    }

    private void setToRoomBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.toRoom_ = bytes.y();
        this.bitField0_ |= 16;
    }

    private void setType(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.type_ = value;
    }

    private void setTypeBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.type_ = bytes.y();
        this.bitField0_ |= 1;
    }

    private void setUrl(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.url_ = value;
    }

    private void setUrlBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.url_ = bytes.y();
        this.bitField0_ |= 64;
    }

    private void setUserId(String value) {
        value.getClass();
        this.bitField0_ |= 8192;
        this.userId_ = value;
    }

    private void setUserIdBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.userId_ = bytes.y();
        this.bitField0_ |= 8192;
    }

    private void setUsername(String value) {
        value.getClass();
        this.bitField0_ |= 2097152;
        this.username_ = value;
    }

    private void setUsernameBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.username_ = bytes.y();
        this.bitField0_ |= 2097152;
    }

    private void setUsers(int index, UserItem userItem) {
        userItem.getClass();
        ensureUsersIsMutable();
        this.users_.set(index, userItem);
    }

    @Override
    public final Object dynamicMethod(s1_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new RoomEvent();
            case 4:
                return new i_2(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = new Object[44];
                objects[0] = "bitField0_";
                objects[1] = "bitField1_";
                objects[2] = "type_";
                objects[3] = "from_";
                objects[4] = "to_";
                objects[5] = "toId_";
                objects[6] = "toRoom_";
                objects[7] = "body_";
                objects[8] = "url_";
                objects[9] = "role_";
                objects[10] = "isAgent_";
                objects[11] = "avatarUrl_";
                objects[12] = "textColor_";
                objects[13] = "idColor_";
                objects[14] = "room_";
                objects[15] = "userId_";
                objects[16] = "isEmoji_";
                objects[17] = "timestamp_";
                objects[18] = "actor_";
                objects[19] = "gift_";
                objects[20] = "resources_";
                objects[21] = "animation_";
                objects[22] = "repeats_";
                objects[23] = "username_";
                objects[24] = "currentCount_";
                objects[25] = "reconnected_";
                objects[26] = "subject_";
                objects[27] = "subjectAuthor_";
                objects[28] = "boostResource_";
                objects[29] = "isFavourite_";
                objects[30] = "private_";
                objects[31] = "isStreaming_";
                objects[32] = "newRole_";
                objects[33] = "oldRole_";
                objects[34] = "tUsername_";
                objects[35] = "badgeUrl_";
                objects[36] = "badgeSize_";
                objects[37] = "isMerchant_";
                objects[38] = "agentBadge_";
                objects[39] = "isVip_";
                objects[40] = "captchaUrl_";
                objects[41] = "users_";
                objects[42] = UserItem.class;
                objects[43] = "id_";
                return t1_2.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0)\0\u0002\u0001))\0\u0001\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u1208\u0006\b\u1208\u0007\t\u1208\b\n\u1208\t\u000b\u1208\n\f\u1208\u000b\r\u1208\f\u000e\u1208\r\u000f\u1208\u000e\u0010\u1208\u000f\u0011\u1208\u0010\u0012\u1208\u0011\u0013\u1208\u0012\u0014\u1208\u0013\u0015\u1208\u0014\u0016\u1208\u0015\u0017\u1208\u0016\u0018\u1208\u0017\u0019\u1208\u0018\u001a\u1208\u0019\u001b\u1208\u001a\u001c\u0208\u001d\u1208\u001b\u001e\u1208\u001c\u001f\u1208\u001d \u1208\u001e!\u1208\u001f\"\u1208 #\u100b!$\u1208\"%\u1208#&\u1208$'\u1208%(\u001b)\u1208&",
                        objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                q2_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RoomEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new n1_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getActor() {
        return this.actor_;
    }

    public n_2 getActorBytes() {
        return n_2.i(this.actor_);
    }

    public String getAgentBadge() {
        return this.agentBadge_;
    }

    public n_2 getAgentBadgeBytes() {
        return n_2.i(this.agentBadge_);
    }

    public String getAnimation() {
        return this.animation_;
    }

    public n_2 getAnimationBytes() {
        return n_2.i(this.animation_);
    }

    public String getAvatarUrl() {
        return this.avatarUrl_;
    }

    public n_2 getAvatarUrlBytes() {
        return n_2.i(this.avatarUrl_);
    }

    public int getBadgeSize() {
        return this.badgeSize_;
    }

    public String getBadgeUrl() {
        return this.badgeUrl_;
    }

    public n_2 getBadgeUrlBytes() {
        return n_2.i(this.badgeUrl_);
    }

    public String getBody() {
        return this.body_;
    }

    public n_2 getBodyBytes() {
        return n_2.i(this.body_);
    }

    public String getBoostResource() {
        return this.boostResource_;
    }

    public n_2 getBoostResourceBytes() {
        return n_2.i(this.boostResource_);
    }

    public String getCaptchaUrl() {
        return this.captchaUrl_;
    }

    public n_2 getCaptchaUrlBytes() {
        return n_2.i(this.captchaUrl_);
    }

    public String getCurrentCount() {
        return this.currentCount_;
    }

    public n_2 getCurrentCountBytes() {
        return n_2.i(this.currentCount_);
    }

    public String getFrom() {
        return this.from_;
    }

    public n_2 getFromBytes() {
        return n_2.i(this.from_);
    }

    public String getGift() {
        return this.gift_;
    }

    public n_2 getGiftBytes() {
        return n_2.i(this.gift_);
    }

    public String getId() {
        return this.id_;
    }

    public n_2 getIdBytes() {
        return n_2.i(this.id_);
    }

    public String getIdColor() {
        return this.idColor_;
    }

    public n_2 getIdColorBytes() {
        return n_2.i(this.idColor_);
    }

    public String getIsAgent() {
        return this.isAgent_;
    }

    public n_2 getIsAgentBytes() {
        return n_2.i(this.isAgent_);
    }

    public String getIsEmoji() {
        return this.isEmoji_;
    }

    public n_2 getIsEmojiBytes() {
        return n_2.i(this.isEmoji_);
    }

    public String getIsFavourite() {
        return this.isFavourite_;
    }

    public n_2 getIsFavouriteBytes() {
        return n_2.i(this.isFavourite_);
    }

    public String getIsMerchant() {
        return this.isMerchant_;
    }

    public n_2 getIsMerchantBytes() {
        return n_2.i(this.isMerchant_);
    }

    public String getIsStreaming() {
        return this.isStreaming_;
    }

    public n_2 getIsStreamingBytes() {
        return n_2.i(this.isStreaming_);
    }

    public String getIsVip() {
        return this.isVip_;
    }

    public n_2 getIsVipBytes() {
        return n_2.i(this.isVip_);
    }

    public String getNewRole() {
        return this.newRole_;
    }

    public n_2 getNewRoleBytes() {
        return n_2.i(this.newRole_);
    }

    public String getOldRole() {
        return this.oldRole_;
    }

    public n_2 getOldRoleBytes() {
        return n_2.i(this.oldRole_);
    }

    public String getPrivate() {
        return this.private_;
    }

    public n_2 getPrivateBytes() {
        return n_2.i(this.private_);
    }

    public String getReconnected() {
        return this.reconnected_;
    }

    public n_2 getReconnectedBytes() {
        return n_2.i(this.reconnected_);
    }

    public String getRepeats() {
        return this.repeats_;
    }

    public n_2 getRepeatsBytes() {
        return n_2.i(this.repeats_);
    }

    public String getResources() {
        return this.resources_;
    }

    public n_2 getResourcesBytes() {
        return n_2.i(this.resources_);
    }

    public String getRole() {
        return this.role_;
    }

    public n_2 getRoleBytes() {
        return n_2.i(this.role_);
    }

    public String getRoom() {
        return this.room_;
    }

    public n_2 getRoomBytes() {
        return n_2.i(this.room_);
    }

    public String getSubject() {
        return this.subject_;
    }

    public String getSubjectAuthor() {
        return this.subjectAuthor_;
    }

    public n_2 getSubjectAuthorBytes() {
        return n_2.i(this.subjectAuthor_);
    }

    public n_2 getSubjectBytes() {
        return n_2.i(this.subject_);
    }

    public String getTUsername() {
        return this.tUsername_;
    }

    public n_2 getTUsernameBytes() {
        return n_2.i(this.tUsername_);
    }

    public String getTextColor() {
        return this.textColor_;
    }

    public n_2 getTextColorBytes() {
        return n_2.i(this.textColor_);
    }

    public String getTimestamp() {
        return this.timestamp_;
    }

    public n_2 getTimestampBytes() {
        return n_2.i(this.timestamp_);
    }

    public String getTo() {
        return this.to_;
    }

    public n_2 getToBytes() {
        return n_2.i(this.to_);
    }

    public String getToId() {
        return this.toId_;
    }

    public n_2 getToIdBytes() {
        return n_2.i(this.toId_);
    }

    public String getToRoom() {
        return this.toRoom_;
    }

    public n_2 getToRoomBytes() {
        return n_2.i(this.toRoom_);
    }

    public String getType() {
        return this.type_;
    }

    public n_2 getTypeBytes() {
        return n_2.i(this.type_);
    }

    public String getUrl() {
        return this.url_;
    }

    public n_2 getUrlBytes() {
        return n_2.i(this.url_);
    }

    public String getUserId() {
        return this.userId_;
    }

    public n_2 getUserIdBytes() {
        return n_2.i(this.userId_);
    }

    public String getUsername() {
        return this.username_;
    }

    public n_2 getUsernameBytes() {
        return n_2.i(this.username_);
    }

    public UserItem getUsers(int index) {
        return (UserItem) this.users_.get(index);
    }

    public int getUsersCount() {
        return this.users_.size();
    }

    public List<UserItem> getUsersList() {
        return this.users_;
    }

    public r_2 getUsersOrBuilder(int index) {
        return (r_2) this.users_.get(index);
    }

    public List<? extends r_2> getUsersOrBuilderList() {
        return this.users_;
    }

    public boolean hasActor() {
        return (this.bitField0_ & 65536) != 0;
    }

    public boolean hasAgentBadge() {
        return (this.bitField1_ & 8) != 0;
    }

    public boolean hasAnimation() {
        return (this.bitField0_ & 524288) != 0;
    }

    public boolean hasAvatarUrl() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasBadgeSize() {
        return (this.bitField1_ & 2) != 0;
    }

    public boolean hasBadgeUrl() {
        return (this.bitField1_ & 1) != 0;
    }

    public boolean hasBody() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasBoostResource() {
        return (this.bitField0_ & 67108864) != 0;
    }

    public boolean hasCaptchaUrl() {
        return (this.bitField1_ & 32) != 0;
    }

    public boolean hasCurrentCount() {
        return (this.bitField0_ & 4194304) != 0;
    }

    public boolean hasFrom() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasGift() {
        return (this.bitField0_ & 131072) != 0;
    }

    public boolean hasId() {
        return (this.bitField1_ & 64) != 0;
    }

    public boolean hasIdColor() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasIsAgent() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasIsEmoji() {
        return (this.bitField0_ & 16384) != 0;
    }

    public boolean hasIsMerchant() {
        return (this.bitField1_ & 4) != 0;
    }

    public boolean hasIsStreaming() {
        return (this.bitField0_ & 268435456) != 0;
    }

    public boolean hasIsVip() {
        return (this.bitField1_ & 16) != 0;
    }

    public boolean hasNewRole() {
        return (this.bitField0_ & 536870912) != 0;
    }

    public boolean hasOldRole() {
        return (this.bitField0_ & 1073741824) != 0;
    }

    public boolean hasPrivate() {
        return (this.bitField0_ & 134217728) != 0;
    }

    public boolean hasReconnected() {
        return (this.bitField0_ & 8388608) != 0;
    }

    public boolean hasRepeats() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public boolean hasResources() {
        return (this.bitField0_ & 262144) != 0;
    }

    public boolean hasRole() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasRoom() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean hasSubject() {
        return (this.bitField0_ & 16777216) != 0;
    }

    public boolean hasSubjectAuthor() {
        return (this.bitField0_ & 33554432) != 0;
    }

    public boolean hasTUsername() {
        return (this.bitField0_ & Integer.MIN_VALUE) != 0;
    }

    public boolean hasTextColor() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 32768) != 0;
    }

    public boolean hasTo() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasToId() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasToRoom() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasUrl() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 8192) != 0;
    }

    public boolean hasUsername() {
        return (this.bitField0_ & 2097152) != 0;
    }

    public static i_2 newBuilder(RoomEvent roomEvent) {
        return (i_2) DEFAULT_INSTANCE.createBuilder(roomEvent);
    }

    public static RoomEvent parseDelimitedFrom(InputStream inputStream, Z0_2 registry) {
        return t1_2.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RoomEvent parseFrom(s_2 input) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomEvent parseFrom(s_2 input, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static RoomEvent parseFrom(InputStream inputStream, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RoomEvent parseFrom(InputStream inputStream) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomEvent parseFrom(n_2 bytes, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static RoomEvent parseFrom(n_2 bytes) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RoomEvent parseFrom(byte[] data) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomEvent parseFrom(byte[] data, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static RoomEvent parseFrom(ByteBuffer byteBuffer) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RoomEvent parseFrom(ByteBuffer byteBuffer, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    static {
        RoomEvent roomEvent = new RoomEvent();
        DEFAULT_INSTANCE = roomEvent;
        t1_2.registerDefaultInstance(RoomEvent.class, roomEvent);
    }
}
