package net.caltario.data;

import com.google.protobuf.Z0_2;
import com.google.protobuf.b_2;
import com.google.protobuf.n1_2;
import com.google.protobuf.n_2;
import com.google.protobuf.q2_2;
import com.google.protobuf.s1_2;
import com.google.protobuf.s_2;
import com.google.protobuf.t1_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

import o8.RoomLogBuilder;
import o8.RoomLogOrBuilder;

public final class RoomLog extends t1_2<RoomLog, RoomLogBuilder> implements RoomLogOrBuilder {
    public static final int ACTOR_FIELD_NUMBER = 1;
    private static final RoomLog DEFAULT_INSTANCE;
    public static final int LOGGED_TIME_FIELD_NUMBER = 5;
    public static final int NEW_ROLE_FIELD_NUMBER = 4;
    public static final int OLD_ROLE_FIELD_NUMBER = 3;
    private static volatile q2_2 PARSER = null;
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
        t1_2.registerDefaultInstance(RoomLog.class, roomLog);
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

    public static RoomLog parseDelimitedFrom(InputStream inputStream) {
        return t1_2.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomLog parseFrom(ByteBuffer byteBuffer) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static q2_2 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActor(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.actor_ = value;
    }

    private void setActorBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.actor_ = bytes.y();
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

    private void setNewRoleBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.newRole_ = bytes.y();
        this.bitField0_ |= 8;
    }

    private void setOldRole(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.oldRole_ = value;
    }

    private void setOldRoleBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.oldRole_ = bytes.y();
        this.bitField0_ |= 4;
    }

    private void setUsername(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.username_ = value;
    }

    private void setUsernameBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.username_ = bytes.y();
        this.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(s1_2 method, Object argument, Object argument2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Field names in the order described by the message info string
                Object[] fields = {"bitField0_", "actor_", "username_", "oldRole_", "newRole_", "loggedTime_"};
                return t1_2.newMessageInfo(DEFAULT_INSTANCE,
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
                q2_2 parser;
                q2_2 current = PARSER;
                if (current == null) {
                    synchronized (RoomLog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new n1_2();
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

    public n_2 getActorBytes() {
        return n_2.i(this.actor_);
    }

    public long getLoggedTime() {
        return this.loggedTime_;
    }

    public String getNewRole() {
        return this.newRole_;
    }

    public n_2 getNewRoleBytes() {
        return n_2.i(this.newRole_);
    }

    public String getOldRole() {
        return this.oldRole_;
    }

    public n_2 getOldRoleBytes() {
        return n_2.i(this.oldRole_);
    }

    public String getUsername() {
        return this.username_;
    }

    public n_2 getUsernameBytes() {
        return n_2.i(this.username_);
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

    public static RoomLog parseDelimitedFrom(InputStream inputStream, Z0_2 registry) {
        return t1_2.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RoomLog parseFrom(ByteBuffer byteBuffer, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static RoomLog parseFrom(n_2 bytes) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RoomLog parseFrom(n_2 bytes, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static RoomLog parseFrom(byte[] data) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomLog parseFrom(byte[] data, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static RoomLog parseFrom(InputStream inputStream) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomLog parseFrom(InputStream inputStream, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RoomLog parseFrom(s_2 input) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomLog parseFrom(s_2 input, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
