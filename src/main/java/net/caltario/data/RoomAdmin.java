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

import o8.h_2;
import o8.RoomLogOrBuilder;
import o8.r_2;

public final class RoomAdmin extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ADMINS_COUNT_FIELD_NUMBER = 6;
    public static final int BANNED_IP_COUNT_FIELD_NUMBER = 9;
    private static final RoomAdmin DEFAULT_INSTANCE;
    public static final int LOGS_FIELD_NUMBER = 12;
    public static final int MEMBERS_COUNT_FIELD_NUMBER = 7;
    public static final int MEMBERS_ONLY_FIELD_NUMBER = 4;
    public static final int OCCUPANTS_FIELD_NUMBER = 10;
    public static final int OUTCAST_COUNT_FIELD_NUMBER = 8;
    public static final int OWNERS_COUNT_FIELD_NUMBER = 5;
    private static volatile Parser PARSER = null;
    public static final int PASSWORD_FIELD_NUMBER = 3;
    public static final int ROOM_FIELD_NUMBER = 2;
    public static final int STREAM_EXPIRE_FIELD_NUMBER = 13;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int USERS_FIELD_NUMBER = 11;
    private int adminsCount_;
    private int bannedIpCount_;
    private int bitField0_;
    private Internal.ProtobufList logs_ = GeneratedMessageLite.emptyProtobufList();
    private int membersCount_;
    private String membersOnly_ = "";
    private Internal.ProtobufList occupants_ = GeneratedMessageLite.emptyProtobufList();
    private int outcastCount_;
    private int ownersCount_;
    private String password_ = "";
    private String room_ = "";
    private long streamExpire_;
    private String type_ = "";
    private Internal.ProtobufList users_ = GeneratedMessageLite.emptyProtobufList();

    static {
        RoomAdmin defaultInstance = new RoomAdmin();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomAdmin.class, defaultInstance);
    }

    private RoomAdmin() {
    }

    private void addAllLogs(Iterable<? extends RoomLog> iterable) {
        ensureLogsIsMutable();
        AbstractMessageLite.addAll((Iterable) iterable, (List) this.logs_);
    }

    private void addAllOccupants(Iterable<? extends UserItem> iterable) {
        ensureOccupantsIsMutable();
        AbstractMessageLite.addAll(iterable, (List) this.occupants_);
    }

    private void addAllUsers(Iterable<? extends UserItem> iterable) {
        ensureUsersIsMutable();
        AbstractMessageLite.addAll(iterable, (List) this.users_);
    }

    private void addLogs(RoomLog roomLog) {
        roomLog.getClass();
        ensureLogsIsMutable();
        this.logs_.add(roomLog);
    }

    private void addOccupants(UserItem userItem) {
        userItem.getClass();
        ensureOccupantsIsMutable();
        this.occupants_.add(userItem);
    }

    private void addUsers(UserItem userItem) {
        userItem.getClass();
        ensureUsersIsMutable();
        this.users_.add(userItem);
    }

    private void clearAdminsCount() {
        this.bitField0_ &= -33;
        this.adminsCount_ = 0;
    }

    private void clearBannedIpCount() {
        this.bitField0_ &= -257;
        this.bannedIpCount_ = 0;
    }

    private void clearLogs() {
        this.logs_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearMembersCount() {
        this.bitField0_ &= -65;
        this.membersCount_ = 0;
    }

    private void clearMembersOnly() {
        this.bitField0_ &= -9;
        this.membersOnly_ = getDefaultInstance().getMembersOnly();
    }

    private void clearOccupants() {
        this.occupants_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearOutcastCount() {
        this.bitField0_ &= -129;
        this.outcastCount_ = 0;
    }

    private void clearOwnersCount() {
        this.bitField0_ &= -17;
        this.ownersCount_ = 0;
    }

    private void clearPassword() {
        this.bitField0_ &= -5;
        this.password_ = getDefaultInstance().getPassword();
    }

    private void clearRoom() {
        this.bitField0_ &= -3;
        this.room_ = getDefaultInstance().getRoom();
    }

    private void clearStreamExpire() {
        this.bitField0_ &= -513;
        this.streamExpire_ = 0;
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = getDefaultInstance().getType();
    }

    private void clearUsers() {
        this.users_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureLogsIsMutable() {
        Internal.ProtobufList list = this.logs_;
        if (!((Internal.ProtobufList) list).isModifiable()) {
            this.logs_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureOccupantsIsMutable() {
        Internal.ProtobufList list = this.occupants_;
        if (!((Internal.ProtobufList) list).isModifiable()) {
            this.occupants_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureUsersIsMutable() {
        Internal.ProtobufList list = this.users_;
        if (!((Internal.ProtobufList) list).isModifiable()) {
            this.users_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static RoomAdmin getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static h_2 newBuilder() {
        return (h_2) DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomAdmin parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (RoomAdmin) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomAdmin parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (RoomAdmin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeLogs(int i) {
        ensureLogsIsMutable();
        this.logs_.remove(i);
    }

    private void removeOccupants(int i) {
        ensureOccupantsIsMutable();
        this.occupants_.remove(i);
    }

    private void removeUsers(int i) {
        ensureUsersIsMutable();
        this.users_.remove(i);
    }

    private void setAdminsCount(int value) {
        this.bitField0_ |= 32;
        this.adminsCount_ = value;
    }

    private void setBannedIpCount(int value) {
        this.bitField0_ |= 256;
        this.bannedIpCount_ = value;
    }

    private void setLogs(int i, RoomLog roomLog) {
        roomLog.getClass();
        ensureLogsIsMutable();
        this.logs_.set(i, roomLog);
    }

    private void setMembersCount(int value) {
        this.bitField0_ |= 64;
        this.membersCount_ = value;
    }

    private void setMembersOnly(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.membersOnly_ = value;
    }

    private void setMembersOnlyBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.membersOnly_ = bytes.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setOccupants(int i, UserItem userItem) {
        userItem.getClass();
        ensureOccupantsIsMutable();
        this.occupants_.set(i, userItem);
    }

    private void setOutcastCount(int value) {
        this.bitField0_ |= 128;
        this.outcastCount_ = value;
    }

    private void setOwnersCount(int value) {
        this.bitField0_ |= 16;
        this.ownersCount_ = value;
    }

    private void setPassword(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.password_ = value;
    }

    private void setPasswordBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.password_ = bytes.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setRoom(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.room_ = value;
    }

    private void setRoomBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.room_ = bytes.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setStreamExpire(long value) {
        this.bitField0_ |= 512;
        this.streamExpire_ = value;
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

    private void setUsers(int i, UserItem userItem) {
        userItem.getClass();
        ensureUsersIsMutable();
        this.users_.set(i, userItem);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\r\0\u0001\u0001\r\r\0\u0003\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u100b\u0004\u0006\u100b\u0005\u0007\u100b\u0006\b\u100b\u0007\t\u100b\b\n\u001b\u000b\u001b\f\u001b\r\u1003\t", new Object[]{"bitField0_", "type_", "room_", "password_", "membersOnly_", "ownersCount_", "adminsCount_", "membersCount_", "outcastCount_", "bannedIpCount_", "occupants_", UserItem.class, "users_", UserItem.class, "logs_", RoomLog.class, "streamExpire_"});
            case 3:
                return new RoomAdmin();
            case 4:
                return new h_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RoomAdmin.class) {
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

    public int getAdminsCount() {
        return this.adminsCount_;
    }

    public int getBannedIpCount() {
        return this.bannedIpCount_;
    }

    public RoomLog getLogs(int i) {
        return (RoomLog) this.logs_.get(i);
    }

    public int getLogsCount() {
        return this.logs_.size();
    }

    public List<RoomLog> getLogsList() {
        return this.logs_;
    }

    public RoomLogOrBuilder getLogsOrBuilder(int i) {
        return (RoomLogOrBuilder) this.logs_.get(i);
    }

    public List<? extends RoomLogOrBuilder> getLogsOrBuilderList() {
        return this.logs_;
    }

    public int getMembersCount() {
        return this.membersCount_;
    }

    public String getMembersOnly() {
        return this.membersOnly_;
    }

    public ByteString getMembersOnlyBytes() {
        return ByteString.copyFromUtf8(this.membersOnly_);
    }

    public UserItem getOccupants(int i) {
        return (UserItem) this.occupants_.get(i);
    }

    public int getOccupantsCount() {
        return this.occupants_.size();
    }

    public List<UserItem> getOccupantsList() {
        return this.occupants_;
    }

    public r_2 getOccupantsOrBuilder(int i) {
        return (r_2) this.occupants_.get(i);
    }

    public List<? extends r_2> getOccupantsOrBuilderList() {
        return this.occupants_;
    }

    public int getOutcastCount() {
        return this.outcastCount_;
    }

    public int getOwnersCount() {
        return this.ownersCount_;
    }

    public String getPassword() {
        return this.password_;
    }

    public ByteString getPasswordBytes() {
        return ByteString.copyFromUtf8(this.password_);
    }

    public String getRoom() {
        return this.room_;
    }

    public ByteString getRoomBytes() {
        return ByteString.copyFromUtf8(this.room_);
    }

    public long getStreamExpire() {
        return this.streamExpire_;
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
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

    public boolean hasAdminsCount() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasBannedIpCount() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasMembersCount() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasMembersOnly() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasOutcastCount() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasOwnersCount() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasPassword() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasRoom() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasStreamExpire() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public static h_2 newBuilder(RoomAdmin roomAdmin) {
        return (h_2) DEFAULT_INSTANCE.createBuilder(roomAdmin);
    }

    public static RoomAdmin parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (RoomAdmin) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RoomAdmin parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (RoomAdmin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static RoomAdmin parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (RoomAdmin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    private void addLogs(int i, RoomLog roomLog) {
        roomLog.getClass();
        ensureLogsIsMutable();
        this.logs_.add(i, roomLog);
    }

    private void addOccupants(int i, UserItem userItem) {
        userItem.getClass();
        ensureOccupantsIsMutable();
        this.occupants_.add(i, userItem);
    }

    private void addUsers(int i, UserItem userItem) {
        userItem.getClass();
        ensureUsersIsMutable();
        this.users_.add(i, userItem);
    }

    public static RoomAdmin parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (RoomAdmin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static RoomAdmin parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomAdmin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomAdmin parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (RoomAdmin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static RoomAdmin parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (RoomAdmin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomAdmin parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (RoomAdmin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RoomAdmin parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (RoomAdmin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomAdmin parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (RoomAdmin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
