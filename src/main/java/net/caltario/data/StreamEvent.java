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

import o8.p_2;

public final class StreamEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int AUTO_JOIN_FIELD_NUMBER = 4;
   public static final int FROM_FIELD_NUMBER = 2;
   public static final int ID_FIELD_NUMBER = 9;
   private static final StreamEvent DEFAULT_INSTANCE;
   public static final int ROOM_FIELD_NUMBER = 8;
   public static final int SESSION_ID_FIELD_NUMBER = 6;
   public static final int TOKEN_FIELD_NUMBER = 5;
   public static final int TO_FIELD_NUMBER = 3;
   public static final int TYPE_FIELD_NUMBER = 1;
   public static final int URL_FIELD_NUMBER = 7;
   private static volatile Parser PARSER;
   private int bitField0_;
   private String type_ = "";
   private String from_ = "";
   private String to_ = "";
   private String autoJoin_ = "";
   private String token_ = "";
   private String sessionId_ = "";
   private String url_ = "";
   private String room_ = "";
   private String id_ = "";

   static {
      StreamEvent instance = new StreamEvent();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(StreamEvent.class, instance);
   }

   private StreamEvent() {
   }

   private void clearAutoJoin() {
      this.bitField0_ &= -9;
      this.autoJoin_ = getDefaultInstance().getAutoJoin();
   }

   private void clearFrom() {
      this.bitField0_ &= -3;
      this.from_ = getDefaultInstance().getFrom();
   }

   private void clearId() {
      this.bitField0_ &= -257;
      this.id_ = getDefaultInstance().getId();
   }

   private void clearRoom() {
      this.bitField0_ &= -129;
      this.room_ = getDefaultInstance().getRoom();
   }

   private void clearSessionId() {
      this.bitField0_ &= -33;
      this.sessionId_ = getDefaultInstance().getSessionId();
   }

   private void clearTo() {
      this.bitField0_ &= -5;
      this.to_ = getDefaultInstance().getTo();
   }

   private void clearToken() {
      this.bitField0_ &= -17;
      this.token_ = getDefaultInstance().getToken();
   }

   private void clearType() {
      this.bitField0_ &= -2;
      this.type_ = getDefaultInstance().getType();
   }

   private void clearUrl() {
      this.bitField0_ &= -65;
      this.url_ = getDefaultInstance().getUrl();
   }

   public static StreamEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static p_2 newBuilder() {
      return (p_2)DEFAULT_INSTANCE.createBuilder();
   }

   public static StreamEvent parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static StreamEvent parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAutoJoin(String autoJoin) {
      autoJoin.getClass();
      this.bitField0_ |= 8;
      this.autoJoin_ = autoJoin;
   }

   private void setAutoJoinBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.autoJoin_ = bytes.toStringUtf8();
      this.bitField0_ |= 8;
   }

   private void setFrom(String from) {
      from.getClass();
      this.bitField0_ |= 2;
      this.from_ = from;
   }

   private void setFromBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.from_ = bytes.toStringUtf8();
      this.bitField0_ |= 2;
   }

   private void setId(String id) {
      id.getClass();
      this.bitField0_ |= 256;
      this.id_ = id;
   }

   private void setIdBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.id_ = bytes.toStringUtf8();
      this.bitField0_ |= 256;
   }

   private void setRoom(String room) {
      room.getClass();
      this.bitField0_ |= 128;
      this.room_ = room;
   }

   private void setRoomBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.room_ = bytes.toStringUtf8();
      this.bitField0_ |= 128;
   }

   private void setSessionId(String sessionId) {
      sessionId.getClass();
      this.bitField0_ |= 32;
      this.sessionId_ = sessionId;
   }

   private void setSessionIdBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.sessionId_ = bytes.toStringUtf8();
      this.bitField0_ |= 32;
   }

   private void setTo(String to) {
      to.getClass();
      this.bitField0_ |= 4;
      this.to_ = to;
   }

   private void setToBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.to_ = bytes.toStringUtf8();
      this.bitField0_ |= 4;
   }

   private void setToken(String token) {
      token.getClass();
      this.bitField0_ |= 16;
      this.token_ = token;
   }

   private void setTokenBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.token_ = bytes.toStringUtf8();
      this.bitField0_ |= 16;
   }

   private void setType(String type) {
      type.getClass();
      this.bitField0_ |= 1;
      this.type_ = type;
   }

   private void setTypeBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.type_ = bytes.toStringUtf8();
      this.bitField0_ |= 1;
   }

   private void setUrl(String url) {
      url.getClass();
      this.bitField0_ |= 64;
      this.url_ = url;
   }

   private void setUrlBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.url_ = bytes.toStringUtf8();
      this.bitField0_ |= 64;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"bitField0_", "type_", "from_", "to_", "autoJoin_", "token_", "sessionId_", "url_", "room_", "id_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u1208\u0006\b\u1208\u0007\t\u1208\b", objects);
      case 3:
         return new StreamEvent();
      case 4:
         return new p_2(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Lazily create the shared parser with double-checked locking.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(StreamEvent.class) {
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

   public String getAutoJoin() {
      return this.autoJoin_;
   }

   public ByteString getAutoJoinBytes() {
      return ByteString.copyFromUtf8(this.autoJoin_);
   }

   public String getFrom() {
      return this.from_;
   }

   public ByteString getFromBytes() {
      return ByteString.copyFromUtf8(this.from_);
   }

   public String getId() {
      return this.id_;
   }

   public ByteString getIdBytes() {
      return ByteString.copyFromUtf8(this.id_);
   }

   public String getRoom() {
      return this.room_;
   }

   public ByteString getRoomBytes() {
      return ByteString.copyFromUtf8(this.room_);
   }

   public String getSessionId() {
      return this.sessionId_;
   }

   public ByteString getSessionIdBytes() {
      return ByteString.copyFromUtf8(this.sessionId_);
   }

   public String getTo() {
      return this.to_;
   }

   public ByteString getToBytes() {
      return ByteString.copyFromUtf8(this.to_);
   }

   public String getToken() {
      return this.token_;
   }

   public ByteString getTokenBytes() {
      return ByteString.copyFromUtf8(this.token_);
   }

   public String getType() {
      return this.type_;
   }

   public ByteString getTypeBytes() {
      return ByteString.copyFromUtf8(this.type_);
   }

   public String getUrl() {
      return this.url_;
   }

   public ByteString getUrlBytes() {
      return ByteString.copyFromUtf8(this.url_);
   }

   public boolean hasAutoJoin() {
      boolean present;
      if ((this.bitField0_ & 8) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasFrom() {
      boolean present;
      if ((this.bitField0_ & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasId() {
      boolean present;
      if ((this.bitField0_ & 256) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasRoom() {
      boolean present;
      if ((this.bitField0_ & 128) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasSessionId() {
      boolean present;
      if ((this.bitField0_ & 32) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasTo() {
      boolean present;
      if ((this.bitField0_ & 4) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasToken() {
      boolean present;
      if ((this.bitField0_ & 16) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasType() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasUrl() {
      boolean present;
      if ((this.bitField0_ & 64) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static p_2 newBuilder(StreamEvent event) {
      return (p_2)DEFAULT_INSTANCE.createBuilder(event);
   }

   public static StreamEvent parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static StreamEvent parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static StreamEvent parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static StreamEvent parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static StreamEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StreamEvent parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static StreamEvent parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static StreamEvent parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static StreamEvent parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static StreamEvent parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }
}
