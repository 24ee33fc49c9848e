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

import o8.RoomItemBuilder;
import o8.RoomItemOrBuilder;

public final class RoomItem extends GeneratedMessageLite<RoomItem, RoomItemBuilder> implements RoomItemOrBuilder {
    private static final RoomItem DEFAULT_INSTANCE;
    public static final int IS_STREAMING_FIELD_NUMBER = 7;
    public static final int IS_VIP_FIELD_NUMBER = 6;
    public static final int MAX_USERS_FIELD_NUMBER = 3;
    public static final int MEMBERS_ONLY_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int PASSWORD_PROTECTED_FIELD_NUMBER = 5;
    public static final int USERS_COUNT_FIELD_NUMBER = 2;
    private int bitField0_;
    private boolean isStreaming_;
    private boolean isVip_;
    private int maxUsers_;
    private boolean membersOnly_;
    private String name_ = "";
    private boolean passwordProtected_;
    private int usersCount_;

    static {
        RoomItem roomItem = new RoomItem();
        DEFAULT_INSTANCE = roomItem;
        GeneratedMessageLite.registerDefaultInstance(RoomItem.class, roomItem);
    }

    private RoomItem() {
    }

    private void clearIsStreaming() {
        this.bitField0_ &= -65;
        this.isStreaming_ = false;
    }

    private void clearIsVip() {
        this.bitField0_ &= -33;
        this.isVip_ = false;
    }

    private void clearMaxUsers() {
        this.bitField0_ &= -5;
        this.maxUsers_ = 0;
    }

    private void clearMembersOnly() {
        this.bitField0_ &= -9;
        this.membersOnly_ = false;
    }

    private void clearName() {
        this.bitField0_ &= -2;
        this.name_ = getDefaultInstance().getName();
    }

    private void clearPasswordProtected() {
        this.bitField0_ &= -17;
        this.passwordProtected_ = false;
    }

    private void clearUsersCount() {
        this.bitField0_ &= -3;
        this.usersCount_ = 0;
    }

    public static void applyIsStreaming(RoomItem roomItem, boolean value) {
        roomItem.setIsStreaming(value);
    }

    public static void applyIsVip(RoomItem roomItem, boolean value) {
        roomItem.setIsVip(value);
    }

    public static RoomItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyMaxUsers(int value, RoomItem roomItem) {
        roomItem.setMaxUsers(value);
    }

    public static void applyMembersOnly(RoomItem roomItem, boolean value) {
        roomItem.setMembersOnly(value);
    }

    public static void applyName(RoomItem roomItem, String value) {
        roomItem.setName(value);
    }

    public static void applyPasswordProtected(RoomItem roomItem, boolean value) {
        roomItem.setPasswordProtected(value);
    }

    public static void applyUsersCount(int value, RoomItem roomItem) {
        roomItem.setUsersCount(value);
    }

    public static RoomItemBuilder newBuilder() {
        return (RoomItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomItem parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIsStreaming(boolean value) {
        this.bitField0_ |= 64;
        this.isStreaming_ = value;
    }

    private void setIsVip(boolean value) {
        this.bitField0_ |= 32;
        this.isVip_ = value;
    }

    private void setMaxUsers(int value) {
        this.bitField0_ |= 4;
        this.maxUsers_ = value;
    }

    private void setMembersOnly(boolean value) {
        this.bitField0_ |= 8;
        this.membersOnly_ = value;
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.name_ = value;
    }

    private void setNameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.name_ = bytes.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setPasswordProtected(boolean value) {
        this.bitField0_ |= 16;
        this.passwordProtected_ = value;
    }

    private void setUsersCount(int value) {
        this.bitField0_ |= 2;
        this.usersCount_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object argument2) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }

            case 1: {
                return null;
            }

            case 2: {
                // Field names in the order described by the message info string
                Object[] fields = {"bitField0_", "name_", "usersCount_", "maxUsers_", "membersOnly_",
                        "passwordProtected_", "isVip_", "isStreaming_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u1208\0\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1007\u0006",
                        fields);
            }

            case 3: {
                return new RoomItem();
            }

            case 4: {
                return new RoomItemBuilder(DEFAULT_INSTANCE);
            }

            case 5: {
                return DEFAULT_INSTANCE;
            }

            case 6: {
                Parser parser;
                Parser current = PARSER;
                if (current == null) {
                    synchronized (RoomItem.class) {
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

    public boolean getIsStreaming() {
        return this.isStreaming_;
    }

    public boolean getIsVip() {
        return this.isVip_;
    }

    public int getMaxUsers() {
        return this.maxUsers_;
    }

    public boolean getMembersOnly() {
        return this.membersOnly_;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public boolean getPasswordProtected() {
        return this.passwordProtected_;
    }

    public int getUsersCount() {
        return this.usersCount_;
    }

    public boolean hasIsStreaming() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasIsVip() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasMaxUsers() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasMembersOnly() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasPasswordProtected() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasUsersCount() {
        return (this.bitField0_ & 2) != 0;
    }

    public static RoomItemBuilder newBuilder(RoomItem roomItem) {
        return (RoomItemBuilder) DEFAULT_INSTANCE.createBuilder(roomItem);
    }

    public static RoomItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RoomItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static RoomItem parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RoomItem parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static RoomItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomItem parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static RoomItem parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomItem parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RoomItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomItem parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
