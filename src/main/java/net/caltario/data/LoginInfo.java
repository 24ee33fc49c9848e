package net.caltario.data;

import com.google.protobuf.Z0_2;
import com.google.protobuf.b_2;
import com.google.protobuf.d2_2;
import com.google.protobuf.n1_2;
import com.google.protobuf.n_2;
import com.google.protobuf.q2_2;
import com.google.protobuf.s1_2;
import com.google.protobuf.s_2;
import com.google.protobuf.t1_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

import o8.e_2;

public final class LoginInfo extends t1_2 implements d2_2 {
    public static final int CURRENT_TYPE_FIELD_NUMBER = 3;
    private static final LoginInfo DEFAULT_INSTANCE;
    public static final int HAS_NOTIFICATION_FIELD_NUMBER = 2;
    private static volatile q2_2 PARSER = null;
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
        t1_2.registerDefaultInstance(LoginInfo.class, loginInfo);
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

    public static LoginInfo parseDelimitedFrom(InputStream input) {
        return (LoginInfo) t1_2.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginInfo parseFrom(ByteBuffer data) {
        return (LoginInfo) t1_2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static q2_2 parser() {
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

    private void setPhotoUrlBytes(n_2 value) {
        b_2.checkByteStringIsUtf8(value);
        this.photoUrl_ = value.y();
        this.bitField0_ |= 8;
    }

    private void setPhotoVersion(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.photoVersion_ = value;
    }

    private void setPhotoVersionBytes(n_2 value) {
        b_2.checkByteStringIsUtf8(value);
        this.photoVersion_ = value.y();
        this.bitField0_ |= 1;
    }

    private void setUserId(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.userId_ = value;
    }

    private void setUserIdBytes(n_2 value) {
        b_2.checkByteStringIsUtf8(value);
        this.userId_ = value.y();
        this.bitField0_ |= 16;
    }

    @Override
    public final Object dynamicMethod(s1_2 method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return t1_2.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u1208\u0003\u0005\u1208\u0004", new Object[]{"bitField0_", "photoVersion_", "hasNotification_", "currentType_", "photoUrl_", "userId_"});
            case 3:
                return new LoginInfo();
            case 4:
                return new e_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                q2_2 parser = PARSER;
                if (parser == null) {
                    synchronized (LoginInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new n1_2();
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

    public final n_2 getPhotoUrlBytes() {
        return n_2.i(this.photoUrl_);
    }

    public final String getPhotoVersion() {
        return this.photoVersion_;
    }

    public final n_2 getPhotoVersionBytes() {
        return n_2.i(this.photoVersion_);
    }

    public final String getUserId() {
        return this.userId_;
    }

    public final n_2 getUserIdBytes() {
        return n_2.i(this.userId_);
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

    public static LoginInfo parseDelimitedFrom(InputStream input, Z0_2 extensionRegistry) {
        return (LoginInfo) t1_2.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginInfo parseFrom(ByteBuffer data, Z0_2 extensionRegistry) {
        return (LoginInfo) t1_2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginInfo parseFrom(n_2 data) {
        return (LoginInfo) t1_2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginInfo parseFrom(n_2 data, Z0_2 extensionRegistry) {
        return (LoginInfo) t1_2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginInfo parseFrom(byte[] data) {
        return (LoginInfo) t1_2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginInfo parseFrom(byte[] data, Z0_2 extensionRegistry) {
        return (LoginInfo) t1_2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginInfo parseFrom(InputStream input) {
        return (LoginInfo) t1_2.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginInfo parseFrom(InputStream input, Z0_2 extensionRegistry) {
        return (LoginInfo) t1_2.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginInfo parseFrom(s_2 input) {
        return (LoginInfo) t1_2.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginInfo parseFrom(s_2 input, Z0_2 extensionRegistry) {
        return (LoginInfo) t1_2.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
