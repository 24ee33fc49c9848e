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

import o8.a_2;

public final class AuthRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CAPTCHA_CODE_FIELD_NUMBER = 4;
    public static final int CAPTCHA_URL_FIELD_NUMBER = 5;
    public static final int CLIENT_VER_FIELD_NUMBER = 10;
    private static final AuthRequest DEFAULT_INSTANCE;
    public static final int DEVICE_ID_FIELD_NUMBER = 11;
    public static final int DEVICE_MODEL_FIELD_NUMBER = 12;
    public static final int LANGUAGE_FIELD_NUMBER = 13;
    public static final int METHOD_FIELD_NUMBER = 14;
    public static final int OS_FIELD_NUMBER = 8;
    public static final int PASSWORD_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int SDK_FIELD_NUMBER = 7;
    public static final int SID_FIELD_NUMBER = 6;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int USERNAME_FIELD_NUMBER = 2;
    public static final int VER_FIELD_NUMBER = 9;
    private int bitField0_;
    private String type_ = "";
    private String username_ = "";
    private String password_ = "";
    private String captchaCode_ = "";
    private String captchaUrl_ = "";
    private String sid_ = "";
    private String sdk_ = "";
    private String os_ = "";
    private String ver_ = "";
    private String clientVer_ = "";
    private String deviceId_ = "";
    private String deviceModel_ = "";
    private String language_ = "";
    private String method_ = "";

    private AuthRequest() {
    }

    private void clearCaptchaCode() {
        this.bitField0_ &= -9;
        this.captchaCode_ = getDefaultInstance().getCaptchaCode();
    }

    private void clearCaptchaUrl() {
        this.bitField0_ &= -17;
        this.captchaUrl_ = getDefaultInstance().getCaptchaUrl();
    }

    private void clearClientVer() {
        this.bitField0_ &= -513;
        this.clientVer_ = getDefaultInstance().getClientVer();
    }

    private void clearDeviceId() {
        this.bitField0_ &= -1025;
        this.deviceId_ = getDefaultInstance().getDeviceId();
    }

    private void clearDeviceModel() {
        this.bitField0_ &= -2049;
        this.deviceModel_ = getDefaultInstance().getDeviceModel();
    }

    private void clearLanguage() {
        this.bitField0_ &= -4097;
        this.language_ = getDefaultInstance().getLanguage();
    }

    private void clearMethod() {
        this.bitField0_ &= -8193;
        this.method_ = getDefaultInstance().getMethod();
    }

    private void clearOs() {
        this.bitField0_ &= -129;
        this.os_ = getDefaultInstance().getOs();
    }

    private void clearPassword() {
        this.bitField0_ &= -5;
        this.password_ = getDefaultInstance().getPassword();
    }

    private void clearSdk() {
        this.bitField0_ &= -65;
        this.sdk_ = getDefaultInstance().getSdk();
    }

    private void clearSid() {
        this.bitField0_ &= -33;
        this.sid_ = getDefaultInstance().getSid();
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = getDefaultInstance().getType();
    }

    private void clearUsername() {
        this.bitField0_ &= -3;
        this.username_ = getDefaultInstance().getUsername();
    }

    private void clearVer() {
        this.bitField0_ &= -257;
        this.ver_ = getDefaultInstance().getVer();
    }

    public static a_2 newBuilder(AuthRequest authRequest) {
        return (a_2) DEFAULT_INSTANCE.createBuilder(authRequest);
    }

    public static AuthRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setCaptchaCode(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.captchaCode_ = value;
    }

    private void setCaptchaCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.captchaCode_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setCaptchaUrl(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.captchaUrl_ = value;
    }

    private void setCaptchaUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.captchaUrl_ = byteString.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setClientVer(String value) {
        value.getClass();
        this.bitField0_ |= 512;
        this.clientVer_ = value;
    }

    private void setClientVerBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.clientVer_ = byteString.toStringUtf8();
        this.bitField0_ |= 512;
    }

    private void setDeviceId(String value) {
        value.getClass();
        this.bitField0_ |= 1024;
        this.deviceId_ = value;
    }

    private void setDeviceIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceId_ = byteString.toStringUtf8();
        this.bitField0_ |= 1024;
    }

    private void setDeviceModel(String value) {
        value.getClass();
        this.bitField0_ |= 2048;
        this.deviceModel_ = value;
    }

    private void setDeviceModelBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceModel_ = byteString.toStringUtf8();
        this.bitField0_ |= 2048;
    }

    private void setLanguage(String value) {
        value.getClass();
        this.bitField0_ |= 4096;
        this.language_ = value;
    }

    private void setLanguageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.language_ = byteString.toStringUtf8();
        this.bitField0_ |= 4096;
    }

    private void setMethod(String value) {
        value.getClass();
        this.bitField0_ |= 8192;
        this.method_ = value;
    }

    private void setMethodBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.method_ = byteString.toStringUtf8();
        this.bitField0_ |= 8192;
    }

    private void setOs(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.os_ = value;
    }

    private void setOsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.os_ = byteString.toStringUtf8();
        this.bitField0_ |= 128;
    }

    private void setPassword(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.password_ = value;
    }

    private void setPasswordBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.password_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setSdk(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.sdk_ = value;
    }

    private void setSdkBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sdk_ = byteString.toStringUtf8();
        this.bitField0_ |= 64;
    }

    private void setSid(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.sid_ = value;
    }

    private void setSidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sid_ = byteString.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void setType(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.type_ = value;
    }

    private void setTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.type_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setUsername(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.username_ = value;
    }

    private void setUsernameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.username_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setVer(String value) {
        value.getClass();
        this.bitField0_ |= 256;
        this.ver_ = value;
    }

    private void setVerBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.ver_ = byteString.toStringUtf8();
        this.bitField0_ |= 256;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u1208\u0006\b\u1208\u0007\t\u1208\b\n\u1208\t\u000b\u1208\n\f\u1208\u000b\r\u1208\f\u000e\u1208\r", new Object[]{"bitField0_", "type_", "username_", "password_", "captchaCode_", "captchaUrl_", "sid_", "sdk_", "os_", "ver_", "clientVer_", "deviceId_", "deviceModel_", "language_", "method_"});
            case 3:
                return new AuthRequest();
            case 4:
                return new a_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the parser with double-checked locking
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AuthRequest.class) {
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

    public static AuthRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static a_2 newBuilder() {
        return (a_2) DEFAULT_INSTANCE.createBuilder();
    }

    public static AuthRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void withCaptchaCode(AuthRequest authRequest, String value) {
        authRequest.setCaptchaCode(value);
    }

    public static void withCaptchaUrl(AuthRequest authRequest, String value) {
        authRequest.setCaptchaUrl(value);
    }

    public static void withClientVer(AuthRequest authRequest) {
        authRequest.setClientVer("2");
    }

    public static void withDeviceId(AuthRequest authRequest, String value) {
        authRequest.setDeviceId(value);
    }

    public static void withDeviceModel(AuthRequest authRequest, String value) {
        authRequest.setDeviceModel(value);
    }

    public static void withLanguage(AuthRequest authRequest, String value) {
        authRequest.setLanguage(value);
    }

    public static void withMethod(AuthRequest authRequest) {
        authRequest.setMethod("1");
    }

    public static void withOs(AuthRequest authRequest) {
        authRequest.setOs("android");
    }

    public static void withPassword(AuthRequest authRequest, String value) {
        authRequest.setPassword(value);
    }

    public static void withSdk(AuthRequest authRequest, String value) {
        authRequest.setSdk(value);
    }

    public static void withSid(AuthRequest authRequest, String value) {
        authRequest.setSid(value);
    }

    public static void withType(AuthRequest authRequest, String value) {
        authRequest.setType(value);
    }

    public static void withUsername(AuthRequest authRequest, String value) {
        authRequest.setUsername(value);
    }

    public static void withVer(AuthRequest authRequest) {
        authRequest.setVer("430");
    }

    public String getCaptchaCode() {
        return this.captchaCode_;
    }

    public ByteString getCaptchaCodeBytes() {
        return ByteString.copyFromUtf8(this.captchaCode_);
    }

    public String getCaptchaUrl() {
        return this.captchaUrl_;
    }

    public ByteString getCaptchaUrlBytes() {
        return ByteString.copyFromUtf8(this.captchaUrl_);
    }

    public String getClientVer() {
        return this.clientVer_;
    }

    public ByteString getClientVerBytes() {
        return ByteString.copyFromUtf8(this.clientVer_);
    }

    public String getDeviceId() {
        return this.deviceId_;
    }

    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.deviceId_);
    }

    public String getDeviceModel() {
        return this.deviceModel_;
    }

    public ByteString getDeviceModelBytes() {
        return ByteString.copyFromUtf8(this.deviceModel_);
    }

    public String getLanguage() {
        return this.language_;
    }

    public ByteString getLanguageBytes() {
        return ByteString.copyFromUtf8(this.language_);
    }

    public String getMethod() {
        return this.method_;
    }

    public ByteString getMethodBytes() {
        return ByteString.copyFromUtf8(this.method_);
    }

    public String getOs() {
        return this.os_;
    }

    public ByteString getOsBytes() {
        return ByteString.copyFromUtf8(this.os_);
    }

    public String getPassword() {
        return this.password_;
    }

    public ByteString getPasswordBytes() {
        return ByteString.copyFromUtf8(this.password_);
    }

    public String getSdk() {
        return this.sdk_;
    }

    public ByteString getSdkBytes() {
        return ByteString.copyFromUtf8(this.sdk_);
    }

    public String getSid() {
        return this.sid_;
    }

    public ByteString getSidBytes() {
        return ByteString.copyFromUtf8(this.sid_);
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    public String getUsername() {
        return this.username_;
    }

    public ByteString getUsernameBytes() {
        return ByteString.copyFromUtf8(this.username_);
    }

    public String getVer() {
        return this.ver_;
    }

    public ByteString getVerBytes() {
        return ByteString.copyFromUtf8(this.ver_);
    }

    public boolean hasCaptchaCode() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasCaptchaUrl() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasClientVer() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasDeviceModel() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasLanguage() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean hasMethod() {
        return (this.bitField0_ & 8192) != 0;
    }

    public boolean hasOs() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasPassword() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasSdk() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasSid() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasUsername() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasVer() {
        return (this.bitField0_ & 256) != 0;
    }

    static {
        DEFAULT_INSTANCE = new AuthRequest();
        GeneratedMessageLite.registerDefaultInstance(AuthRequest.class, DEFAULT_INSTANCE);
    }

    public static AuthRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AuthRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static AuthRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AuthRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static AuthRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AuthRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AuthRequest parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static AuthRequest parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }
}
