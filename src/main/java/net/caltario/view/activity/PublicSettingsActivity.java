/*
 * Edits the user's public profile. onCreate binds the switch, avatar and five profile rows,
 * attaches their listeners, registers with EventBus and requests the current profile when
 * connected. Each PublicProfileEvent fills the switch, avatar, status, display name, birthdate,
 * country and gender. A new avatar takes two activity results: a picked image (request 9162) is
 * sent to CropImageActivity, and the crop result (6709) is shown and then uploaded on the IO
 * dispatcher. Gender edits update the row first and then send a "public_profile_update" message.
 * onDestroy unregisters and asks for the profile again.
 */
package net.caltario.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.vanniktech.emoji.EmojiTextView;

import app.uri.UriPathResolver;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import app.util.JsonMessages;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import listeners.CheckedChangeListener;

import net.caltario.R;
import app.chat.ChatProtocol;

import com.neovisionaries.ws.client.WebSocket;
import net.caltario.ui.crop.CropImageActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import profileevents.PublicProfileEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import transforms.ImageTransform;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import activitylambdas.AvatarUploadTask;
import activitylambdas.ClickListener;

import kotlinx.coroutines.Dispatchers;

public final class PublicSettingsActivity extends AppCompatActivity {
   public static final int INITIAL_STATE;
   /**
    * This is the file the cropper writes to and the upload reads from. It is created on the first
    * activity result and then reused, so every later crop overwrites the same cache file.
    */
   public Uri cameraOutputUri;
   /**
    * These views stay null until onCreate binds them. Every later read checks for null and throws
    * UninitializedPropertyAccessException, with the name passed at that site, instead of failing
    * deeper in.
    */
   public SwitchCompat enablePublicSwitch;
   public TextView profileBirthdateValue;
   public View profileBirthdateView;
   public TextView profileCountryValue;
   public View profileCountryView;
   public TextView profileGenderValue;
   public View profileGenderView;
   public EmojiTextView displayNameTextValue;
   public View displayNameView;
   public ImageView profileImage;
   public View profileImageView;
   /**
    * Becomes true once any PublicProfileEvent has been handled; nothing in this class sets it back
    * to false.
    */
   public boolean profileLoaded;
   public EmojiTextView statusTextValue;
   public View statusTextView;

   static {
      INITIAL_STATE = 0;
   }

