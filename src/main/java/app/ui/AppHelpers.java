/*
 * Groups independent static helpers for the UI. It draws ErrorSectionComposable for a
 * ChatListViewModel, closes resources quietly, turns a Uri into a File, and picks a random point
 * on a screen edge. resolveFile reads a path from the Uri or from a content query, and falls back
 * to copyUriToFile, which copies the content into the cache directory. initBoxStore builds the
 * binary model for the Chat, Message and User entities, registers their entity infos, and assigns
 * the opened store to the static boxStore, which no other method here writes.
 */
package app.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import io.objectbox.BoxStore;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Random;

import app.chat.ChatEntityInfo;
import app.chat.MessageEntityInfo;
import app.chat.UserEntityInfo;
import app.player.ChatListViewModel;
import app.theme.ErrorSectionComposable;

public abstract class AppHelpers implements p2.h_2 {
   /**
    * Written only by initBoxStore within this class, with one store per call, opened in a
    * directory named after the given user id.
    */
   public static BoxStore boxStore;

   public static final void viewModelScreen(ChatListViewModel viewModel, c0.q_2 composer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      composer.U(75865236);
      // skip when the inputs are unchanged
      if (((((changed & 0xE) == 0 ? (composer.f(viewModel) ? 4 : 2) | changed : changed) & 0xB) != 2) || !composer.z()) {
         // When changed & 0xE is 0, composer.f(viewModel) decides whether 4 (true) or 2 (false) is
         // ORed in. The body is skipped only when that value masked with 0xB equals 2 and
         // composer.z() is true. Example: changed 0 with f false gives 2, so z() alone decides;
         // changed 0 with f true gives 4, and 4 & 0xB is 0, so the section renders.
         ErrorSectionComposable.render(false, k0.f_2.c(-341253110, new ComposableContentLambda(viewModel, 1), composer), composer, 48);
      } else {
         // Reached only when the skip test holds, so nothing is drawn on this path.
         composer.N();
      }

      // composer.s() may return null, and the C.K_2 is stored only when it does not; it is built
      // from the original changed value, not the flags worked out above.
      c0.k0_2 scope = composer.s();
      if (scope != null) {
         scope.d = new C.K_2(viewModel, changed, 9);
      }
   }

   /**
    * Null is ignored and anything thrown by close, errors included, is dropped, so it can sit in
    * finally blocks without replacing the caller's result or exception.
    */
   public static void closeQuietly(Closeable closeable) {
      if (closeable == null) return;

      try {
         closeable.close();
      } catch (Throwable ex) {
      }
   }

   public static final boolean intsEqual(int a, int b) {
      return a == b;
   }

   /**
    * Returns null for a null Uri, for any scheme other than file or content, and when a content
    * query yields no row, no matching column or an empty path.
    */
   public static File resolveFile(Context context, ContentResolver contentResolver, Uri uri) {
      if (uri == null) {
         return null;
      } else if ("file".equals(uri.getScheme())) {
         // The path is taken from the Uri as is; whether that file exists is not checked.
         return new File(uri.getPath());
      } else if ("content".equals(uri.getScheme())) {
         // Both columns are requested because which one is read depends on the authority below; an
         // IllegalArgumentException from the query or cursor sends control to the copy fallback.
         String[] proj = new String[]{"_data", "_display_name"};
         Cursor cursor = null;

         try {
            cursor = contentResolver.query(uri, proj, null, null, null);
            // Only the first row is read; a null cursor or an empty result falls through to return
            // null.
            if (cursor != null && cursor.moveToFirst()) {
               int columnIndex;
               // gallery3d URIs are read from the display name column
               if (uri.toString().startsWith("content://com.google.android.gallery3d")) {
                  columnIndex = cursor.getColumnIndex("_display_name");
               } else {
                  columnIndex = cursor.getColumnIndex("_data");
               }

               // getColumnIndex gives -1 when the cursor lacks the column, which also ends in
               // null.
               if (columnIndex != -1) {
                  String path = cursor.getString(columnIndex);
                  if (!TextUtils.isEmpty(path)) {
                     return new File(path);
                  }
               }
            }
            return null;
         } catch (IllegalArgumentException e) {
            // no path column available: copy the content into a temp file
            return copyUriToFile(context, contentResolver, uri);
         } catch (SecurityException e) {
            // A SecurityException yields null without trying the copy path.
            return null;
         } finally {
            // The finally block also runs after the fallback copy returns, so the cursor is closed
            // on every path that opened it.
            if (cursor != null) {
               cursor.close();
            }
         }
      } else {
         return null;
      }
   }

