package net.caltario.data;

import com.google.protobuf.Internal;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import o8.i_2;
import o8.r_2;

public final class RoomEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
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
    private static volatile Parser PARSER = null;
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
    private Internal.ProtobufList users_ = GeneratedMessageLite.emptyProtobufList();
    private String id_ = "";

    private RoomEvent() {
    }

    private void addAllUsers(Iterable<? extends UserItem> iterable) {
        ensureUsersIsMutable();
        AbstractMessageLite.addAll(iterable, this.users_);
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
        this.users_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureUsersIsMutable() {
        Internal.ProtobufList users = this.users_;
        if (((Internal.ProtobufList) users).isModifiable()) {
            return;
        }
        this.users_ = GeneratedMessageLite.mutableCopy(users);
    }

    public static RoomEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static i_2 newBuilder() {
        return (i_2) DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomEvent parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser parser() {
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

    private void setActorBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.actor_ = bytes.toStringUtf8();
        this.bitField0_ |= 65536;
    }

    private void setAgentBadge(String value) {
        value.getClass();
        this.bitField1_ |= 8;
        this.agentBadge_ = value;
    }

    private void setAgentBadgeBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.agentBadge_ = bytes.toStringUtf8();
        this.bitField1_ |= 8;
    }

    private void setAnimation(String value) {
        value.getClass();
        this.bitField0_ |= 524288;
        this.animation_ = value;
    }

    private void setAnimationBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.animation_ = bytes.toStringUtf8();
        this.bitField0_ |= 524288;
    }

    private void setAvatarUrl(String value) {
        value.getClass();
        this.bitField0_ |= 512;
        this.avatarUrl_ = value;
    }

    private void setAvatarUrlBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.avatarUrl_ = bytes.toStringUtf8();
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

    private void setBadgeUrlBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.badgeUrl_ = bytes.toStringUtf8();
        this.bitField1_ |= 1;
    }

    private void setBody(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.body_ = value;
    }

    private void setBodyBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.body_ = bytes.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void setBoostResource(String value) {
        value.getClass();
        this.bitField0_ |= 67108864;
        this.boostResource_ = value;
    }

    private void setBoostResourceBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.boostResource_ = bytes.toStringUtf8();
        this.bitField0_ |= 67108864;
    }

    private void setCaptchaUrl(String value) {
        value.getClass();
        this.bitField1_ |= 32;
        this.captchaUrl_ = value;
    }

    private void setCaptchaUrlBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.captchaUrl_ = bytes.toStringUtf8();
        this.bitField1_ |= 32;
    }

    private void setCurrentCount(String value) {
        value.getClass();
        this.bitField0_ |= 4194304;
        this.currentCount_ = value;
    }

    private void setCurrentCountBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.currentCount_ = bytes.toStringUtf8();
        this.bitField0_ |= 4194304;
    }

    private void setFrom(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.from_ = value;
    }

    private void setFromBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.from_ = bytes.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setGift(String value) {
        value.getClass();
        this.bitField0_ |= 131072;
        this.gift_ = value;
    }

    private void setGiftBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.gift_ = bytes.toStringUtf8();
        this.bitField0_ |= 131072;
    }

    private void setId(String value) {
        value.getClass();
        this.bitField1_ |= 64;
        this.id_ = value;
    }

    private void setIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.id_ = bytes.toStringUtf8();
        this.bitField1_ |= 64;
    }

    private void setIdColor(String value) {
        value.getClass();
        this.bitField0_ |= 2048;
        this.idColor_ = value;
    }

    private void setIdColorBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.idColor_ = bytes.toStringUtf8();
        this.bitField0_ |= 2048;
    }

    private void setIsAgent(String value) {
        value.getClass();
        this.bitField0_ |= 256;
        this.isAgent_ = value;
    }

    private void setIsAgentBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.isAgent_ = bytes.toStringUtf8();
        this.bitField0_ |= 256;
    }

    private void setIsEmoji(String value) {
        value.getClass();
        this.bitField0_ |= 16384;
        this.isEmoji_ = value;
    }

    private void setIsEmojiBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.isEmoji_ = bytes.toStringUtf8();
        this.bitField0_ |= 16384;
    }

    private void setIsFavourite(String value) {
        value.getClass();
        this.isFavourite_ = value;
    }

    private void setIsFavouriteBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.isFavourite_ = bytes.toStringUtf8();
    }

    private void setIsMerchant(String value) {
        value.getClass();
        this.bitField1_ |= 4;
        this.isMerchant_ = value;
    }

    private void setIsMerchantBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.isMerchant_ = bytes.toStringUtf8();
        this.bitField1_ |= 4;
    }

    private void setIsStreaming(String value) {
        value.getClass();
        this.bitField0_ |= 268435456;
        this.isStreaming_ = value;
    }

    private void setIsStreamingBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.isStreaming_ = bytes.toStringUtf8();
        this.bitField0_ |= 268435456;
    }

    private void setIsVip(String value) {
        value.getClass();
        this.bitField1_ |= 16;
        this.isVip_ = value;
    }

    private void setIsVipBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.isVip_ = bytes.toStringUtf8();
        this.bitField1_ |= 16;
    }

    private void setNewRole(String value) {
        value.getClass();
        this.bitField0_ |= 536870912;
        this.newRole_ = value;
    }

    private void setNewRoleBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.newRole_ = bytes.toStringUtf8();
        this.bitField0_ |= 536870912;
    }

    private void setOldRole(String value) {
        value.getClass();
        this.bitField0_ |= 1073741824;
        this.oldRole_ = value;
    }

    private void setOldRoleBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.oldRole_ = bytes.toStringUtf8();
        this.bitField0_ |= 1073741824;
    }

    private void setPrivate(String value) {
        value.getClass();
        this.bitField0_ |= 134217728;
        this.private_ = value;
    }

    private void setPrivateBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.private_ = bytes.toStringUtf8();
        this.bitField0_ |= 134217728;
    }

    private void setReconnected(String value) {
        value.getClass();
        this.bitField0_ |= 8388608;
        this.reconnected_ = value;
    }

    private void setReconnectedBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.reconnected_ = bytes.toStringUtf8();
        this.bitField0_ |= 8388608;
    }

    private void setRepeats(String value) {
        value.getClass();
        this.bitField0_ |= 1048576;
        this.repeats_ = value;
    }

    private void setRepeatsBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.repeats_ = bytes.toStringUtf8();
        this.bitField0_ |= 1048576;
    }

    private void setResources(String value) {
        value.getClass();
        this.bitField0_ |= 262144;
        this.resources_ = value;
    }

    private void setResourcesBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.resources_ = bytes.toStringUtf8();
        this.bitField0_ |= 262144;
    }

    private void setRole(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.role_ = value;
    }

    private void setRoleBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.role_ = bytes.toStringUtf8();
        this.bitField0_ |= 128;
    }

    private void setRoom(String value) {
        value.getClass();
        this.bitField0_ |= 4096;
        this.room_ = value;
    }

    private void setRoomBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.room_ = bytes.toStringUtf8();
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

    private void setSubjectAuthorBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.subjectAuthor_ = bytes.toStringUtf8();
        this.bitField0_ |= 33554432;
    }

    private void setSubjectBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.subject_ = bytes.toStringUtf8();
        this.bitField0_ |= 16777216;
    }

    private void setTUsername(String value) {
        value.getClass();
        this.bitField0_ |= Integer.MIN_VALUE;
        this.tUsername_ = value;
    }

    private void setTUsernameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.tUsername_ = bytes.toStringUtf8();
        this.bitField0_ |= Integer.MIN_VALUE;
    }

    private void setTextColor(String value) {
        value.getClass();
        this.bitField0_ |= 1024;
        this.textColor_ = value;
    }

    private void setTextColorBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.textColor_ = bytes.toStringUtf8();
        this.bitField0_ |= 1024;
    }

    private void setTimestamp(String value) {
        value.getClass();
        this.bitField0_ |= 32768;
        this.timestamp_ = value;
    }

    private void setTimestampBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.timestamp_ = bytes.toStringUtf8();
        this.bitField0_ |= 32768;
    }

    private void setTo(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.to_ = value;
    }

    private void setToBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.to_ = bytes.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setToId(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.toId_ = value;
    }

    private void setToIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.toId_ = bytes.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setToRoom(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.toRoom_ = value;
    }

    private void setToRoomBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.toRoom_ = bytes.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setType(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.type_ = value;
    }

    private void setTypeBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.type_ = bytes.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setUrl(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.url_ = value;
    }

    private void setUrlBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.url_ = bytes.toStringUtf8();
        this.bitField0_ |= 64;
    }

    private void setUserId(String value) {
        value.getClass();
        this.bitField0_ |= 8192;
        this.userId_ = value;
    }

    private void setUserIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.userId_ = bytes.toStringUtf8();
        this.bitField0_ |= 8192;
    }

    private void setUsername(String value) {
        value.getClass();
        this.bitField0_ |= 2097152;
        this.username_ = value;
    }

    private void setUsernameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.username_ = bytes.toStringUtf8();
        this.bitField0_ |= 2097152;
    }

    private void setUsers(int index, UserItem userItem) {
        userItem.getClass();
        ensureUsersIsMutable();
        this.users_.set(index, userItem);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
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
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0)\0\u0002\u0001))\0\u0001\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u1208\u0006\b\u1208\u0007\t\u1208\b\n\u1208\t\u000b\u1208\n\f\u1208\u000b\r\u1208\f\u000e\u1208\r\u000f\u1208\u000e\u0010\u1208\u000f\u0011\u1208\u0010\u0012\u1208\u0011\u0013\u1208\u0012\u0014\u1208\u0013\u0015\u1208\u0014\u0016\u1208\u0015\u0017\u1208\u0016\u0018\u1208\u0017\u0019\u1208\u0018\u001a\u1208\u0019\u001b\u1208\u001a\u001c\u0208\u001d\u1208\u001b\u001e\u1208\u001c\u001f\u1208\u001d \u1208\u001e!\u1208\u001f\"\u1208 #\u100b!$\u1208\"%\u1208#&\u1208$'\u1208%(\u001b)\u1208&",
                        objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RoomEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public ByteString getActorBytes() {
        return ByteString.copyFromUtf8(this.actor_);
    }

    public String getAgentBadge() {
        return this.agentBadge_;
    }

    public ByteString getAgentBadgeBytes() {
        return ByteString.copyFromUtf8(this.agentBadge_);
    }

    public String getAnimation() {
        return this.animation_;
    }

    public ByteString getAnimationBytes() {
        return ByteString.copyFromUtf8(this.animation_);
    }

    public String getAvatarUrl() {
        return this.avatarUrl_;
    }

    public ByteString getAvatarUrlBytes() {
        return ByteString.copyFromUtf8(this.avatarUrl_);
    }

    public int getBadgeSize() {
        return this.badgeSize_;
    }

    public String getBadgeUrl() {
        return this.badgeUrl_;
    }

    public ByteString getBadgeUrlBytes() {
        return ByteString.copyFromUtf8(this.badgeUrl_);
    }

    public String getBody() {
        return this.body_;
    }

    public ByteString getBodyBytes() {
        return ByteString.copyFromUtf8(this.body_);
    }

    public String getBoostResource() {
        return this.boostResource_;
    }

    public ByteString getBoostResourceBytes() {
        return ByteString.copyFromUtf8(this.boostResource_);
    }

    public String getCaptchaUrl() {
        return this.captchaUrl_;
    }

    public ByteString getCaptchaUrlBytes() {
        return ByteString.copyFromUtf8(this.captchaUrl_);
    }

    public String getCurrentCount() {
        return this.currentCount_;
    }

    public ByteString getCurrentCountBytes() {
        return ByteString.copyFromUtf8(this.currentCount_);
    }

    public String getFrom() {
        return this.from_;
    }

    public ByteString getFromBytes() {
        return ByteString.copyFromUtf8(this.from_);
    }

    public String getGift() {
        return this.gift_;
    }

    public ByteString getGiftBytes() {
        return ByteString.copyFromUtf8(this.gift_);
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public String getIdColor() {
        return this.idColor_;
    }

    public ByteString getIdColorBytes() {
        return ByteString.copyFromUtf8(this.idColor_);
    }

    public String getIsAgent() {
        return this.isAgent_;
    }

    public ByteString getIsAgentBytes() {
        return ByteString.copyFromUtf8(this.isAgent_);
    }

    public String getIsEmoji() {
        return this.isEmoji_;
    }

    public ByteString getIsEmojiBytes() {
        return ByteString.copyFromUtf8(this.isEmoji_);
    }

    public String getIsFavourite() {
        return this.isFavourite_;
    }

    public ByteString getIsFavouriteBytes() {
        return ByteString.copyFromUtf8(this.isFavourite_);
    }

    public String getIsMerchant() {
        return this.isMerchant_;
    }

    public ByteString getIsMerchantBytes() {
        return ByteString.copyFromUtf8(this.isMerchant_);
    }

    public String getIsStreaming() {
        return this.isStreaming_;
    }

    public ByteString getIsStreamingBytes() {
        return ByteString.copyFromUtf8(this.isStreaming_);
    }

    public String getIsVip() {
        return this.isVip_;
    }

    public ByteString getIsVipBytes() {
        return ByteString.copyFromUtf8(this.isVip_);
    }

    public String getNewRole() {
        return this.newRole_;
    }

    public ByteString getNewRoleBytes() {
        return ByteString.copyFromUtf8(this.newRole_);
    }

    public String getOldRole() {
        return this.oldRole_;
    }

    public ByteString getOldRoleBytes() {
        return ByteString.copyFromUtf8(this.oldRole_);
    }

    public String getPrivate() {
        return this.private_;
    }

    public ByteString getPrivateBytes() {
        return ByteString.copyFromUtf8(this.private_);
    }

    public String getReconnected() {
        return this.reconnected_;
    }

    public ByteString getReconnectedBytes() {
        return ByteString.copyFromUtf8(this.reconnected_);
    }

    public String getRepeats() {
        return this.repeats_;
    }

    public ByteString getRepeatsBytes() {
        return ByteString.copyFromUtf8(this.repeats_);
    }

    public String getResources() {
        return this.resources_;
    }

    public ByteString getResourcesBytes() {
        return ByteString.copyFromUtf8(this.resources_);
    }

    public String getRole() {
        return this.role_;
    }

    public ByteString getRoleBytes() {
        return ByteString.copyFromUtf8(this.role_);
    }

    public String getRoom() {
        return this.room_;
    }

    public ByteString getRoomBytes() {
        return ByteString.copyFromUtf8(this.room_);
    }

    public String getSubject() {
        return this.subject_;
    }

    public String getSubjectAuthor() {
        return this.subjectAuthor_;
    }

    public ByteString getSubjectAuthorBytes() {
        return ByteString.copyFromUtf8(this.subjectAuthor_);
    }

    public ByteString getSubjectBytes() {
        return ByteString.copyFromUtf8(this.subject_);
    }

    public String getTUsername() {
        return this.tUsername_;
    }

    public ByteString getTUsernameBytes() {
        return ByteString.copyFromUtf8(this.tUsername_);
    }

    public String getTextColor() {
        return this.textColor_;
    }

    public ByteString getTextColorBytes() {
        return ByteString.copyFromUtf8(this.textColor_);
    }

    public String getTimestamp() {
        return this.timestamp_;
    }

    public ByteString getTimestampBytes() {
        return ByteString.copyFromUtf8(this.timestamp_);
    }

    public String getTo() {
        return this.to_;
    }

    public ByteString getToBytes() {
        return ByteString.copyFromUtf8(this.to_);
    }

    public String getToId() {
        return this.toId_;
    }

    public ByteString getToIdBytes() {
        return ByteString.copyFromUtf8(this.toId_);
    }

    public String getToRoom() {
        return this.toRoom_;
    }

    public ByteString getToRoomBytes() {
        return ByteString.copyFromUtf8(this.toRoom_);
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    public String getUrl() {
        return this.url_;
    }

    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    public String getUsername() {
        return this.username_;
    }

    public ByteString getUsernameBytes() {
        return ByteString.copyFromUtf8(this.username_);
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

    public static RoomEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RoomEvent parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomEvent parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static RoomEvent parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RoomEvent parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomEvent parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static RoomEvent parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RoomEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomEvent parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static RoomEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RoomEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    static {
        RoomEvent roomEvent = new RoomEvent();
        DEFAULT_INSTANCE = roomEvent;
        GeneratedMessageLite.registerDefaultInstance(RoomEvent.class, roomEvent);
    }
}
