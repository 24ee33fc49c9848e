package net.caltario.data;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import o8.RoomLogBuilder;
import o8.RoomLogOrBuilder;

public final class RoomLog extends GeneratedMessageLite<RoomLog, RoomLogBuilder> implements RoomLogOrBuilder {
    public static final int ACTOR_FIELD_NUMBER = 1;
    private static final RoomLog DEFAULT_INSTANCE;
    public static final int LOGGED_TIME_FIELD_NUMBER = 5;
    public static final int NEW_ROLE_FIELD_NUMBER = 4;
    public static final int OLD_ROLE_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int USERNAME_FIELD_NUMBER = 2;
    private String actor_ = "";
    private int bitField0_;
    private long loggedTime_;
    private String newRole_ = "";
    private String oldRole_ = "";
    private String username_ = "";

    static {
        RoomLog roomLog = new RoomLog();
        DEFAULT_INSTANCE = roomLog;
        GeneratedMessageLite.registerDefaultInstance(RoomLog.class, roomLog);
    }

    private RoomLog() {
    }

    private void clearActor() {
        this.bitField0_ &= -2;
        this.actor_ = getDefaultInstance().getActor();
    }

    private void clearLoggedTime() {
        this.bitField0_ &= -17;
        this.loggedTime_ = 0L;
    }

    private void clearNewRole() {
        this.bitField0_ &= -9;
        this.newRole_ = getDefaultInstance().getNewRole();
    }

    private void clearOldRole() {
        this.bitField0_ &= -5;
        this.oldRole_ = getDefaultInstance().getOldRole();
    }

    private void clearUsername() {
        this.bitField0_ &= -3;
        this.username_ = getDefaultInstance().getUsername();
    }

    public static RoomLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomLogBuilder newBuilder() {
        return (RoomLogBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomLog parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomLog parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActor(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.actor_ = value;
    }

    private void setActorBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.actor_ = bytes.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setLoggedTime(long value) {
        this.bitField0_ |= 16;
        this.loggedTime_ = value;
    }

    private void setNewRole(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.newRole_ = value;
    }

    private void setNewRoleBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.newRole_ = bytes.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setOldRole(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.oldRole_ = value;
    }

    private void setOldRoleBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.oldRole_ = bytes.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setUsername(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.username_ = value;
    }

    private void setUsernameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.username_ = bytes.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object argument2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Field names in the order described by the message info string
                Object[] fields = {"bitField0_", "actor_", "username_", "oldRole_", "newRole_", "loggedTime_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1003\u0004",
                        fields);
            }
            case 3:
                return new RoomLog();
            case 4:
                return new RoomLogBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser;
                Parser current = PARSER;
                if (current == null) {
                    synchronized (RoomLog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return current;
            }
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

    public long getLoggedTime() {
        return this.loggedTime_;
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

    public String getUsername() {
        return this.username_;
    }

    public ByteString getUsernameBytes() {
        return ByteString.copyFromUtf8(this.username_);
    }

    public boolean hasActor() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasLoggedTime() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasNewRole() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasOldRole() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasUsername() {
        return (this.bitField0_ & 2) != 0;
    }

    public static RoomLogBuilder newBuilder(RoomLog roomLog) {
        return (RoomLogBuilder) DEFAULT_INSTANCE.createBuilder(roomLog);
    }

    public static RoomLog parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RoomLog parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static RoomLog parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RoomLog parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static RoomLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomLog parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static RoomLog parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomLog parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RoomLog parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomLog parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
