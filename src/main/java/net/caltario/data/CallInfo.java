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

import o8.c_2;

public final class CallInfo extends t1_2 implements d2_2 {
    public static final int ACTION_FIELD_NUMBER = 1;
    public static final int ID_FIELD_NUMBER = 5;
    public static final int PEER_FIELD_NUMBER = 2;
    public static final int ROOM_FIELD_NUMBER = 4;
    public static final int TOKEN_FIELD_NUMBER = 6;
    public static final int URL_FIELD_NUMBER = 3;
    private static final CallInfo DEFAULT_INSTANCE;
    private static volatile q2_2 PARSER = null;
    public static c_2 newBuilder() {
        return (c_2) DEFAULT_INSTANCE.createBuilder();
    }

    public static c_2 newBuilder(CallInfo call) {
        return (c_2) DEFAULT_INSTANCE.createBuilder(call);
    }

    public static CallInfo parseDelimitedFrom(InputStream input) {
        return t1_2.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CallInfo parseDelimitedFrom(InputStream input, Z0_2 registry) {
        return t1_2.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static CallInfo parseFrom(ByteBuffer data) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallInfo parseFrom(ByteBuffer data, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static CallInfo parseFrom(n_2 data) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallInfo parseFrom(n_2 data, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static CallInfo parseFrom(byte[] data) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallInfo parseFrom(byte[] data, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static CallInfo parseFrom(InputStream input) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallInfo parseFrom(InputStream input, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static CallInfo parseFrom(s_2 input) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallInfo parseFrom(s_2 input, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static q2_2 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        CallInfo call = new CallInfo();
        DEFAULT_INSTANCE = call;
        t1_2.registerDefaultInstance(CallInfo.class, call);
    }

    private CallInfo() {
    }

    private String action_;
    private int bitField0_;
    private String id_;
    private String peer_;
    private String room_;
    private String token_;
    private String url_;
    {
        this.action_ = "";
        this.peer_ = "";
        this.url_ = "";
        this.room_ = "";
        this.id_ = "";
        this.token_ = "";
    }

    private void clearAction() {
        this.bitField0_ &= -2;
        this.action_ = getDefaultInstance().getAction();
    }

    private void clearId() {
        this.bitField0_ &= -17;
        this.id_ = getDefaultInstance().getId();
    }

    private void clearPeer() {
        this.bitField0_ &= -3;
        this.peer_ = getDefaultInstance().getPeer();
    }

    private void clearRoom() {
        this.bitField0_ &= -9;
        this.room_ = getDefaultInstance().getRoom();
    }

    private void clearToken() {
        this.bitField0_ &= -33;
        this.token_ = getDefaultInstance().getToken();
    }

    private void clearUrl() {
        this.bitField0_ &= -5;
        this.url_ = getDefaultInstance().getUrl();
    }

    public static CallInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setAction(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.action_ = value;
    }

    private void setActionBytes(n_2 value) {
        b_2.checkByteStringIsUtf8(value);
        this.action_ = value.y();
        this.bitField0_ |= 1;
    }

    private void setId(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.id_ = value;
    }

    private void setIdBytes(n_2 value) {
        b_2.checkByteStringIsUtf8(value);
        this.id_ = value.y();
        this.bitField0_ |= 16;
    }

    private void setPeer(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.peer_ = value;
    }

    private void setPeerBytes(n_2 value) {
        b_2.checkByteStringIsUtf8(value);
        this.peer_ = value.y();
        this.bitField0_ |= 2;
    }

    private void setRoom(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.room_ = value;
    }

    private void setRoomBytes(n_2 value) {
        b_2.checkByteStringIsUtf8(value);
        this.room_ = value.y();
        this.bitField0_ |= 8;
    }

    private void setToken(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.token_ = value;
    }

    private void setTokenBytes(n_2 value) {
        b_2.checkByteStringIsUtf8(value);
        this.token_ = value.y();
        this.bitField0_ |= 32;
    }

    private void setUrl(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.url_ = value;
    }

    private void setUrlBytes(n_2 value) {
        b_2.checkByteStringIsUtf8(value);
        this.url_ = value.y();
        this.bitField0_ |= 4;
    }

    @Override 
    public final Object dynamicMethod(s1_2 method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[7];
                objects[0] = "bitField0_";
                objects[1] = "action_";
                objects[2] = "peer_";
                objects[3] = "url_";
                objects[4] = "room_";
                objects[5] = "id_";
                objects[6] = "token_";
                return t1_2.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208\u0005", objects);
            case 3:
                return new CallInfo();
            case 4:
                return new c_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                q2_2 parser = PARSER;
                if (parser == null) {
                    synchronized (CallInfo.class) {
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

    public String getAction() {
        return this.action_;
    }

    public n_2 getActionBytes() {
        return n_2.i(this.action_);
    }

    public String getId() {
        return this.id_;
    }

    public n_2 getIdBytes() {
        return n_2.i(this.id_);
    }

    public String getPeer() {
        return this.peer_;
    }

    public n_2 getPeerBytes() {
        return n_2.i(this.peer_);
    }

    public String getRoom() {
        return this.room_;
    }

    public n_2 getRoomBytes() {
        return n_2.i(this.room_);
    }

    public String getToken() {
        return this.token_;
    }

    public n_2 getTokenBytes() {
        return n_2.i(this.token_);
    }

    public String getUrl() {
        return this.url_;
    }

    public n_2 getUrlBytes() {
        return n_2.i(this.url_);
    }

    public boolean hasAction() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasId() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasPeer() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasRoom() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasToken() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasUrl() {
        return (this.bitField0_ & 4) != 0;
    }
}
