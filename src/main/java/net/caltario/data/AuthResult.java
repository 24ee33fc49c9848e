package net.caltario.data;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import o8.b_2;

public final class AuthResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ENABLEPING_FIELD_NUMBER = 9;
    public static final int ENABLEROOMACK_FIELD_NUMBER = 10;
    public static final int ID_FIELD_NUMBER = 5;
    public static final int MESSAGE_FIELD_NUMBER = 6;
    public static final int METHOD_FIELD_NUMBER = 8;
    public static final int PHOTO_URL_FIELD_NUMBER = 3;
    public static final int PHOTO_VERSION_FIELD_NUMBER = 4;
    public static final int RESULT_FIELD_NUMBER = 1;
    public static final int SERVER_FIELD_NUMBER = 7;
    public static final int USER_ID_FIELD_NUMBER = 2;
    private static final AuthResult DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static b_2 newBuilder() {
        return (b_2) DEFAULT_INSTANCE.createBuilder();
    }

    public static b_2 newBuilder(AuthResult auth) {
        return (b_2) DEFAULT_INSTANCE.createBuilder(auth);
    }

    public static AuthResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static AuthResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthResult parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static AuthResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthResult parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static AuthResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthResult parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static AuthResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthResult parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static AuthResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthResult parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        AuthResult auth = new AuthResult();
        DEFAULT_INSTANCE = auth;
        GeneratedMessageLite.registerDefaultInstance(AuthResult.class, auth);
    }

    private AuthResult() {
    }

    private int bitField0_;
    private boolean enablePing_;
    private boolean enableRoomAck_;
    private String id_;
    private String message_;
    private String method_;
    private String photoUrl_;
    private String photoVersion_;
    private String result_;
    private String server_;
    private String userId_;
    {
        this.result_ = "";
        this.userId_ = "";
        this.photoUrl_ = "";
        this.photoVersion_ = "";
        this.id_ = "";
        this.message_ = "";
        this.server_ = "";
        this.method_ = "";
    }

    private void clearEnablePing() {
        this.bitField0_ &= -257;
        this.enablePing_ = false;
    }

    private void clearEnableRoomAck() {
        this.bitField0_ &= -513;
        this.enableRoomAck_ = false;
    }

    private void clearId() {
        this.bitField0_ &= -17;
        this.id_ = getDefaultInstance().getId();
    }

    private void clearMessage() {
        this.bitField0_ &= -33;
        this.message_ = getDefaultInstance().getMessage();
    }

    private void clearMethod() {
        this.bitField0_ &= -129;
        this.method_ = getDefaultInstance().getMethod();
    }

    private void clearPhotoUrl() {
        this.bitField0_ &= -5;
        this.photoUrl_ = getDefaultInstance().getPhotoUrl();
    }

    private void clearPhotoVersion() {
        this.bitField0_ &= -9;
        this.photoVersion_ = getDefaultInstance().getPhotoVersion();
    }

    private void clearResult() {
        this.bitField0_ &= -2;
        this.result_ = getDefaultInstance().getResult();
    }

    private void clearServer() {
        this.bitField0_ &= -65;
        this.server_ = getDefaultInstance().getServer();
    }

    private void clearUserId() {
        this.bitField0_ &= -3;
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static AuthResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setEnablePing(boolean value) {
        this.bitField0_ |= 256;
        this.enablePing_ = value;
    }

    private void setEnableRoomAck(boolean value) {
        this.bitField0_ |= 512;
        this.enableRoomAck_ = value;
    }

    private void setId(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setMessage(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.message_ = value;
    }

    private void setMessageBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void setMethod(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.method_ = value;
    }

    private void setMethodBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.method_ = value.toStringUtf8();
        this.bitField0_ |= 128;
    }

    private void setPhotoUrl(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.photoUrl_ = value;
    }

    private void setPhotoUrlBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.photoUrl_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setPhotoVersion(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.photoVersion_ = value;
    }

    private void setPhotoVersionBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.photoVersion_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setResult(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.result_ = value;
    }

    private void setResultBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.result_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setServer(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.server_ = value;
    }

    private void setServerBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.server_ = value.toStringUtf8();
        this.bitField0_ |= 64;
    }

    private void setUserId(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.userId_ = value;
    }

    private void setUserIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[11];
                objects[0] = "bitField0_";
                objects[1] = "result_";
                objects[2] = "userId_";
                objects[3] = "photoUrl_";
                objects[4] = "photoVersion_";
                objects[5] = "id_";
                objects[6] = "message_";
                objects[7] = "server_";
                objects[8] = "method_";
                objects[9] = "enablePing_";
                objects[10] = "enableRoomAck_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\u0001\u0001\n\n\0\0\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u1208\u0006\b\u1208\u0007\t\u1007\b\n\u1007\t", objects);
            case 3:
                return new AuthResult();
            case 4:
                return new b_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AuthResult.class) {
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

    public boolean getEnablePing() {
        return this.enablePing_;
    }

    public boolean getEnableRoomAck() {
        return this.enableRoomAck_;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public String getMethod() {
        return this.method_;
    }

    public ByteString getMethodBytes() {
        return ByteString.copyFromUtf8(this.method_);
    }

    public String getPhotoUrl() {
        return this.photoUrl_;
    }

    public ByteString getPhotoUrlBytes() {
        return ByteString.copyFromUtf8(this.photoUrl_);
    }

    public String getPhotoVersion() {
        return this.photoVersion_;
    }

    public ByteString getPhotoVersionBytes() {
        return ByteString.copyFromUtf8(this.photoVersion_);
    }

    public String getResult() {
        return this.result_;
    }

    public ByteString getResultBytes() {
        return ByteString.copyFromUtf8(this.result_);
    }

    public String getServer() {
        return this.server_;
    }

    public ByteString getServerBytes() {
        return ByteString.copyFromUtf8(this.server_);
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    public boolean hasEnablePing() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasEnableRoomAck() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasId() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasMessage() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasMethod() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasPhotoUrl() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasPhotoVersion() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasResult() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasServer() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 2) != 0;
    }
}
