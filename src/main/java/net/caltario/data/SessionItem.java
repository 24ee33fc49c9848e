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

import o8.SessionItemBuilder;
import o8.SessionItemOrBuilder;

public final class SessionItem extends GeneratedMessageLite<SessionItem, SessionItemBuilder> implements SessionItemOrBuilder {
    public static final int COUNTRY_FIELD_NUMBER = 1;
    private static final SessionItem DEFAULT_INSTANCE;
    public static final int IS_ACTIVE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private int bitField0_;
    private int isActive_;
    private String country_ = "";
    private String timestamp_ = "";

    static {
        SessionItem sessionItem = new SessionItem();
        DEFAULT_INSTANCE = sessionItem;
        GeneratedMessageLite.registerDefaultInstance(SessionItem.class, sessionItem);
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

    public static SessionItem parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SessionItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCountry(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.country_ = value;
    }

    private void setCountryBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.country_ = bytes.toStringUtf8();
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

    private void setTimestampBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.timestamp_ = bytes.toStringUtf8();
        this.bitField0_ |= 4;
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
                Object[] fields = {"bitField0_", "country_", "isActive_", "timestamp_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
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
                Parser parser;
                Parser current = PARSER;
                if (current == null) {
                    synchronized (SessionItem.class) {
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

    public String getCountry() {
        return this.country_;
    }

    public ByteString getCountryBytes() {
        return ByteString.copyFromUtf8(this.country_);
    }

    public int getIsActive() {
        return this.isActive_;
    }

    public String getTimestamp() {
        return this.timestamp_;
    }

    public ByteString getTimestampBytes() {
        return ByteString.copyFromUtf8(this.timestamp_);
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

    public static SessionItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static SessionItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static SessionItem parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SessionItem parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static SessionItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionItem parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SessionItem parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SessionItem parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static SessionItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SessionItem parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
