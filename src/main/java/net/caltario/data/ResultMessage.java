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

import o8.g_2;
import o8.RoomItemOrBuilder;
import o8.SessionItemOrBuilder;
import o8.r_2;

public final class ResultMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CALL_INFO_FIELD_NUMBER = 13;
    public static final int CHAT_MESSAGE_FIELD_NUMBER = 9;
    private static final ResultMessage DEFAULT_INSTANCE;
    public static final int HANDLER_ID_FIELD_NUMBER = 1;
    public static final int INT_VALUE_FIELD_NUMBER = 6;
    public static final int LOGININFO_FIELD_NUMBER = 15;
    public static final int PAGE_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int ROOMS_FIELD_NUMBER = 12;
    public static final int ROOM_ADMIN_FIELD_NUMBER = 14;
    public static final int ROOM_EVENT_FIELD_NUMBER = 10;
    public static final int SESSIONS_FIELD_NUMBER = 16;
    public static final int STREAM_EVENT_FIELD_NUMBER = 8;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 4;
    public static final int USERS_FIELD_NUMBER = 11;
    public static final int VALUE_FIELD_NUMBER = 5;
    private int bitField0_;
    private CallInfo callInfo_;
    private ChatMessage chatMessage_;
    private int handlerId_;
    private int intValue_;
    private LoginInfo loginInfo_;
    private int page_;
    private RoomAdmin roomAdmin_;
    private RoomEvent roomEvent_;
    private Internal.ProtobufList rooms_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList sessions_ = GeneratedMessageLite.emptyProtobufList();
    private StreamEvent streamEvent_;
    private String type_ = "";
    private String uid_ = "";
    private Internal.ProtobufList users_ = GeneratedMessageLite.emptyProtobufList();
    private String value_ = "";

    private ResultMessage() {
    }

    private void addAllRooms(Iterable<? extends RoomItem> iterable) {
        ensureRoomsIsMutable();
        AbstractMessageLite.addAll(iterable, this.rooms_);
    }

    private void addAllSessions(Iterable<? extends SessionItem> iterable) {
        ensureSessionsIsMutable();
        AbstractMessageLite.addAll(iterable, this.sessions_);
    }

    private void addAllUsers(Iterable<? extends UserItem> iterable) {
        ensureUsersIsMutable();
        AbstractMessageLite.addAll(iterable, this.users_);
    }

    private void addRooms(RoomItem roomItem) {
        roomItem.getClass();
        ensureRoomsIsMutable();
        this.rooms_.add(roomItem);
    }

    private void addSessions(SessionItem sessionItem) {
        sessionItem.getClass();
        ensureSessionsIsMutable();
        this.sessions_.add(sessionItem);
    }

    private void addUsers(UserItem userItem) {
        userItem.getClass();
        ensureUsersIsMutable();
        this.users_.add(userItem);
    }

    private void clearCallInfo() {
        this.callInfo_ = null;
        this.bitField0_ &= -513;
    }

    private void clearChatMessage() {
        this.chatMessage_ = null;
        this.bitField0_ &= -129;
    }

    private void clearHandlerId() {
        this.bitField0_ &= -2;
        this.handlerId_ = 0;
    }

    private void clearIntValue() {
        this.bitField0_ &= -33;
        this.intValue_ = 0;
    }

    private void clearLoginInfo() {
        this.loginInfo_ = null;
        this.bitField0_ &= -2049;
    }

    private void clearPage() {
        this.bitField0_ &= -5;
        this.page_ = 0;
    }

    private void clearRoomAdmin() {
        this.roomAdmin_ = null;
        this.bitField0_ &= -1025;
    }

    private void clearRoomEvent() {
        this.roomEvent_ = null;
        this.bitField0_ &= -257;
    }

    private void clearRooms() {
        this.rooms_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSessions() {
        this.sessions_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearStreamEvent() {
        this.streamEvent_ = null;
        this.bitField0_ &= -65;
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = getDefaultInstance().getType();
    }

    private void clearUid() {
        this.bitField0_ &= -9;
        this.uid_ = getDefaultInstance().getUid();
    }

    private void clearUsers() {
        this.users_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearValue() {
        this.bitField0_ &= -17;
        this.value_ = getDefaultInstance().getValue();
    }

    private void ensureRoomsIsMutable() {
        Internal.ProtobufList list = this.rooms_;
        if (!((Internal.ProtobufList) list).isModifiable()) {
            this.rooms_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureSessionsIsMutable() {
        Internal.ProtobufList list = this.sessions_;
        if (!((Internal.ProtobufList) list).isModifiable()) {
            this.sessions_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureUsersIsMutable() {
        Internal.ProtobufList list = this.users_;
        if (!((Internal.ProtobufList) list).isModifiable()) {
            this.users_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static ResultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCallInfo(CallInfo callInfo) {
        callInfo.getClass();
        CallInfo callInfo2 = this.callInfo_;
        if (callInfo2 == null || callInfo2 == CallInfo.getDefaultInstance()) {
            this.callInfo_ = callInfo;
        } else {
            GeneratedMessageLite.Builder builder = CallInfo.newBuilder(this.callInfo_);
            builder.mergeFrom(callInfo);
            this.callInfo_ = (CallInfo) builder.buildPartial();
        }
        this.bitField0_ |= 512;
    }

    private void mergeChatMessage(ChatMessage chatMessage) {
        chatMessage.getClass();
        ChatMessage chatMessage2 = this.chatMessage_;
        if (chatMessage2 == null || chatMessage2 == ChatMessage.getDefaultInstance()) {
            this.chatMessage_ = chatMessage;
        } else {
            GeneratedMessageLite.Builder builder = ChatMessage.newBuilder(this.chatMessage_);
            builder.mergeFrom(chatMessage);
            this.chatMessage_ = (ChatMessage) builder.buildPartial();
        }
        this.bitField0_ |= 128;
    }

    private void mergeLoginInfo(LoginInfo loginInfo) {
        loginInfo.getClass();
        LoginInfo loginInfo2 = this.loginInfo_;
        if (loginInfo2 == null || loginInfo2 == LoginInfo.getDefaultInstance()) {
            this.loginInfo_ = loginInfo;
        } else {
            GeneratedMessageLite.Builder builder = LoginInfo.newBuilder(this.loginInfo_);
            builder.mergeFrom(loginInfo);
            this.loginInfo_ = (LoginInfo) builder.buildPartial();
        }
        this.bitField0_ |= 2048;
    }

    private void mergeRoomAdmin(RoomAdmin roomAdmin) {
        roomAdmin.getClass();
        RoomAdmin roomAdmin2 = this.roomAdmin_;
        if (roomAdmin2 == null || roomAdmin2 == RoomAdmin.getDefaultInstance()) {
            this.roomAdmin_ = roomAdmin;
        } else {
            GeneratedMessageLite.Builder builder = RoomAdmin.newBuilder(this.roomAdmin_);
            builder.mergeFrom(roomAdmin);
            this.roomAdmin_ = (RoomAdmin) builder.buildPartial();
        }
        this.bitField0_ |= 1024;
    }

    private void mergeRoomEvent(RoomEvent roomEvent) {
        roomEvent.getClass();
        RoomEvent roomEvent2 = this.roomEvent_;
        if (roomEvent2 == null || roomEvent2 == RoomEvent.getDefaultInstance()) {
            this.roomEvent_ = roomEvent;
        } else {
            GeneratedMessageLite.Builder builder = RoomEvent.newBuilder(this.roomEvent_);
            builder.mergeFrom(roomEvent);
            this.roomEvent_ = (RoomEvent) builder.buildPartial();
        }
        this.bitField0_ |= 256;
    }

    private void mergeStreamEvent(StreamEvent streamEvent) {
        streamEvent.getClass();
        StreamEvent streamEvent2 = this.streamEvent_;
        if (streamEvent2 == null || streamEvent2 == StreamEvent.getDefaultInstance()) {
            this.streamEvent_ = streamEvent;
        } else {
            GeneratedMessageLite.Builder builder = StreamEvent.newBuilder(this.streamEvent_);
            builder.mergeFrom(streamEvent);
            this.streamEvent_ = (StreamEvent) builder.buildPartial();
        }
        this.bitField0_ |= 64;
    }

    public static g_2 newBuilder() {
        return (g_2) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResultMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ResultMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeRooms(int i) {
        ensureRoomsIsMutable();
        this.rooms_.remove(i);
    }

    private void removeSessions(int i) {
        ensureSessionsIsMutable();
        this.sessions_.remove(i);
    }

    private void removeUsers(int i) {
        ensureUsersIsMutable();
        this.users_.remove(i);
    }

    private void setCallInfo(CallInfo callInfo) {
        callInfo.getClass();
        this.callInfo_ = callInfo;
        this.bitField0_ |= 512;
    }

    private void setChatMessage(ChatMessage chatMessage) {
        chatMessage.getClass();
        this.chatMessage_ = chatMessage;
        this.bitField0_ |= 128;
    }

    private void setHandlerId(int i) {
        this.bitField0_ |= 1;
        this.handlerId_ = i;
    }

    private void setIntValue(int i) {
        this.bitField0_ |= 32;
        this.intValue_ = i;
    }

    private void setLoginInfo(LoginInfo loginInfo) {
        loginInfo.getClass();
        this.loginInfo_ = loginInfo;
        this.bitField0_ |= 2048;
    }

    private void setPage(int i) {
        this.bitField0_ |= 4;
        this.page_ = i;
    }

    private void setRoomAdmin(RoomAdmin roomAdmin) {
        roomAdmin.getClass();
        this.roomAdmin_ = roomAdmin;
        this.bitField0_ |= 1024;
    }

    private void setRoomEvent(RoomEvent roomEvent) {
        roomEvent.getClass();
        this.roomEvent_ = roomEvent;
        this.bitField0_ |= 256;
    }

    private void setRooms(int i, RoomItem roomItem) {
        roomItem.getClass();
        ensureRoomsIsMutable();
        this.rooms_.set(i, roomItem);
    }

    private void setSessions(int i, SessionItem sessionItem) {
        sessionItem.getClass();
        ensureSessionsIsMutable();
        this.sessions_.set(i, sessionItem);
    }

    private void setStreamEvent(StreamEvent streamEvent) {
        streamEvent.getClass();
        this.streamEvent_ = streamEvent;
        this.bitField0_ |= 64;
    }

    private void setType(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.type_ = value;
    }

    private void setTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.type_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setUid(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.uid_ = value;
    }

    private void setUidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.uid_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setUsers(int i, UserItem userItem) {
        userItem.getClass();
        ensureUsersIsMutable();
        this.users_.set(i, userItem);
    }

    private void setValue(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.value_ = value;
    }

    private void setValueBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.value_ = byteString.toStringUtf8();
        this.bitField0_ |= 16;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000f\u0000\u0001\u0001\u0010\u000f\u0000\u0003\u0000\u0001\u100b\u0000\u0002\u1208\u0001\u0003\u100b\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u100b\u0005\b\u1009\u0006\t\u1009\u0007\n\u1009\b\u000b\u001b\f\u001b\r\u1009\t\u000e\u1009\n\u000f\u1009\u000b\u0010\u001b", new Object[]{"bitField0_", "handlerId_", "type_", "page_", "uid_", "value_", "intValue_", "streamEvent_", "chatMessage_", "roomEvent_", "users_", UserItem.class, "rooms_", RoomItem.class, "callInfo_", "roomAdmin_", "loginInfo_", "sessions_", SessionItem.class});
            case 3:
                return new ResultMessage();
            case 4:
                return new g_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ResultMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public CallInfo getCallInfo() {
        CallInfo callInfo = this.callInfo_;
        return callInfo == null ? CallInfo.getDefaultInstance() : callInfo;
    }

    public ChatMessage getChatMessage() {
        ChatMessage chatMessage = this.chatMessage_;
        return chatMessage == null ? ChatMessage.getDefaultInstance() : chatMessage;
    }

    public int getHandlerId() {
        return this.handlerId_;
    }

    public int getIntValue() {
        return this.intValue_;
    }

    public LoginInfo getLoginInfo() {
        LoginInfo loginInfo = this.loginInfo_;
        return loginInfo == null ? LoginInfo.getDefaultInstance() : loginInfo;
    }

    public int getPage() {
        return this.page_;
    }

    public RoomAdmin getRoomAdmin() {
        RoomAdmin roomAdmin = this.roomAdmin_;
        return roomAdmin == null ? RoomAdmin.getDefaultInstance() : roomAdmin;
    }

    public RoomEvent getRoomEvent() {
        RoomEvent roomEvent = this.roomEvent_;
        return roomEvent == null ? RoomEvent.getDefaultInstance() : roomEvent;
    }

    public RoomItem getRooms(int i) {
        return (RoomItem) this.rooms_.get(i);
    }

    public int getRoomsCount() {
        return this.rooms_.size();
    }

    public List<RoomItem> getRoomsList() {
        return this.rooms_;
    }

    public RoomItemOrBuilder getRoomsOrBuilder(int i) {
        return (RoomItemOrBuilder) this.rooms_.get(i);
    }

    public List<? extends RoomItemOrBuilder> getRoomsOrBuilderList() {
        return this.rooms_;
    }

    public SessionItem getSessions(int i) {
        return (SessionItem) this.sessions_.get(i);
    }

    public int getSessionsCount() {
        return this.sessions_.size();
    }

    public List<SessionItem> getSessionsList() {
        return this.sessions_;
    }

    public SessionItemOrBuilder getSessionsOrBuilder(int i) {
        return (SessionItemOrBuilder) this.sessions_.get(i);
    }

    public List<? extends SessionItemOrBuilder> getSessionsOrBuilderList() {
        return this.sessions_;
    }

    public StreamEvent getStreamEvent() {
        StreamEvent streamEvent = this.streamEvent_;
        return streamEvent == null ? StreamEvent.getDefaultInstance() : streamEvent;
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    public String getUid() {
        return this.uid_;
    }

    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }

    public UserItem getUsers(int i) {
        return (UserItem) this.users_.get(i);
    }

    public int getUsersCount() {
        return this.users_.size();
    }

    public List<UserItem> getUsersList() {
        return this.users_;
    }

    public r_2 getUsersOrBuilder(int i) {
        return (r_2) this.users_.get(i);
    }

    public List<? extends r_2> getUsersOrBuilderList() {
        return this.users_;
    }

    public String getValue() {
        return this.value_;
    }

    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(this.value_);
    }

    public boolean hasCallInfo() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasChatMessage() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasHandlerId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasIntValue() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasLoginInfo() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasPage() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasRoomAdmin() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasRoomEvent() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasStreamEvent() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasUid() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 16) != 0;
    }

    public static g_2 newBuilder(ResultMessage resultMessage) {
        return (g_2) DEFAULT_INSTANCE.createBuilder(resultMessage);
    }

    public static ResultMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ResultMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    private void addRooms(int i, RoomItem roomItem) {
        roomItem.getClass();
        ensureRoomsIsMutable();
        this.rooms_.add(i, roomItem);
    }

    private void addSessions(int i, SessionItem sessionItem) {
        sessionItem.getClass();
        ensureSessionsIsMutable();
        this.sessions_.add(i, sessionItem);
    }

    private void addUsers(int i, UserItem userItem) {
        userItem.getClass();
        ensureUsersIsMutable();
        this.users_.add(i, userItem);
    }

    public static ResultMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ResultMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ResultMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResultMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResultMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ResultMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ResultMessage parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static ResultMessage parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    static {
        ResultMessage defaultInstance = new ResultMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ResultMessage.class, defaultInstance);
    }
}
