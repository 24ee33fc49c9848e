/*
 * Holds one chat message as an ObjectBox entity: sender name, unique id string, type, body, media
 * url and length, status, read and ownership flags, time, and the public-chat fields.
 * MessageCursor reads it through the getters when storing it and writes the stored id back through
 * setId. equals, hashCode and toString all cover the same fifteen fields, so two messages compare
 * equal only when every field matches.
 */
package net.caltario.main;

import app.flow.HashCombiner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.StringBuilderUtil;

import io.objectbox.annotation.Entity;

@Entity
public final class Message {
    public static final int $stable = 8;

    /**
     * Defaults to 0; MessageCursor.put overwrites it with the id the store returns, so after a put
     * callers read the stored id here.
     */
    private long id;

    private String username;

    private String messageUid;

    /**
     * Unlike the other numeric fields, defaults to 1 rather than 0 when the no-argument
     * constructor is used.
     */
    private int messageType;

    private String messageBody;

    private String messageUrl;

    private int messageStatus;

    private boolean isMine;

    private boolean isRead;

    private boolean mediaUploaded;

    private int mediaLength;

    private long messageTime;

    private boolean publicChat;

    /**
     * publicUserId and publicName are the only string fields the constructor lets be null; equals,
     * hashCode and put each handle a null here.
     */
    private String publicUserId;

    private String publicName;

    /**
     * Passes 32767, which has the low fifteen bits set, so every one of the fifteen fields takes
     * its default from the masked constructor below.
     */
    public Message() {
        this(0L, null, null, 0, null, null, 0, false, false, false, 0, 0L, false, null, null, 32767, null);
    }