   /**
    * Copies the Uri's content into a new file in the cache directory, with prefix "image" and
    * suffix "tmp", and returns it; the file is not deleted here. Any IOException from opening,
    * creating or copying gives null.
    */
   public static File copyUriToFile(Context context, ContentResolver contentResolver, Uri uri) {
      if (uri == null) {
         return null;
      }

      FileInputStream fis = null;
      FileOutputStream fos = null;
      ParcelFileDescriptor parcelFileDescriptor = null;
      try {
         parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r");
         FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
         fis = new FileInputStream(fileDescriptor);
         File tempFile = File.createTempFile("image", "tmp", context.getCacheDir());
         String dest = tempFile.getAbsolutePath();
         fos = new FileOutputStream(dest);

         // Copies in 4096-byte chunks until read returns -1; a 10000-byte source takes reads of
         // 4096, 4096 and 1808 bytes, then one read returning -1.
         byte[] buf = new byte[4096];

         while (true) {
            int len = fis.read(buf);
            if (len == -1) {
               break;
            }

            fos.write(buf, 0, len);
         }

         return new File(dest);
      } catch (IOException e) {
         return null;
      } finally {
         // Closed as input, output, then descriptor; closeQuietly skips the nulls left when an
         // earlier step failed.
         closeQuietly(fis);
         closeQuietly(fos);
         closeQuietly(parcelFileDescriptor);
      }
   }

   // random point on the screen edge selected by edge; any other value picks an edge at random
   public static int[] randomEdgePoint(Activity activity, int edge) {
      // The switch is on C.k_2.d(edge), not on edge itself. Case 0 gives a random x from 0 to
      // widthPixels - 1 with y 0; case 1 puts x at 0 with a random y; case 2 puts x at
      // widthPixels, one past the last column; case 3 puts y at heightPixels. On a 1080 by 1920
      // display case 2 returns (1080, y) with y in 0..1919. Random.nextInt throws if the dimension
      // it receives is 0.
      int[] pos = new int[2];
      switch (C.k_2.d(edge)) {
         case 0:
            pos[0] = new Random().nextInt(activity.getResources().getDisplayMetrics().widthPixels);
            pos[1] = 0;
            break;
         case 1:
            pos[0] = 0;
            pos[1] = new Random().nextInt(activity.getResources().getDisplayMetrics().heightPixels);
            break;
         case 2:
            pos[0] = activity.getResources().getDisplayMetrics().widthPixels;
            pos[1] = new Random().nextInt(activity.getResources().getDisplayMetrics().heightPixels);
            break;
         case 3:
            pos[0] = new Random().nextInt(activity.getResources().getDisplayMetrics().widthPixels);
            pos[1] = activity.getResources().getDisplayMetrics().heightPixels;
            break;
         // Draws one of 2, 1, 4 and 3 and calls itself with it; the recursion stops once C.k_2.d
         // maps the drawn value to a case from 0 to 3.
         default:
            int[] edges = new int[]{2, 1, 4, 3};
            Random random = new Random();
            int index = random.nextInt(edges.length);
            edge = edges[index];
            pos = randomEdgePoint(activity, edge);
      }

      return pos;
   }

