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

import o8.p_2;

public final class StreamEvent extends t1_2 implements d2_2 {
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
   private static volatile q2_2 PARSER;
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
      t1_2.registerDefaultInstance(StreamEvent.class, instance);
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

   public static StreamEvent parseDelimitedFrom(InputStream stream) {
      return t1_2.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static StreamEvent parseFrom(ByteBuffer buffer) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static q2_2 parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAutoJoin(String autoJoin) {
      autoJoin.getClass();
      this.bitField0_ |= 8;
      this.autoJoin_ = autoJoin;
   }

   private void setAutoJoinBytes(n_2 bytes) {
      b_2.checkByteStringIsUtf8(bytes);
      this.autoJoin_ = bytes.y();
      this.bitField0_ |= 8;
   }

   private void setFrom(String from) {
      from.getClass();
      this.bitField0_ |= 2;
      this.from_ = from;
   }

   private void setFromBytes(n_2 bytes) {
      b_2.checkByteStringIsUtf8(bytes);
      this.from_ = bytes.y();
      this.bitField0_ |= 2;
   }

   private void setId(String id) {
      id.getClass();
      this.bitField0_ |= 256;
      this.id_ = id;
   }

   private void setIdBytes(n_2 bytes) {
      b_2.checkByteStringIsUtf8(bytes);
      this.id_ = bytes.y();
      this.bitField0_ |= 256;
   }

   private void setRoom(String room) {
      room.getClass();
      this.bitField0_ |= 128;
      this.room_ = room;
   }

   private void setRoomBytes(n_2 bytes) {
      b_2.checkByteStringIsUtf8(bytes);
      this.room_ = bytes.y();
      this.bitField0_ |= 128;
   }

   private void setSessionId(String sessionId) {
      sessionId.getClass();
      this.bitField0_ |= 32;
      this.sessionId_ = sessionId;
   }

   private void setSessionIdBytes(n_2 bytes) {
      b_2.checkByteStringIsUtf8(bytes);
      this.sessionId_ = bytes.y();
      this.bitField0_ |= 32;
   }

   private void setTo(String to) {
      to.getClass();
      this.bitField0_ |= 4;
      this.to_ = to;
   }

   private void setToBytes(n_2 bytes) {
      b_2.checkByteStringIsUtf8(bytes);
      this.to_ = bytes.y();
      this.bitField0_ |= 4;
   }

   private void setToken(String token) {
      token.getClass();
      this.bitField0_ |= 16;
      this.token_ = token;
   }

   private void setTokenBytes(n_2 bytes) {
      b_2.checkByteStringIsUtf8(bytes);
      this.token_ = bytes.y();
      this.bitField0_ |= 16;
   }

   private void setType(String type) {
      type.getClass();
      this.bitField0_ |= 1;
      this.type_ = type;
   }

   private void setTypeBytes(n_2 bytes) {
      b_2.checkByteStringIsUtf8(bytes);
      this.type_ = bytes.y();
      this.bitField0_ |= 1;
   }

   private void setUrl(String url) {
      url.getClass();
      this.bitField0_ |= 64;
      this.url_ = url;
   }

   private void setUrlBytes(n_2 bytes) {
      b_2.checkByteStringIsUtf8(bytes);
      this.url_ = bytes.y();
      this.bitField0_ |= 64;
   }

   @Override
   public final Object dynamicMethod(s1_2 method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"bitField0_", "type_", "from_", "to_", "autoJoin_", "token_", "sessionId_", "url_", "room_", "id_"};
         return t1_2.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u1208\u0006\b\u1208\u0007\t\u1208\b", objects);
      case 3:
         return new StreamEvent();
      case 4:
         return new p_2(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Lazily create the shared parser with double-checked locking.
         q2_2 parser = PARSER;
         if (parser == null) {
            synchronized(StreamEvent.class) {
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

   public String getAutoJoin() {
      return this.autoJoin_;
   }

   public n_2 getAutoJoinBytes() {
      return n_2.i(this.autoJoin_);
   }

   public String getFrom() {
      return this.from_;
   }

   public n_2 getFromBytes() {
      return n_2.i(this.from_);
   }

   public String getId() {
      return this.id_;
   }

   public n_2 getIdBytes() {
      return n_2.i(this.id_);
   }

   public String getRoom() {
      return this.room_;
   }

   public n_2 getRoomBytes() {
      return n_2.i(this.room_);
   }

   public String getSessionId() {
      return this.sessionId_;
   }

   public n_2 getSessionIdBytes() {
      return n_2.i(this.sessionId_);
   }

   public String getTo() {
      return this.to_;
   }

   public n_2 getToBytes() {
      return n_2.i(this.to_);
   }

   public String getToken() {
      return this.token_;
   }

   public n_2 getTokenBytes() {
      return n_2.i(this.token_);
   }

   public String getType() {
      return this.type_;
   }

   public n_2 getTypeBytes() {
      return n_2.i(this.type_);
   }

   public String getUrl() {
      return this.url_;
   }

   public n_2 getUrlBytes() {
      return n_2.i(this.url_);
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

   public static StreamEvent parseDelimitedFrom(InputStream stream, Z0_2 registry) {
      return t1_2.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static StreamEvent parseFrom(ByteBuffer buffer, Z0_2 registry) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static StreamEvent parseFrom(n_2 bytes) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static StreamEvent parseFrom(n_2 bytes, Z0_2 registry) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static StreamEvent parseFrom(byte[] data) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StreamEvent parseFrom(byte[] data, Z0_2 registry) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static StreamEvent parseFrom(InputStream stream) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static StreamEvent parseFrom(InputStream stream, Z0_2 registry) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static StreamEvent parseFrom(s_2 input) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static StreamEvent parseFrom(s_2 input, Z0_2 registry) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, input, registry);
   }
}