    /**
     * Throws on a null username, messageUid, messageBody or messageUrl; the two public string
     * fields and all primitives are taken as given.
     */
    public Message(long id, String username, String messageUid, int messageType, String messageBody, String messageUrl, int messageStatus, boolean isMine, boolean isRead, boolean mediaUploaded, int mediaLength, long messageTime, boolean publicChat, String publicUserId, String publicName) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(messageUid, "messageUid");
        Intrinsics.checkNotNullParameter(messageBody, "messageBody");
        Intrinsics.checkNotNullParameter(messageUrl, "messageUrl");
        this.id = id;
        this.username = username;
        this.messageUid = messageUid;
        this.messageType = messageType;
        this.messageBody = messageBody;
        this.messageUrl = messageUrl;
        this.messageStatus = messageStatus;
        this.isMine = isMine;
        this.isRead = isRead;
        this.mediaUploaded = mediaUploaded;
        this.mediaLength = mediaLength;
        this.messageTime = messageTime;
        this.publicChat = publicChat;
        this.publicUserId = publicUserId;
        this.publicName = publicName;
    }

    /**
     * Each bit of defaultsMask, from 1 for id up to 16384 for publicName, swaps the matching
     * argument for a default: 0 for numbers, an empty string for strings, false for flags, and 1
     * for messageType. Example: a mask of 6 (bits 2 and 4) keeps every argument except username
     * and messageUid, which become empty strings. The marker argument is not used.
     */
    public Message(long id, String username, String messageUid, int messageType, String messageBody, String messageUrl, int messageStatus, boolean isMine, boolean isRead, boolean mediaUploaded, int mediaLength, long messageTime, boolean publicChat, String publicUserId, String publicName, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0L : id, (defaultsMask & 2) != 0 ? "" : username, (defaultsMask & 4) != 0 ? "" : messageUid, (defaultsMask & 8) != 0 ? 1 : messageType, (defaultsMask & 16) != 0 ? "" : messageBody, (defaultsMask & 32) != 0 ? "" : messageUrl, (defaultsMask & 64) != 0 ? 0 : messageStatus, (defaultsMask & 128) != 0 ? false : isMine, (defaultsMask & 256) != 0 ? false : isRead, (defaultsMask & 512) != 0 ? false : mediaUploaded, (defaultsMask & 1024) != 0 ? 0 : mediaLength, (defaultsMask & 2048) != 0 ? 0L : messageTime, (defaultsMask & 4096) != 0 ? false : publicChat, (defaultsMask & 8192) != 0 ? "" : publicUserId, (defaultsMask & 16384) != 0 ? "" : publicName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message)) {
            return false;
        }
        Message message = (Message) obj;
        // Intrinsics.areEqual compares the string fields null-safely, so two null publicName
        // values count as equal; primitives are compared with ==.
        return this.id == message.id && Intrinsics.areEqual(this.username, message.username) && Intrinsics.areEqual(this.messageUid, message.messageUid) && this.messageType == message.messageType && Intrinsics.areEqual(this.messageBody, message.messageBody) && Intrinsics.areEqual(this.messageUrl, message.messageUrl) && this.messageStatus == message.messageStatus && this.isMine == message.isMine && this.isRead == message.isRead && this.mediaUploaded == message.mediaUploaded && this.mediaLength == message.mediaLength && this.messageTime == message.messageTime && this.publicChat == message.publicChat && Intrinsics.areEqual(this.publicUserId, message.publicUserId) && Intrinsics.areEqual(this.publicName, message.publicName);
    }

    public final long getId() {
        return this.id;
    }

    public final int getMediaLength() {
        return this.mediaLength;
    }

    public final boolean getMediaUploaded() {
        return this.mediaUploaded;
    }

    public final String getMessageBody() {
        return this.messageBody;
    }

    public final int getMessageStatus() {
        return this.messageStatus;
    }

    public final long getMessageTime() {
        return this.messageTime;
    }

    public final int getMessageType() {
        return this.messageType;
    }

    public final String getMessageUid() {
        return this.messageUid;
    }

    public final String getMessageUrl() {
        return this.messageUrl;
    }

    public final boolean getPublicChat() {
        return this.publicChat;
    }

    public final String getPublicName() {
        return this.publicName;
    }

    public final String getPublicUserId() {
        return this.publicUserId;
    }

    public final String getUsername() {
        return this.username;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31: the longs id and
     * messageTime are reduced by xoring their high and low 32-bit halves, each boolean adds 1231
     * for true or 1237 for false, the first four strings go through HashCombiner.addHash, and the
     * two nullable public strings add 0 when null.
     */
    @Override
    public final int hashCode() {
        long id = this.id;
        int hash = (((((HashCombiner.addHash(HashCombiner.addHash((HashCombiner.addHash(HashCombiner.addHash((int) (id ^ id >>> 32) * 31, 31, username), 31, messageUid) + messageType)
                * 31, 31, messageBody), 31, messageUrl) + messageStatus) * 31 + (isMine ? 1231 : 1237)) * 31
                + (isRead ? 1231 : 1237)) * 31 + (mediaUploaded ? 1231 : 1237)) * 31 + mediaLength) * 31;
        long messageTime = this.messageTime;
        int hashWithTime = ((hash + (int) (messageTime >>> 32 ^ messageTime)) * 31 + (publicChat ? 1231 : 1237)) * 31;
        String publicUserId = this.publicUserId;
        int hashWithUserId = (hashWithTime + (publicUserId == null ? 0 : publicUserId.hashCode())) * 31;
        String publicName = this.publicName;
        return hashWithUserId + (publicName != null ? publicName.hashCode() : 0);
    }

    public final boolean isMine() {
        return this.isMine;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setMediaLength(int mediaLength) {
        this.mediaLength = mediaLength;
    }

    public final void setMediaUploaded(boolean mediaUploaded) {
        this.mediaUploaded = mediaUploaded;
    }

    public final void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public final void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public final void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public final void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public final void setMessageUid(String messageUid) {
        this.messageUid = messageUid;
    }

    /**
     * The only setter here that throws on null, matching the constructor; setUsername,
     * setMessageUid and setMessageBody accept null, which put then handles by leaving that
     * property out of the write.
     */
    public final void setMessageUrl(String messageUrl) {
        Intrinsics.checkNotNullParameter(messageUrl, "<set-?>");
        this.messageUrl = messageUrl;
    }

    public final void setMine(boolean isMine) {
        this.isMine = isMine;
    }

    public final void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    /**
     * Marks the message as one of a public chat (the public chat screen's outgoing messages).
     */
    public final void markPending() {
        // No setter in this class clears publicChat, so only the constructors can give it false.
        this.publicChat = true;
    }

    /**
     * The public peer's display name, kept with the message for the chat list.
     */
    public final void setDisplayName(String publicName) {
        // Accepts null, which equals and hashCode treat as a value of its own and
        // MessageCursor.put skips when writing.
        this.publicName = publicName;
    }

    /**
     * Builds Message(id=..., ...) over all fifteen fields in declaration order, handing the
     * body/url pair and the public user pair with their labels to StringBuilderUtil.appendFields
     * instead of appending them directly.
     */
    @Override
    public final String toString() {
        long id = this.id;
        String username = this.username;
        String messageUid = this.messageUid;
        int messageType = this.messageType;
        String messageBody = this.messageBody;
        String messageUrl = this.messageUrl;
        int messageStatus = this.messageStatus;
        boolean isMine = this.isMine;
        boolean isRead = this.isRead;
        boolean mediaUploaded = this.mediaUploaded;
        int mediaLength = this.mediaLength;
        long messageTime = this.messageTime;
        boolean publicChat = this.publicChat;
        String publicUserId = this.publicUserId;
        String publicName = this.publicName;
        StringBuilder sb = new StringBuilder();
        sb.append("Message(id=");
        sb.append(id);
        sb.append(", username=");
        sb.append(username);
        sb.append(", messageUid=");
        sb.append(messageUid);
        sb.append(", messageType=");
        sb.append(messageType);
        StringBuilderUtil.appendFields(sb, ", messageBody=", messageBody, ", messageUrl=", messageUrl);
        sb.append(", messageStatus=");
        sb.append(messageStatus);
        sb.append(", isMine=");
        sb.append(isMine);
        sb.append(", isRead=");
        sb.append(isRead);
        sb.append(", mediaUploaded=");
        sb.append(mediaUploaded);
        sb.append(", mediaLength=");
        sb.append(mediaLength);
        sb.append(", messageTime=");
        sb.append(messageTime);
        sb.append(", publicChat=");
        sb.append(publicChat);
        StringBuilderUtil.appendFields(sb, ", publicUserId=", publicUserId, ", publicName=", publicName);
        sb.append(")");
        return sb.toString();
    }
}