   /**
    * The row is updated before the connection check, so with no connection the new gender shows
    * locally but nothing is sent. The message carries the handler, an id, type "gender" and the
    * gender code as value.
    */
   public final void updateGender(String gender) {
      this.showGender(gender);
      WebSocket client = ChatProtocol.connection;
      if (client != null) {
         JSONObject request = JsonMessages.objectOf("handler", "public_profile_update");
         JsonMessages.putIdAndType(request, "id", "type", "gender");
         JsonMessages.putAndSend(request, "value", gender, "toString(...)");
      }

   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // This runs for every result, cancelled ones included. The path is the cache directory plus
      // the current millisecond count and ".png", for example <cacheDir>/123456.png.
      if (this.cameraOutputUri == null) {
         File cacheDir = this.getCacheDir();
         String timestamp = String.valueOf(System.currentTimeMillis());
         StringBuilder path = new StringBuilder();
         path.append(cacheDir.getAbsolutePath());
         path.append("/");
         path.append(timestamp);
         path.append(".png");
         Uri outputUri = Uri.fromFile(new File(path.toString()));
         Intrinsics.checkNotNullExpressionValue(outputUri, "fromFile(...)");
         this.cameraOutputUri = outputUri;
      }

      // A picked image goes to the square cropper first.
      if (requestCode == 9162 && resultCode == -1) {
         Intrinsics.checkNotNull(data);
         Uri pickedUri = data.getData();
         Uri outputUri = this.cameraOutputUri;
         Intent cropIntent;
         (cropIntent = new Intent()).setData(pickedUri);
         // The "output" extra points the cropper at cameraOutputUri, so the 6709 branch can load
         // the same file. An aspect of 1 to 1 asks for equal width and height.
         cropIntent.putExtra("output", outputUri);
         cropIntent.putExtra("aspect_x", 1);
         cropIntent.putExtra("aspect_y", 1);
         cropIntent.setClass(this, CropImageActivity.class);
         this.startActivityForResult(cropIntent, 6709);
      }

      // The cropped image is shown and uploaded.
      if (requestCode == 6709 && resultCode == -1) {
         // Picasso's fit waits until the ImageView has a measured size, then scales the local file
         // to it before ImageTransform is applied.
         Picasso loader = Picasso.get();
         Uri outputUri = this.cameraOutputUri;
         RequestCreator request = loader.load(outputUri);
         request.fit();
         request.transform(new ImageTransform());
         ImageView imageView = this.profileImage;
         if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileImage");
            throw null;
         }

         request.into(imageView);
         // If the URI cannot be resolved to a path, checkNotNull throws here, after the preview is
         // already shown but before any upload starts.
         String filePath = UriPathResolver.getPath(this, this.cameraOutputUri);
         Intrinsics.checkNotNull(filePath);
         // The upload runs in the lifecycle scope on the IO dispatcher, so destroying the activity
         // cancels the coroutine along with the scope.
         kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AvatarUploadTask(this, filePath, null));
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.n_activity_public_settings);
      // Each lookup throws at once if the id is missing from the layout, and each cast throws
      // ClassCastException if the view has another type, so layout mismatches surface in onCreate.
      View view = this.findViewById(R.id.enablePublicSwitch);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.enablePublicSwitch = (SwitchCompat)view;
      view = this.findViewById(R.id.profileImageView);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.profileImageView = view;
      view = this.findViewById(R.id.profileImage);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.profileImage = (ImageView)view;
      view = this.findViewById(R.id.statusTextView);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.statusTextView = view;
      view = this.findViewById(R.id.statusTextValue);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.statusTextValue = (EmojiTextView)view;
      view = this.findViewById(R.id.displayNameView);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.displayNameView = view;
      view = this.findViewById(R.id.displayNameTextValue);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.displayNameTextValue = (EmojiTextView)view;
      view = this.findViewById(R.id.profileBirthdateView);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.profileBirthdateView = view;
      view = this.findViewById(R.id.profileBirthdateValue);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.profileBirthdateValue = (TextView)view;
      view = this.findViewById(R.id.profileCountryView);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.profileCountryView = view;
      view = this.findViewById(R.id.profileCountryValue);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.profileCountryValue = (TextView)view;
      view = this.findViewById(R.id.profileGenderView);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.profileGenderView = view;
      view = this.findViewById(R.id.profileGenderValue);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.profileGenderValue = (TextView)view;
      SwitchCompat enableSwitch = this.enablePublicSwitch;
      if (enableSwitch == null) {
         Intrinsics.throwUninitializedPropertyAccessException("publicEnableSwitch");
         throw null;
      } else {
         // Profile loading later calls setChecked on this switch. When the value changes, this
         // listener fires for server-driven updates as well as user taps.
         enableSwitch.setOnCheckedChangeListener(new CheckedChangeListener(1, this));
         view = this.profileImageView;
         if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileImageView");
            throw null;
         } else {
            byte imageClickAction = 0;
            // ClickListener takes an action code: 0 for the image, 1 for the display name, 2 for
            // the status, then 3, 4 and 5 for the birthdate, country and gender rows. Keep these
            // codes aligned with ClickListener when adding or reordering rows.
            view.setOnClickListener(new ClickListener(this, imageClickAction));
            view = this.displayNameView;
            if (view == null) {
               Intrinsics.throwUninitializedPropertyAccessException("displayNameView");
               throw null;
            } else {
               byte displayNameClickAction = 1;
               view.setOnClickListener(new ClickListener(this, displayNameClickAction));
               view = this.statusTextView;
               if (view == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("statusTextView");
                  throw null;
               } else {
                  byte statusClickAction = 2;
                  view.setOnClickListener(new ClickListener(this, statusClickAction));
                  view = this.profileBirthdateView;
                  if (view == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("profileBirthdayView");
                     throw null;
                  } else {
                     view.setOnClickListener(new ClickListener(this, 3));
                     view = this.profileCountryView;
                     if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profileCountryView");
                        throw null;
                     } else {
                        view.setOnClickListener(new ClickListener(this, 4));
                        view = this.profileGenderView;
                        if (view == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("profileGenderView");
                           throw null;
                        } else {
                           view.setOnClickListener(new ClickListener(this, 5));
                           // Subscribing after all listeners are set and before the request means
                           // the reply cannot arrive while views are unbound or before this
                           // activity is subscribed.
                           EventBus.getDefault().register(this);
                           WebSocket client = ChatProtocol.connection;
                           if (client != null) {
                              ChatProtocol.requestPublicProfile();
                           }

                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Unregistration comes before the request. Any PublicProfileEvent posted afterwards reaches
      // other subscribers, such as PublicFriendsActivity.profileEvent, and no longer this one.
      EventBus.getDefault().unregister(this);
      WebSocket client = ChatProtocol.connection;
      if (client != null) {
         ChatProtocol.requestPublicProfile();
      }

   }

   /**
    * An empty avatarUrl skips the image load and leaves whatever profileImage already shows. A
    * non-empty one shows the empty_avatar placeholder while Picasso fetches it. Status and display
    * name are set exactly as received.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void profileEvent(PublicProfileEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      this.profileLoaded = true;
      SwitchCompat enableSwitch = this.enablePublicSwitch;
      if (enableSwitch == null) {
         Intrinsics.throwUninitializedPropertyAccessException("publicEnableSwitch");
         throw null;
      } else {
         enableSwitch.setChecked(event.publicEnabled);
         boolean hasAvatar;
         if (event.avatarUrl.length() > 0) {
            hasAvatar = true;
         } else {
            hasAvatar = false;
         }

         if (hasAvatar) {
            RequestCreator request = Picasso.get().load(event.avatarUrl);
            request.fit();
            request.transform(new ImageTransform());
            request.centerCrop();
            request.placeholder(R.drawable.empty_avatar);
            ImageView imageView = this.profileImage;
            if (imageView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("profileImage");
               throw null;
            }

            request.into(imageView);
         }

         this.showBirthdate(event.birthdate);
         this.showCountry(event.country);
         this.showGender(event.gender);
         EmojiTextView statusValue = this.statusTextValue;
         if (statusValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusTextValue");
            throw null;
         } else {
            statusValue.setText(event.status);
            EmojiTextView displayNameValue = this.displayNameTextValue;
            if (displayNameValue == null) {
               Intrinsics.throwUninitializedPropertyAccessException("displayNameTextValue");
               throw null;
            } else {
               displayNameValue.setText(event.displayName);
            }
         }
      }
   }

   /**
    * The birthdate string is epoch milliseconds in decimal. Blank input clears the row. A
    * non-numeric value such as "abc" parses to 0, and a negative one such as "-5" stays negative,
    * so both leave the current text unchanged. A positive value is shown as dd-MM-yyyy in the
    * device's default time zone, so the day can differ across zones.
    */
   public final void showBirthdate(String birthdate) {
      if (!StringsKt.isBlank(birthdate)) {
         Intrinsics.checkNotNullParameter(birthdate, "input");

         long millis;
         try {
            millis = Long.parseLong(birthdate);
         } catch (NumberFormatException e) {
            millis = 0L;
         }

         if (millis > 0L) {
            Calendar calendar;
            (calendar = Calendar.getInstance(Locale.ENGLISH)).setTimeInMillis(millis);
            String formatted = DateFormat.format("dd-MM-yyyy", calendar).toString();
            TextView birthdateValue = this.profileBirthdateValue;
            if (birthdateValue == null) {
               Intrinsics.throwUninitializedPropertyAccessException("profileBirthdateValue");
               throw null;
            }

            birthdateValue.setText((CharSequence)formatted);
         }
      } else {
         TextView birthdateValue = this.profileBirthdateValue;
         if (birthdateValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileBirthdateValue");
            throw null;
         }

         birthdateValue.setText((CharSequence)"");
      }

   }

   /**
    * The code is used as the region of a Locale with no language, and its name comes in the
    * default locale's language: "DE" shows as "Germany" on an English device. Blank input leaves
    * the row unchanged rather than clearing it, unlike showBirthdate.
    */
   public final void showCountry(String countryCode) {
      if (!StringsKt.isBlank(countryCode)) {
         Locale locale = new Locale("", countryCode);
         TextView countryValue = this.profileCountryValue;
         if (countryValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileCountryValue");
            throw null;
         }

         countryValue.setText((CharSequence)locale.getDisplayCountry());
      }

   }

   public final void showGender(String gender) {
      if (!StringsKt.isBlank(gender)) {
         TextView genderValue;
         // The hash of a one-character string is that character's code, so 48, 49 and 50 are "0",
         // "1" and "2". The equals checks guard against other strings with the same hash. Any
         // other or blank value leaves the row unchanged.
         switch(gender.hashCode()) {
         case 48:
            if (gender.equals("0")) {
               genderValue = this.profileGenderValue;
               if (genderValue == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("profileGenderValue");
                  throw null;
               }

               // Code "0" shows the literal "N/A", while "1" and "2" use the male and female
               // string resources.
               genderValue.setText((CharSequence)"N/A");
               return;
            }
            break;
         case 49:
            if (gender.equals("1")) {
               genderValue = this.profileGenderValue;
               if (genderValue == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("profileGenderValue");
                  throw null;
               }

               genderValue.setText((CharSequence)this.getString(R.string.male));
               return;
            }
            break;
         case 50:
            if (gender.equals("2")) {
               genderValue = this.profileGenderValue;
               if (genderValue == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("profileGenderValue");
                  throw null;
               }

               genderValue.setText((CharSequence)this.getString(R.string.female));
               return;
            }
         }
      }

   }
}
