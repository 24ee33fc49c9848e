/*
 * Tests the image viewer's options menu. The first test opens an image served by Legacy with a
 * sender, a message id and the no_profile extra, checks the toolbar title and the save item,
 * selects it, and waits for a non-empty file in the app's pictures directory named from the sender
 * and id. The second opens an image with only url and jid extras and expects no save item in the
 * menu.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

import net.caltario.activities.ImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/** The oldest version's image viewer: a chat image can be saved from its menu, a profile photo not. */
@RunWith(RobolectricTestRunner.class)
public class OldImageActivityTest {

    @Test
    public void savesTheShownImage() throws Exception {
        try (Legacy legacy = new Legacy()) {
            Application app = RuntimeEnvironment.getApplication();
            Shadows.shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
            // uuid and no_profile are the extras this intent has beyond the second test's; with
            // them the menu is expected to offer save.
            Intent intent = new Intent(app, ImageActivity.class).putExtra("url", legacy.imageUrl()).putExtra("jid", "bob")
                    .putExtra("uuid", "m1").putExtra("no_profile", "yes");
            ActivityController<ImageActivity> controller = Robolectric.buildActivity(ImageActivity.class, intent).setup();
            ImageActivity viewer = controller.get();
            assertEquals("bob", viewer.toolbar.getTitle().toString());
            assertTrue(viewer.optionsMenu.findItem(R.id.image_menu_save) != null);
            viewer.onOptionsItemSelected(viewer.optionsMenu.findItem(R.id.image_menu_save));
            // The expected file name is jid, an underscore and uuid, then .jpg, in the app's
            // external pictures directory.
            File saved = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "bob_m1.jpg");
            // Polls for a non-zero length because the save is expected to finish after the menu
            // call returns.
            Legacy.waitFor(() -> saved.length() > 0);
            controller.destroy();
        }
    }

    @Test
    public void aProfilePhotoHasNoSaveItem() throws Exception {
        // Built without a Legacy instance: only the menu is checked, not the image.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putExtra("url", "https://cdn.example/a.png")
                .putExtra("jid", "bob");
        ActivityController<ImageActivity> controller = Robolectric.buildActivity(ImageActivity.class, intent).setup();
        assertNull(controller.get().optionsMenu.findItem(R.id.image_menu_save));
        controller.destroy();
    }
}
