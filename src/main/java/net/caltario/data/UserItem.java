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

import o8.q_2;
import o8.r_2;

public final class UserItem extends GeneratedMessageLite implements r_2 {
   public static final int ONLINE_FIELD_NUMBER = 5;
   public static final int PHOTO_FIELD_NUMBER = 3;
   public static final int ROLE_FIELD_NUMBER = 6;
   public static final int STATUS_FIELD_NUMBER = 4;
   public static final int USERNAME_FIELD_NUMBER = 1;
   public static final int USER_ID_FIELD_NUMBER = 2;
   private static final UserItem DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   private int bitField0_;
   private int online_;
   private String username_ = "";
   private String userId_ = "";
   private String photo_ = "";
   private String status_ = "";
   private String role_ = "";

   static {
      UserItem instance = new UserItem();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(UserItem.class, instance);
   }

   private UserItem() {
   }

   private void clearOnline() {
      this.bitField0_ &= -17;
      this.online_ = 0;
   }

   private void clearPhoto() {
      this.bitField0_ &= -5;
      this.photo_ = getDefaultInstance().getPhoto();
   }

   private void clearRole() {
      this.bitField0_ &= -33;
      this.role_ = getDefaultInstance().getRole();
   }

   private void clearStatus() {
      this.bitField0_ &= -9;
      this.status_ = getDefaultInstance().getStatus();
   }

   private void clearUserId() {
      this.bitField0_ &= -3;
      this.userId_ = getDefaultInstance().getUserId();
   }

   private void clearUsername() {
      this.bitField0_ &= -2;
      this.username_ = getDefaultInstance().getUsername();
   }

   public static UserItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static q_2 newBuilder() {
      return (q_2)DEFAULT_INSTANCE.createBuilder();
   }

   public static UserItem parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static UserItem parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setOnline(int online) {
      this.bitField0_ |= 16;
      this.online_ = online;
   }

   private void setPhoto(String photo) {
      photo.getClass();
      this.bitField0_ |= 4;
      this.photo_ = photo;
   }

   private void setPhotoBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.photo_ = bytes.toStringUtf8();
      this.bitField0_ |= 4;
   }

   private void setRole(String role) {
      role.getClass();
      this.bitField0_ |= 32;
      this.role_ = role;
   }

   private void setRoleBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.role_ = bytes.toStringUtf8();
      this.bitField0_ |= 32;
   }

   private void setStatus(String status) {
      status.getClass();
      this.bitField0_ |= 8;
      this.status_ = status;
   }

   private void setStatusBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.status_ = bytes.toStringUtf8();
      this.bitField0_ |= 8;
   }

   private void setUserId(String userId) {
      userId.getClass();
      this.bitField0_ |= 2;
      this.userId_ = userId;
   }

   private void setUserIdBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.userId_ = bytes.toStringUtf8();
      this.bitField0_ |= 2;
   }

   private void setUsername(String username) {
      username.getClass();
      this.bitField0_ |= 1;
      this.username_ = username;
   }

   private void setUsernameBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.username_ = bytes.toStringUtf8();
      this.bitField0_ |= 1;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"bitField0_", "username_", "userId_", "photo_", "status_", "online_", "role_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u100b\u0004\u0006\u1208\u0005", objects);
      case 3:
         return new UserItem();
      case 4:
         return new q_2(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Lazily create the shared parser with double-checked locking.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(UserItem.class) {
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

   public int getOnline() {
      return this.online_;
   }

   public String getPhoto() {
      return this.photo_;
   }

   public ByteString getPhotoBytes() {
      return ByteString.copyFromUtf8(this.photo_);
   }

   public String getRole() {
      return this.role_;
   }

   public ByteString getRoleBytes() {
      return ByteString.copyFromUtf8(this.role_);
   }

   public String getStatus() {
      return this.status_;
   }

   public ByteString getStatusBytes() {
      return ByteString.copyFromUtf8(this.status_);
   }

   public String getUserId() {
      return this.userId_;
   }

   public ByteString getUserIdBytes() {
      return ByteString.copyFromUtf8(this.userId_);
   }

   public String getUsername() {
      return this.username_;
   }

   public ByteString getUsernameBytes() {
      return ByteString.copyFromUtf8(this.username_);
   }

   public boolean hasOnline() {
      boolean present;
      if ((this.bitField0_ & 16) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasPhoto() {
      boolean present;
      if ((this.bitField0_ & 4) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasRole() {
      boolean present;
      if ((this.bitField0_ & 32) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasStatus() {
      boolean present;
      if ((this.bitField0_ & 8) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasUserId() {
      boolean present;
      if ((this.bitField0_ & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasUsername() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static q_2 newBuilder(UserItem item) {
      return (q_2)DEFAULT_INSTANCE.createBuilder(item);
   }

   public static UserItem parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static UserItem parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static UserItem parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static UserItem parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static UserItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserItem parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static UserItem parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static UserItem parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static UserItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UserItem parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }
}
