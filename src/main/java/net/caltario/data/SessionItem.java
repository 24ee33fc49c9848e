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

import o8.SessionItemBuilder;
import o8.SessionItemOrBuilder;

public final class SessionItem extends t1_2<SessionItem, SessionItemBuilder> implements SessionItemOrBuilder {
    public static final int COUNTRY_FIELD_NUMBER = 1;
    private static final SessionItem DEFAULT_INSTANCE;
    public static final int IS_ACTIVE_FIELD_NUMBER = 2;
    private static volatile q2_2 PARSER = null;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private int bitField0_;
    private int isActive_;
    private String country_ = "";
    private String timestamp_ = "";

    static {
        SessionItem sessionItem = new SessionItem();
        DEFAULT_INSTANCE = sessionItem;
        t1_2.registerDefaultInstance(SessionItem.class, sessionItem);
    }

    private SessionItem() {
    }

    private void clearCountry() {
        this.bitField0_ &= -2;
        this.country_ = getDefaultInstance().getCountry();
    }

    private void clearIsActive() {
        this.bitField0_ &= -3;
        this.isActive_ = 0;
    }

    private void clearTimestamp() {
        this.bitField0_ &= -5;
        this.timestamp_ = getDefaultInstance().getTimestamp();
    }

    public static SessionItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SessionItemBuilder newBuilder() {
        return (SessionItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionItem parseDelimitedFrom(InputStream inputStream) {
        return t1_2.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SessionItem parseFrom(ByteBuffer byteBuffer) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static q2_2 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCountry(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.country_ = value;
    }

    private void setCountryBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.country_ = bytes.y();
        this.bitField0_ |= 1;
    }

    private void setIsActive(int value) {
        this.bitField0_ |= 2;
        this.isActive_ = value;
    }

    private void setTimestamp(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.timestamp_ = value;
    }

    private void setTimestampBytes(n_2 bytes) {
        b_2.checkByteStringIsUtf8(bytes);
        this.timestamp_ = bytes.y();
        this.bitField0_ |= 4;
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
                Object[] fields = {"bitField0_", "country_", "isActive_", "timestamp_"};
                return t1_2.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1208\0\u0002\u100b\u0001\u0003\u1208\u0002",
                        fields);
            }
            case 3:
                return new SessionItem();
            case 4:
                return new SessionItemBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                q2_2 parser;
                q2_2 current = PARSER;
                if (current == null) {
                    synchronized (SessionItem.class) {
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

    public String getCountry() {
        return this.country_;
    }

    public n_2 getCountryBytes() {
        return n_2.i(this.country_);
    }

    public int getIsActive() {
        return this.isActive_;
    }

    public String getTimestamp() {
        return this.timestamp_;
    }

    public n_2 getTimestampBytes() {
        return n_2.i(this.timestamp_);
    }

    public boolean hasCountry() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasIsActive() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 4) != 0;
    }

    public static SessionItemBuilder newBuilder(SessionItem sessionItem) {
        return (SessionItemBuilder) DEFAULT_INSTANCE.createBuilder(sessionItem);
    }

    public static SessionItem parseDelimitedFrom(InputStream inputStream, Z0_2 registry) {
        return t1_2.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static SessionItem parseFrom(ByteBuffer byteBuffer, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static SessionItem parseFrom(n_2 bytes) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SessionItem parseFrom(n_2 bytes, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static SessionItem parseFrom(byte[] data) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionItem parseFrom(byte[] data, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SessionItem parseFrom(InputStream inputStream) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SessionItem parseFrom(InputStream inputStream, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static SessionItem parseFrom(s_2 input) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionItem parseFrom(s_2 input, Z0_2 registry) {
        return t1_2.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
