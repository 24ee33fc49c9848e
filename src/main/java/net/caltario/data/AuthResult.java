package net.caltario.data;

import com.google.protobuf.Z0_2;
import com.google.protobuf.d2_2;
import com.google.protobuf.n1_2;
import com.google.protobuf.n_2;
import com.google.protobuf.q2_2;
import com.google.protobuf.s1_2;
import com.google.protobuf.s_2;
import com.google.protobuf.t1_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

import o8.b_2;

public final class AuthResult extends t1_2 implements d2_2 {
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
    private static volatile q2_2 PARSER = null;
    public static b_2 newBuilder() {
        return (b_2) DEFAULT_INSTANCE.createBuilder();
    }

    public static b_2 newBuilder(AuthResult auth) {
        return (b_2) DEFAULT_INSTANCE.createBuilder(auth);
    }

    public static AuthResult parseDelimitedFrom(InputStream input) {
        return t1_2.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthResult parseDelimitedFrom(InputStream input, Z0_2 registry) {
        return t1_2.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static AuthResult parseFrom(ByteBuffer data) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthResult parseFrom(ByteBuffer data, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static AuthResult parseFrom(n_2 data) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthResult parseFrom(n_2 data, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static AuthResult parseFrom(byte[] data) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthResult parseFrom(byte[] data, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static AuthResult parseFrom(InputStream input) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthResult parseFrom(InputStream input, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static AuthResult parseFrom(s_2 input) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthResult parseFrom(s_2 input, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static q2_2 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        AuthResult auth = new AuthResult();
        DEFAULT_INSTANCE = auth;
        t1_2.registerDefaultInstance(AuthResult.class, auth);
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

    private void setIdBytes(n_2 value) {
        com.google.protobuf.b_2.checkByteStringIsUtf8(value);
        this.id_ = value.y();
        this.bitField0_ |= 16;
    }

    private void setMessage(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.message_ = value;
    }

    private void setMessageBytes(n_2 value) {
        com.google.protobuf.b_2.checkByteStringIsUtf8(value);
        this.message_ = value.y();
        this.bitField0_ |= 32;
    }

    private void setMethod(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.method_ = value;
    }

    private void setMethodBytes(n_2 value) {
        com.google.protobuf.b_2.checkByteStringIsUtf8(value);
        this.method_ = value.y();
        this.bitField0_ |= 128;
    }

    private void setPhotoUrl(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.photoUrl_ = value;
    }

    private void setPhotoUrlBytes(n_2 value) {
        com.google.protobuf.b_2.checkByteStringIsUtf8(value);
        this.photoUrl_ = value.y();
        this.bitField0_ |= 4;
    }

    private void setPhotoVersion(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.photoVersion_ = value;
    }

    private void setPhotoVersionBytes(n_2 value) {
        com.google.protobuf.b_2.checkByteStringIsUtf8(value);
        this.photoVersion_ = value.y();
        this.bitField0_ |= 8;
    }

    private void setResult(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.result_ = value;
    }

    private void setResultBytes(n_2 value) {
        com.google.protobuf.b_2.checkByteStringIsUtf8(value);
        this.result_ = value.y();
        this.bitField0_ |= 1;
    }

    private void setServer(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.server_ = value;
    }

    private void setServerBytes(n_2 value) {
        com.google.protobuf.b_2.checkByteStringIsUtf8(value);
        this.server_ = value.y();
        this.bitField0_ |= 64;
    }

    private void setUserId(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.userId_ = value;
    }

    private void setUserIdBytes(n_2 value) {
        com.google.protobuf.b_2.checkByteStringIsUtf8(value);
        this.userId_ = value.y();
        this.bitField0_ |= 2;
    }

    @Override 
    public final Object dynamicMethod(s1_2 method, Object arg1, Object arg2) {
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
                return t1_2.newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\u0001\u0001\n\n\0\0\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u1208\u0006\b\u1208\u0007\t\u1007\b\n\u1007\t", objects);
            case 3:
                return new AuthResult();
            case 4:
                return new b_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                q2_2 parser = PARSER;
                if (parser == null) {
                    synchronized (AuthResult.class) {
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

    public boolean getEnablePing() {
        return this.enablePing_;
    }

    public boolean getEnableRoomAck() {
        return this.enableRoomAck_;
    }

    public String getId() {
        return this.id_;
    }

    public n_2 getIdBytes() {
        return n_2.i(this.id_);
    }

    public String getMessage() {
        return this.message_;
    }

    public n_2 getMessageBytes() {
        return n_2.i(this.message_);
    }

    public String getMethod() {
        return this.method_;
    }

    public n_2 getMethodBytes() {
        return n_2.i(this.method_);
    }

    public String getPhotoUrl() {
        return this.photoUrl_;
    }

    public n_2 getPhotoUrlBytes() {
        return n_2.i(this.photoUrl_);
    }

    public String getPhotoVersion() {
        return this.photoVersion_;
    }

    public n_2 getPhotoVersionBytes() {
        return n_2.i(this.photoVersion_);
    }

    public String getResult() {
        return this.result_;
    }

    public n_2 getResultBytes() {
        return n_2.i(this.result_);
    }

    public String getServer() {
        return this.server_;
    }

    public n_2 getServerBytes() {
        return n_2.i(this.server_);
    }

    public String getUserId() {
        return this.userId_;
    }

    public n_2 getUserIdBytes() {
        return n_2.i(this.userId_);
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