   // builds the ObjectBox model (Chat, Message, User) and opens the store named after the user
   public static void initBoxStore(Context context, String userId) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
      // The pairs d/e, f/g and h/i are integer and long values written into the model further
      // down. d and e repeat User's entity id 3 and uid; f and g repeat the i value 4 and j uid
      // given to User's username, the highest i across the three entities; h and i stay 0.
      N0.Y_2 builder = new N0.Y_2();
      builder.d = 3;
      builder.e = 3215031939818773786L;
      builder.f = 4;
      builder.g = 541262858073231744L;
      builder.h = 0;
      builder.i = 0L;
      // Each entity is built on the shared builder and finished with c() before the next one
      // starts. e and f hold the entity id and uid, and g and h are the same id and uid as
      // publicName, the property with the highest id, 13.
      com.google.android.gms.internal.measurement.B1_2 entity = new com.google.android.gms.internal.measurement.B1_2(builder, "Chat");
      entity.b();
      entity.e = 1;
      entity.f = 1415214863548773941L;
      entity.b();
      entity.g = 13;
      entity.h = 5652598114111852042L;
      // The ids given to b() are not in declaration order: lastMessageStatus has id 10 though
      // declared fifth. The i values 1 to 4 given to Chat.username, Message.username,
      // Message.messageUid and User.username are numbered across entities.
      o7.d_2 chatId = entity.e(6, "id");
      chatId.b(8610242206923086143L, 1);
      chatId.a();
      chatId.f = 1;
      o7.d_2 chatProperty = entity.e(9, "username");
      chatProperty.b(3759924589314872434L, 2);
      chatProperty.a();
      chatProperty.f = 2048;
      chatProperty.a();
      chatProperty.i = 1;
      chatProperty.j = 1102374990174103696L;
      chatProperty = entity.e(9, "lastMessageUid");
      chatProperty.b(2526415428752996967L, 3);
      chatProperty = entity.e(5, "lastMessageType");
      chatProperty.b(7397242415927358373L, 4);
      chatProperty = entity.e(9, "lastMessageBody");
      chatProperty.b(3703677968115799578L, 5);
      chatProperty = entity.e(5, "lastMessageStatus");
      chatProperty.b(4472095155266647770L, 10);
      chatProperty = entity.e(9, "photoUrl");
      chatProperty.b(7164242693186556681L, 6);
      chatProperty = entity.e(1, "isMine");
      chatProperty.b(5270599901665253696L, 7);
      chatProperty = entity.e(5, "newCount");
      chatProperty.b(594696918325250343L, 8);
      chatProperty = entity.e(6, "lastMessageTime");
      chatProperty.b(4340983707080509593L, 9);
      chatProperty = entity.e(1, "publicChat");
      chatProperty.b(8302609270726177263L, 11);
      chatProperty = entity.e(9, "publicUserId");
      chatProperty.b(8524612476332146935L, 12);
      chatProperty = entity.e(9, "publicName");
      chatProperty.b(5652598114111852042L, 13);
      entity.c();
      entity = new com.google.android.gms.internal.measurement.B1_2(builder, "Message");
      entity.b();
      entity.e = 2;
      entity.f = 8853861118411747545L;
      entity.b();
      entity.g = 15;
      entity.h = 1452391105689164478L;
      // isRead has id 12 though declared before mediaUploaded (9); g and h above equal
      // publicName's id 15 and uid.
      o7.d_2 messageId = entity.e(6, "id");
      messageId.b(9187508185483623627L, 1);
      messageId.a();
      messageId.f = 1;
      o7.d_2 messageUsername = entity.e(9, "username");
      messageUsername.b(716970965463945292L, 2);
      messageUsername.a();
      messageUsername.f = 2048;
      messageUsername.a();
      messageUsername.i = 2;
      messageUsername.j = 8843311419330779015L;
      o7.d_2 messageProperty = entity.e(9, "messageUid");
      messageProperty.b(1037509767769693699L, 3);
      messageProperty.a();
      messageProperty.f = 2048;
      messageProperty.a();
      messageProperty.i = 3;
      messageProperty.j = 876616645828706265L;
      messageProperty = entity.e(5, "messageType");
      messageProperty.b(9018767239457828396L, 4);
      messageProperty = entity.e(9, "messageBody");
      messageProperty.b(6399653667945110788L, 5);
      messageProperty = entity.e(9, "messageUrl");
      messageProperty.b(6870004322555519256L, 6);
      messageProperty = entity.e(5, "messageStatus");
      messageProperty.b(2009344889676739735L, 7);
      messageProperty = entity.e(1, "isMine");
      messageProperty.b(5056462256502863027L, 8);
      messageProperty = entity.e(1, "isRead");
      messageProperty.b(5289956047713259576L, 12);
      messageProperty = entity.e(1, "mediaUploaded");
      messageProperty.b(7468432452004416844L, 9);
      messageProperty = entity.e(5, "mediaLength");
      messageProperty.b(1634774411440399795L, 10);
      messageProperty = entity.e(6, "messageTime");
      messageProperty.b(2560868448490729739L, 11);
      messageProperty = entity.e(1, "publicChat");
      messageProperty.b(6096846268059845213L, 13);
      messageProperty = entity.e(9, "publicUserId");
      messageProperty.b(5069860921390819126L, 14);
      messageProperty = entity.e(9, "publicName");
      messageProperty.b(1452391105689164478L, 15);
      entity.c();
      entity = new com.google.android.gms.internal.measurement.B1_2(builder, "User");
      entity.b();
      entity.e = 3;
      entity.f = 3215031939818773786L;
      entity.b();
      entity.g = 5;
      entity.h = 2142952291824928315L;
      // User's property ids 1 to 5 follow declaration order, and g and h above match isOnline, id
      // 5.
      o7.d_2 userIdProperty = entity.e(6, "id");
      userIdProperty.b(3516462259699596609L, 1);
      userIdProperty.a();
      userIdProperty.f = 129;
      o7.d_2 userProperty = entity.e(9, "username");
      userProperty.b(5627530017616618052L, 2);
      userProperty.a();
      userProperty.f = 2048;
      userProperty.a();
      userProperty.i = 4;
      userProperty.j = 541262858073231744L;
      userProperty = entity.e(9, "status");
      userProperty.b(4550391725000266048L, 3);
      userProperty = entity.e(9, "photoUrl");
      userProperty.b(6419782357015065574L, 4);
      userProperty = entity.e(1, "isOnline");
      userProperty.b(2142952291824928315L, 5);
      entity.c();

