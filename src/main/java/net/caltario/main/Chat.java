/*
 * Holds one chat entry for an ObjectBox store: a username, a summary of the last message, a
 * new-message count and public-chat details. ChatCursor reads these fields through the getters
 * when writing the entity and puts the stored id back through setId. equals, hashCode and toString
 * all cover the same thirteen fields, so two instances are equal only when every field matches.
 * The no-argument constructor goes through the mask constructor with every bit set, giving empty
 * strings, zeros, false and a last message type of 1.
 */
package net.caltario.main;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.objectbox.annotation.Entity;

@Entity
public final class Chat {
    public static final int $stable;
    /**
     * Zero until ChatCursor.a stores the entity and writes the returned id back through setId.
     */
    private long id;
    private String username;
    private String lastMessageUid;
    private int lastMessageType;
    private String lastMessageBody;
    private int lastMessageStatus;
    private String photoUrl;
    private boolean isMine;
    private int newCount;
    private long lastMessageTime;
    private boolean publicChat;
    /**
     * Unlike the four strings checked in the constructor, publicUserId and publicName may be null.
     * hashCode maps a null here to 0, and equals compares them null-safely.
     */
    private String publicUserId;
    private String publicName;

    /**
     * Throws if username, lastMessageUid, lastMessageBody or photoUrl is null. The other two
     * strings are accepted as null, and no number is range-checked.
     */
    public Chat(long id, String username, String lastMessageUid, int lastMessageType, String lastMessageBody, int lastMessageStatus, String photoUrl, boolean isMine, int newCount, long lastMessageTime, boolean publicChat, String publicUserId, String publicName) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(lastMessageUid, "lastMessageUid");
        Intrinsics.checkNotNullParameter(lastMessageBody, "lastMessageBody");
        Intrinsics.checkNotNullParameter(photoUrl, "photoUrl");
        this.id = id;
        this.username = username;
        this.lastMessageUid = lastMessageUid;
        this.lastMessageType = lastMessageType;
        this.lastMessageBody = lastMessageBody;
        this.lastMessageStatus = lastMessageStatus;
        this.photoUrl = photoUrl;
        this.isMine = isMine;
        this.newCount = newCount;
        this.lastMessageTime = lastMessageTime;
        this.publicChat = publicChat;
        this.publicUserId = publicUserId;
        this.publicName = publicName;
    }

    public final long getId() {
        return this.id;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getLastMessageUid() {
        return this.lastMessageUid;
    }

    public final int getLastMessageType() {
        return this.lastMessageType;
    }

    public final String getLastMessageBody() {
        return this.lastMessageBody;
    }

    public final int getLastMessageStatus() {
        return this.lastMessageStatus;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    public final boolean isMine() {
        return this.isMine;
    }

    public final int getNewCount() {
        return this.newCount;
    }

    public final long getLastMessageTime() {
        return this.lastMessageTime;
    }

    public final boolean isPublicChat() {
        return this.publicChat;
    }

    public final String getPublicUserId() {
        return this.publicUserId;
    }

    public final String getPublicName() {
        return this.publicName;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setUsername(String username) {
        // Kotlin's null check throws if null is passed; "<set-?>" is the parameter name it
        // reports.
        Intrinsics.checkNotNullParameter(username, "<set-?>");
        this.username = username;
    }

    public final void setLastMessageUid(String lastMessageUid) {
        Intrinsics.checkNotNullParameter(lastMessageUid, "<set-?>");
        this.lastMessageUid = lastMessageUid;
    }

    public final void setLastMessageType(int lastMessageType) {
        this.lastMessageType = lastMessageType;
    }

    public final void setLastMessageBody(String lastMessageBody) {
        Intrinsics.checkNotNullParameter(lastMessageBody, "<set-?>");
        this.lastMessageBody = lastMessageBody;
    }

    public final void setLastMessageStatus(int lastMessageStatus) {
        this.lastMessageStatus = lastMessageStatus;
    }

    public final void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public final void setMine(boolean isMine) {
        this.isMine = isMine;
    }

    public final void setNewCount(int newCount) {
        this.newCount = newCount;
    }

    public final void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public final void setPublicChat(boolean publicChat) {
        this.publicChat = publicChat;
    }

    public final void setPublicName(String publicName) {
        this.publicName = publicName;
    }

    @Override
    public final String toString() {
        long id = this.id;
        String username = this.username;
        String lastMessageUid = this.lastMessageUid;
        int lastMessageType = this.lastMessageType;
        String lastMessageBody = this.lastMessageBody;
        int lastMessageStatus = this.lastMessageStatus;
        String photoUrl = this.photoUrl;
        boolean isMine = this.isMine;
        int newCount = this.newCount;
        long lastMessageTime = this.lastMessageTime;
        boolean publicChat = this.publicChat;
        String publicUserId = this.publicUserId;
        String publicName = this.publicName;
        StringBuilder builder = new StringBuilder();
        builder.append("Chat(id=").append(id).append(", username=").append(username).append(", lastMessageUid=").append(lastMessageUid).append(", lastMessageType=").append(lastMessageType).append(", lastMessageBody=").append(lastMessageBody).append(", lastMessageStatus=").append(lastMessageStatus).append(", photoUrl=").append(photoUrl).append(", isMine=").append(isMine).append(", newCount=").append(newCount).append(", lastMessageTime=").append(lastMessageTime).append(", publicChat=").append(publicChat).append(", publicUserId=").append(publicUserId).append(", publicName=").append(publicName).append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        int result = (int) (id ^ id >>> 32);
        result = result * 31 + this.username.hashCode();
        result = result * 31 + this.lastMessageUid.hashCode();
        result = result * 31 + this.lastMessageType;
        result = result * 31 + this.lastMessageBody.hashCode();
        result = result * 31 + this.lastMessageStatus;
        result = result * 31 + this.photoUrl.hashCode();
        result = result * 31 + (this.isMine ? 1231 : 1237);
        result = result * 31 + this.newCount;
        long lastMessageTime = this.lastMessageTime;
        result = result * 31 + (int) (lastMessageTime ^ lastMessageTime >>> 32);
        result = result * 31 + (this.publicChat ? 1231 : 1237);
        String publicUserId = this.publicUserId;
        result = result * 31 + (publicUserId == null ? 0 : publicUserId.hashCode());
        String publicName = this.publicName;
        return result * 31 + (publicName == null ? 0 : publicName.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Chat)) {
            return false;
        } else {
            Chat chat = (Chat) other;
            if (this.id != chat.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.username, chat.username)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastMessageUid, chat.lastMessageUid)) {
                return false;
            } else if (this.lastMessageType != chat.lastMessageType) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastMessageBody, chat.lastMessageBody)) {
                return false;
            } else if (this.lastMessageStatus != chat.lastMessageStatus) {
                return false;
            } else if (!Intrinsics.areEqual(this.photoUrl, chat.photoUrl)) {
                return false;
            } else if (this.isMine != chat.isMine) {
                return false;
            } else if (this.newCount != chat.newCount) {
                return false;
            } else if (this.lastMessageTime != chat.lastMessageTime) {
                return false;
            } else if (this.publicChat != chat.publicChat) {
                return false;
            } else if (!Intrinsics.areEqual(this.publicUserId, chat.publicUserId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.publicName, chat.publicName);
            }
        }
    }

    /**
     * Sets all thirteen mask bits: 8191 is 2^13 − 1, so the null, zero and false arguments passed
     * here are all replaced by the mask constructor's defaults.
     */
    public Chat() {
        this(0L, (String) null, (String) null, 0, (String) null, 0, (String) null, false, 0, 0L, false, (String) null, (String) null, 8191, (DefaultConstructorMarker) null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Chat(long id, String username, String lastMessageUid, int lastMessageType, String lastMessageBody, int lastMessageStatus, String photoUrl, boolean isMine, int newCount, long lastMessageTime, boolean publicChat, String publicUserId, String publicName, int mask, DefaultConstructorMarker marker) {
        // Bits run in parameter order, from 1 for id up to 4096 for publicName. For example, mask
        // 8 replaces only lastMessageType, whose default is 1 rather than 0, and mask 6 replaces
        // username and lastMessageUid with empty strings.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : username, (mask & 4) != 0 ? "" : lastMessageUid,
                (mask & 8) != 0 ? 1 : lastMessageType, (mask & 16) != 0 ? "" : lastMessageBody,
                (mask & 32) != 0 ? 0 : lastMessageStatus, (mask & 64) != 0 ? "" : photoUrl,
                (mask & 128) != 0 ? false : isMine, (mask & 256) != 0 ? 0 : newCount,
                (mask & 512) != 0 ? 0L : lastMessageTime, (mask & 1024) != 0 ? false : publicChat,
                (mask & 2048) != 0 ? "" : publicUserId, (mask & 4096) != 0 ? "" : publicName);
    }

    static {
        $stable = 8;
    }
}
