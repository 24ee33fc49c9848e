/*
 * Changes alice's photo, starting from the main screen's top-bar menu. The main screen stays alive
 * throughout, so its view model can be watched for the new photo URL. The settings screen starts
 * the image picker, and a cancelled pick starts nothing. A 300 by 200 PNG returned by the picker
 * starts the crop screen. The crop's result is handed back to the settings screen. The file the
 * server then serves is fetched and decoded to check that it is a 200 by 200 square.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import net.caltario.activity.SettingsActivity;
import net.caltario.ui.crop.CropImageActivity;
import net.caltario.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Own photo: picked in the settings, cropped square, uploaded, sent as the new photo; the main screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPhotoTest {

    @Test
    public void ownPhotoIsCroppedUploadedAndShownOnTheMainScreen() throws Exception {
        try (SignedIn session = new SignedIn()) {
            session.signIn("alice");
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            ActivityController<SettingsActivity> screen = null;
            try {
                // The menu's settings item opens the settings screen.
                SignedIn.record(main.get().topBarView, "IconButton", 3).click();
                SignedIn.waitFor(() -> true);
                SignedIn.record(main.get().topBarView, "DropdownMenuItem", 1).click();
                // The settings screen is built from the intent the main screen actually started,
                // so it runs with whatever extras the menu put in.
                screen = Robolectric.buildActivity(SettingsActivity.class, Shadows.shadowOf(main.get()).getNextStartedActivity()).setup();
                SettingsActivity settings = screen.get();
                SignedIn.waitFor(() -> settings.profileLoaded);

                // The photo opens the image picker; a cancelled pick crops nothing.
                while (Shadows.shadowOf(settings).getNextStartedActivityForResult() != null) {
                    // (screens started before: the settings screen itself)
                }
                // The loop above drains activity-for-result starts queued before this point, so
                // the next read returns the picker started by this click.
                settings.profileImage.performClick();
                ShadowActivity.IntentForResult pick = Shadows.shadowOf(settings).getNextStartedActivityForResult();
                assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
                // A cancelled result carries null data. The check below then proves that no crop
                // screen was started for it.
                Shadows.shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
                assertNull(Shadows.shadowOf(settings).getNextStartedActivityForResult());

                // The edit icon opens it too; the picked 300 x 200 image goes to the crop screen.
                settings.editProfileImage.performClick();
                pick = Shadows.shadowOf(settings).getNextStartedActivityForResult();
                File picked = new File(settings.getCacheDir(), "picked.png");
                // The image is written to the screen's cache directory so a file URI can stand for
                // a picked image. With a 300 by 200 source, a square crop can be at most 200 on a
                // side.
                ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", picked);
                Shadows.shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
                ShadowActivity.IntentForResult crop = Shadows.shadowOf(settings).getNextStartedActivityForResult();
                assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
                // Setup alone sets RESULT_OK on the crop screen, with no user input. That result
                // intent is what gets passed back to the settings screen next.
                CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
                assertEquals(Activity.RESULT_OK, Shadows.shadowOf(cropper).getResultCode());
                Shadows.shadowOf(settings).receiveResult(crop.intent, Activity.RESULT_OK, Shadows.shadowOf(cropper).getResultIntent());

                // The square crop is uploaded and becomes the photo the main screen shows.
                String files = session.server.baseUrl() + "/files/profile/";
                // String.valueOf turns a still-null photo into "null", so the wait keeps polling
                // instead of throwing before the upload lands.
                SignedIn.waitFor(() -> String.valueOf(main.get().getViewModel().userPhoto.getValue()).startsWith(files));
                BufferedImage uploaded;
                // The photo URL is read over HTTP from the test server, and the stream is closed
                // by try-with-resources.
                try (InputStream in = new URL(String.valueOf(main.get().getViewModel().userPhoto.getValue())).openStream()) {
                    uploaded = ImageIO.read(in);
                }
                // The square takes the shorter side of the 300 by 200 source, so both dimensions
                // are 200.
                assertEquals(200, uploaded.getWidth());
                assertEquals(200, uploaded.getHeight());
            } finally {
                // The screen is still null if the test failed before the settings screen was
                // built, so it is destroyed only when it exists.
                if (screen != null) screen.pause().stop().destroy();
                main.pause().stop().destroy();
            }
        }
    }
}