      // serialize the model
      p7.a_2 modelBorrow = (p7.a_2) builder.b;
      // Writes the name "default" and the entity offsets collected in builder.c. Each pair from
      // the builder is written only when its Integer is non-null; d, f and h are all set above, h
      // to 0, so all three are written. The bytes from j() become the model handed to the store
      // builder.
      int nameOffset = modelBorrow.e("default");
      int entitiesOffsets = builder.c((ArrayList) builder.c);
      modelBorrow.l(9);
      modelBorrow.b(1, nameOffset);
      modelBorrow.a(0, (int) 2L);
      boolean modelInvoked = modelBorrow.l;
      modelBorrow.h(8, 0);
      modelBorrow.a.putLong(modelBorrow.b -= 8, 1L);
      modelBorrow.k(2);
      modelBorrow.b(3, entitiesOffsets);
      Integer lastEntityId = (Integer) builder.d;
      if (lastEntityId != null) {
         modelBorrow.d(4, AndroidViewHelper.writeSizeLongs(modelBorrow, lastEntityId.intValue(), (Long) builder.e));
      }

      lastEntityId = (Integer) builder.f;
      if (lastEntityId != null) {
         modelBorrow.d(5, AndroidViewHelper.writeSizeLongs(modelBorrow, lastEntityId.intValue(), (Long) builder.g));
      }

      lastEntityId = (Integer) builder.h;
      if (lastEntityId != null) {
         modelBorrow.d(7, AndroidViewHelper.writeSizeLongs(modelBorrow, lastEntityId.intValue(), (Long) builder.i));
      }

      int modelOffset = modelBorrow.f();
      modelBorrow.h(modelBorrow.c, 4);
      modelBorrow.h(4, 0);
      modelBorrow.i(modelBorrow.g() - modelOffset + 4);
      ((Buffer) modelBorrow.a).position(modelBorrow.b);
      modelBorrow.g = true;
      byte[] modelData = modelBorrow.j();

