package net.caltario.data;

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

import o8.e_2;

public final class LoginInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CURRENT_TYPE_FIELD_NUMBER = 3;
    private static final LoginInfo DEFAULT_INSTANCE;
    public static final int HAS_NOTIFICATION_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int PHOTO_URL_FIELD_NUMBER = 4;
    public static final int PHOTO_VERSION_FIELD_NUMBER = 1;
    public static final int USER_ID_FIELD_NUMBER = 5;
    private int bitField0_;
    private int currentType_;
    private int hasNotification_;
    private String photoVersion_ = "";
    private String photoUrl_ = "";
    private String userId_ = "";

    static {
        LoginInfo loginInfo = new LoginInfo();
        DEFAULT_INSTANCE = loginInfo;
        GeneratedMessageLite.registerDefaultInstance(LoginInfo.class, loginInfo);
    }

    private LoginInfo() {
    }

    private void clearCurrentType() {
        this.bitField0_ &= -5;
        this.currentType_ = 0;
    }

    private void clearHasNotification() {
        this.bitField0_ &= -3;
        this.hasNotification_ = 0;
    }

    private void clearPhotoUrl() {
        this.bitField0_ &= -9;
        this.photoUrl_ = getDefaultInstance().getPhotoUrl();
    }

    private void clearPhotoVersion() {
        this.bitField0_ &= -2;
        this.photoVersion_ = getDefaultInstance().getPhotoVersion();
    }

    private void clearUserId() {
        this.bitField0_ &= -17;
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static LoginInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static e_2 newBuilder() {
        return (e_2) DEFAULT_INSTANCE.createBuilder();
    }

    public static LoginInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (LoginInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (LoginInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCurrentType(int value) {
        this.bitField0_ |= 4;
        this.currentType_ = value;
    }

    private void setHasNotification(int value) {
        this.bitField0_ |= 2;
        this.hasNotification_ = value;
    }

    private void setPhotoUrl(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.photoUrl_ = value;
    }

    private void setPhotoUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.photoUrl_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setPhotoVersion(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.photoVersion_ = value;
    }

    private void setPhotoVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.photoVersion_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setUserId(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.userId_ = value;
    }

    private void setUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u1208\u0003\u0005\u1208\u0004", new Object[]{"bitField0_", "photoVersion_", "hasNotification_", "currentType_", "photoUrl_", "userId_"});
            case 3:
                return new LoginInfo();
            case 4:
                return new e_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LoginInfo.class) {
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

    public final int getCurrentType() {
        return this.currentType_;
    }

    public final int getHasNotification() {
        return this.hasNotification_;
    }

    public final String getPhotoUrl() {
        return this.photoUrl_;
    }

    public final ByteString getPhotoUrlBytes() {
        return ByteString.copyFromUtf8(this.photoUrl_);
    }

    public final String getPhotoVersion() {
        return this.photoVersion_;
    }

    public final ByteString getPhotoVersionBytes() {
        return ByteString.copyFromUtf8(this.photoVersion_);
    }

    public final String getUserId() {
        return this.userId_;
    }

    public final ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    public final boolean hasCurrentType() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasHasNotification() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasPhotoUrl() {
        int i = this.bitField0_;
        return (i & 8) != 0;
    }

    public final boolean hasPhotoVersion() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasUserId() {
        return (this.bitField0_ & 16) != 0;
    }

    public static e_2 newBuilder(LoginInfo source) {
        return (e_2) DEFAULT_INSTANCE.createBuilder(source);
    }

    public static LoginInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoginInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoginInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (LoginInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoginInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LoginInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoginInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (LoginInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoginInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (LoginInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoginInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
