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

import o8.q_2;
import o8.r_2;

public final class UserItem extends t1_2 implements r_2 {
   public static final int ONLINE_FIELD_NUMBER = 5;
   public static final int PHOTO_FIELD_NUMBER = 3;
   public static final int ROLE_FIELD_NUMBER = 6;
   public static final int STATUS_FIELD_NUMBER = 4;
   public static final int USERNAME_FIELD_NUMBER = 1;
   public static final int USER_ID_FIELD_NUMBER = 2;
   private static final UserItem DEFAULT_INSTANCE;
   private static volatile q2_2 PARSER;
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
      t1_2.registerDefaultInstance(UserItem.class, instance);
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

   public static UserItem parseDelimitedFrom(InputStream stream) {
      return t1_2.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static UserItem parseFrom(ByteBuffer buffer) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static q2_2 parser() {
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

   private void setPhotoBytes(n_2 bytes) {
      b_2.checkByteStringIsUtf8(bytes);
      this.photo_ = bytes.y();
      this.bitField0_ |= 4;
   }

   private void setRole(String role) {
      role.getClass();
      this.bitField0_ |= 32;
      this.role_ = role;
   }

   private void setRoleBytes(n_2 bytes) {
      b_2.checkByteStringIsUtf8(bytes);
      this.role_ = bytes.y();
      this.bitField0_ |= 32;
   }

   private void setStatus(String status) {
      status.getClass();
      this.bitField0_ |= 8;
      this.status_ = status;
   }

   private void setStatusBytes(n_2 bytes) {
      b_2.checkByteStringIsUtf8(bytes);
      this.status_ = bytes.y();
      this.bitField0_ |= 8;
   }

   private void setUserId(String userId) {
      userId.getClass();
      this.bitField0_ |= 2;
      this.userId_ = userId;
   }

   private void setUserIdBytes(n_2 bytes) {
      b_2.checkByteStringIsUtf8(bytes);
      this.userId_ = bytes.y();
      this.bitField0_ |= 2;
   }

   private void setUsername(String username) {
      username.getClass();
      this.bitField0_ |= 1;
      this.username_ = username;
   }

   private void setUsernameBytes(n_2 bytes) {
      b_2.checkByteStringIsUtf8(bytes);
      this.username_ = bytes.y();
      this.bitField0_ |= 1;
   }

   @Override
   public final Object dynamicMethod(s1_2 method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"bitField0_", "username_", "userId_", "photo_", "status_", "online_", "role_"};
         return t1_2.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u100b\u0004\u0006\u1208\u0005", objects);
      case 3:
         return new UserItem();
      case 4:
         return new q_2(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Lazily create the shared parser with double-checked locking.
         q2_2 parser = PARSER;
         if (parser == null) {
            synchronized(UserItem.class) {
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

   public int getOnline() {
      return this.online_;
   }

   public String getPhoto() {
      return this.photo_;
   }

   public n_2 getPhotoBytes() {
      return n_2.i(this.photo_);
   }

   public String getRole() {
      return this.role_;
   }

   public n_2 getRoleBytes() {
      return n_2.i(this.role_);
   }

   public String getStatus() {
      return this.status_;
   }

   public n_2 getStatusBytes() {
      return n_2.i(this.status_);
   }

   public String getUserId() {
      return this.userId_;
   }

   public n_2 getUserIdBytes() {
      return n_2.i(this.userId_);
   }

   public String getUsername() {
      return this.username_;
   }

   public n_2 getUsernameBytes() {
      return n_2.i(this.username_);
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

   public static UserItem parseDelimitedFrom(InputStream stream, Z0_2 registry) {
      return t1_2.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static UserItem parseFrom(ByteBuffer buffer, Z0_2 registry) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static UserItem parseFrom(n_2 bytes) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static UserItem parseFrom(n_2 bytes, Z0_2 registry) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static UserItem parseFrom(byte[] data) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserItem parseFrom(byte[] data, Z0_2 registry) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static UserItem parseFrom(InputStream stream) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static UserItem parseFrom(InputStream stream, Z0_2 registry) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static UserItem parseFrom(s_2 input) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UserItem parseFrom(s_2 input, Z0_2 registry) {
      return t1_2.parseFrom(DEFAULT_INSTANCE, input, registry);
   }
}