      E8.D_2 storeBuilder = new E8.D_2(modelData);
      // Entity infos are added in the model's entity order: Chat (1), Message (2), User (3).
      ChatEntityInfo chatInfo = ChatEntityInfo.instance;
      ArrayList entityInfos = (ArrayList) storeBuilder.g;
      entityInfos.add(chatInfo);
      entityInfos.add(MessageEntityInfo.instance);
      entityInfos.add(UserEntityInfo.instance);
      // A name can only be set while no directory is set, and it may not contain a slash or
      // backslash.
      if ((File) storeBuilder.d != null) {
         throw new IllegalStateException("Already has directory, cannot assign name");
      }
      if (userId.contains("/") || userId.contains("\\")) {
         throw new IllegalArgumentException("Name may not contain (back) slashes. Use baseDirectory() or directory() to configure alternative directories");
      }
      storeBuilder.b = userId;

      // getApplicationContext() is invoked by reflection on the application context; a null
      // application context throws NullPointerException and any reflection failure is wrapped in
      // RuntimeException.
      Context reflectiveContext = context.getApplicationContext();
      if (reflectiveContext == null) {
         throw new NullPointerException("Context may not be null");
      }

      Object androidContext;
      try {
         androidContext = reflectiveContext.getClass().getMethod("getApplicationContext").invoke(reflectiveContext);
      } catch (Exception e) {
         throw new RuntimeException("context must be a valid Android Context", e);
      }

      storeBuilder.f = androidContext;
      File directory = (File) storeBuilder.d;
      String dirName = "objectbox";
      // A base directory is derived only when neither d nor e is set: it is <filesDir>/objectbox,
      // created if missing. getFilesDir() is retried once after a null result; a second null, a
      // missing files dir, a failed mkdir or a non-directory at that path each throws.
      if (directory == null && (File) storeBuilder.e == null && androidContext != null) {
         File filesDir;
         try {
            Method getFilesDir = androidContext.getClass().getMethod("getFilesDir");
            filesDir = (File) getFilesDir.invoke(androidContext);
            if (filesDir == null) {
               System.err.println("getFilesDir() returned null - retrying once...");
               filesDir = (File) getFilesDir.invoke(androidContext);
            }
         } catch (Exception e) {
            throw new RuntimeException("Could not init with given Android context (must be sub class of android.content.Context)", e);
         }

         if (filesDir == null) {
            throw new IllegalStateException("Android files dir is null");
         }
         if (!filesDir.exists()) {
            throw new IllegalStateException("Android files dir does not exist");
         }

         File baseDir = new File(filesDir, "objectbox");
         if (!baseDir.exists()) {
            baseDir.mkdir();
            if (!baseDir.exists()) {
               String errorMessage = "Could not init Android base dir at " + baseDir.getAbsolutePath();
               throw new RuntimeException(errorMessage);
            }
         }

         if (!baseDir.isDirectory()) {
            String errorMessage = "Android base dir is not a dir: " + baseDir.getAbsolutePath();
            throw new RuntimeException(errorMessage);
         }
         storeBuilder.e = baseDir;
      }

      // With no directory set, the store directory is baseDir/name; name was set to userId above,
      // so the "objectbox" default is not used on this path, and userId "42" gives
      // <filesDir>/objectbox/42.
      if ((File) storeBuilder.d == null) {
         File baseDir = (File) storeBuilder.e;
         String name = (String) storeBuilder.b;
         if (name != null) {
            dirName = name;
         }

         File target;
         if (baseDir != null) {
            target = new File(baseDir, dirName);
         } else {
            target = new File(dirName);
         }

         storeBuilder.d = target;
      }

      // Assigned only after every check passed, so an exception above leaves the earlier boxStore
      // value in place.
      boxStore = new BoxStore(storeBuilder);
   }

   public static void walkParents(InputConnection inputConnection, EditorInfo editorInfo, TextView view) {
      if (inputConnection != null && editorInfo.hintText == null) {
         for (ViewParent currentParent = view.getParent(); currentParent instanceof View; currentParent = currentParent.getParent()) {
         }
      }
   }
}
