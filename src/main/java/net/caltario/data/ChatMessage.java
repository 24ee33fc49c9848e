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

import o8.d_2;

public final class ChatMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BODY_FIELD_NUMBER = 5;
    private static final ChatMessage DEFAULT_INSTANCE;
    public static final int FROM_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 2;
    public static final int IS_MINE_FIELD_NUMBER = 12;
    public static final int LENGTH_FIELD_NUMBER = 7;
    public static final int OFFLINE_FIELD_NUMBER = 10;
    private static volatile Parser PARSER = null;
    public static final int STATE_FIELD_NUMBER = 9;
    public static final int TIMESTAMP_FIELD_NUMBER = 11;
    public static final int TO_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 8;
    public static final int URL_FIELD_NUMBER = 6;
    private int bitField0_;
    private int isMine_;
    private int offline_;
    private String type_ = "";
    private String id_ = "";
    private String from_ = "";
    private String to_ = "";
    private String body_ = "";
    private String url_ = "";
    private String length_ = "";
    private String uid_ = "";
    private String state_ = "";
    private String timestamp_ = "";

    static {
        ChatMessage chatMessage = new ChatMessage();
        DEFAULT_INSTANCE = chatMessage;
        GeneratedMessageLite.registerDefaultInstance(ChatMessage.class, chatMessage);
    }

    private ChatMessage() {
    }

    private void clearBody() {
        this.bitField0_ &= -17;
        this.body_ = getDefaultInstance().getBody();
    }

    private void clearFrom() {
        this.bitField0_ &= -5;
        this.from_ = getDefaultInstance().getFrom();
    }

    private void clearId() {
        this.bitField0_ &= -3;
        this.id_ = getDefaultInstance().getId();
    }

    private void clearIsMine() {
        this.bitField0_ &= -2049;
        this.isMine_ = 0;
    }

    private void clearLength() {
        this.bitField0_ &= -65;
        this.length_ = getDefaultInstance().getLength();
    }

    private void clearOffline() {
        this.bitField0_ &= -513;
        this.offline_ = 0;
    }

    private void clearState() {
        this.bitField0_ &= -257;
        this.state_ = getDefaultInstance().getState();
    }

    private void clearTimestamp() {
        this.bitField0_ &= -1025;
        this.timestamp_ = getDefaultInstance().getTimestamp();
    }

    private void clearTo() {
        this.bitField0_ &= -9;
        this.to_ = getDefaultInstance().getTo();
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = getDefaultInstance().getType();
    }

    private void clearUid() {
        this.bitField0_ &= -129;
        this.uid_ = getDefaultInstance().getUid();
    }

    private void clearUrl() {
        this.bitField0_ &= -33;
        this.url_ = getDefaultInstance().getUrl();
    }

    public static ChatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static d_2 newBuilder() {
        return (d_2) DEFAULT_INSTANCE.createBuilder();
    }

    public static ChatMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ChatMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBody(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.body_ = value;
    }

    private void setBodyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.body_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setFrom(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.from_ = value;
    }

    private void setFromBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.from_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setId(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setIsMine(int value) {
        this.bitField0_ |= 2048;
        this.isMine_ = value;
    }

    private void setLength(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.length_ = value;
    }

    private void setLengthBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.length_ = value.toStringUtf8();
        this.bitField0_ |= 64;
    }

    private void setOffline(int value) {
        this.bitField0_ |= 512;
        this.offline_ = value;
    }

    private void setState(String value) {
        value.getClass();
        this.bitField0_ |= 256;
        this.state_ = value;
    }

    private void setStateBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.state_ = value.toStringUtf8();
        this.bitField0_ |= 256;
    }

    private void setTimestamp(String value) {
        value.getClass();
        this.bitField0_ |= 1024;
        this.timestamp_ = value;
    }

    private void setTimestampBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.timestamp_ = value.toStringUtf8();
        this.bitField0_ |= 1024;
    }

    private void setTo(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.to_ = value;
    }

    private void setToBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.to_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setType(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.type_ = value;
    }

    private void setTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.type_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setUid(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.uid_ = value;
    }

    private void setUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.uid_ = value.toStringUtf8();
        this.bitField0_ |= 128;
    }

    private void setUrl(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.url_ = value;
    }

    private void setUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0001\u0001\f\f\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u1208\u0006\b\u1208\u0007\t\u1208\b\n\u100b\t\u000b\u1208\n\f\u100b\u000b", new Object[]{"bitField0_", "type_", "id_", "from_", "to_", "body_", "url_", "length_", "uid_", "state_", "offline_", "timestamp_", "isMine_"});
            case 3:
                return new ChatMessage();
            case 4:
                return new d_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ChatMessage.class) {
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

    public final String getBody() {
        return this.body_;
    }

    public final ByteString getBodyBytes() {
        return ByteString.copyFromUtf8(this.body_);
    }

    public final String getFrom() {
        return this.from_;
    }

    public final ByteString getFromBytes() {
        return ByteString.copyFromUtf8(this.from_);
    }

    public final String getId() {
        return this.id_;
    }

    public final ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public final int getIsMine() {
        return this.isMine_;
    }

    public final String getLength() {
        return this.length_;
    }

    public final ByteString getLengthBytes() {
        return ByteString.copyFromUtf8(this.length_);
    }

    public final int getOffline() {
        return this.offline_;
    }

    public final String getState() {
        return this.state_;
    }

    public final ByteString getStateBytes() {
        return ByteString.copyFromUtf8(this.state_);
    }

    public final String getTimestamp() {
        return this.timestamp_;
    }

    public final ByteString getTimestampBytes() {
        return ByteString.copyFromUtf8(this.timestamp_);
    }

    public final String getTo() {
        return this.to_;
    }

    public final ByteString getToBytes() {
        return ByteString.copyFromUtf8(this.to_);
    }

    public final String getType() {
        return this.type_;
    }

    public final ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    public final String getUid() {
        return this.uid_;
    }

    public final ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }

    public final String getUrl() {
        return this.url_;
    }

    public final ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    public final boolean hasBody() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean hasFrom() {
        int i = this.bitField0_;
        return (i & 4) != 0;
    }

    public final boolean hasId() {
        int i = this.bitField0_;
        return (i & 2) != 0;
    }

    public final boolean hasIsMine() {
        return (this.bitField0_ & 2048) != 0;
    }

    public final boolean hasLength() {
        return (this.bitField0_ & 64) != 0;
    }

    public final boolean hasOffline() {
        return (this.bitField0_ & 512) != 0;
    }

    public final boolean hasState() {
        return (this.bitField0_ & 256) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 1024) != 0;
    }

    public final boolean hasTo() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasUid() {
        return (this.bitField0_ & 128) != 0;
    }

    public final boolean hasUrl() {
        return (this.bitField0_ & 32) != 0;
    }

    public static d_2 newBuilder(ChatMessage source) {
        return (d_2) DEFAULT_INSTANCE.createBuilder(source);
    }

    public static ChatMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ChatMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
