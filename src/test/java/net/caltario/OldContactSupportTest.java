/*
 * Tests the support form against a Legacy server. The first test registers an account, allows it
 * uploads, signs in and picks an image through a faked gallery result whose content comes from the
 * shadow content resolver. It then fills and submits the form, reads the first support request the
 * server recorded, and checks its sender, type, description and image entry before confirming the
 * sent dialog and expecting the form to finish. The second test submits a two-letter description
 * and expects the server to record no request at all.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.soundcloud.android.crop.Crop;

import java.util.List;
import java.util.Map;

import net.caltario.activities.ContactSupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The oldest version's support form: a request with a picked image goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class OldContactSupportTest {

    @Test
    public void sendsTheRequestWithAPickedImage() throws Exception {
        try (Legacy legacy = new Legacy()) {
            String signInId = legacy.register("alice", "secret1");
            // allowUploads takes the id that register returned, and it is called before start
            // signs the account in, so the permission is already in place when the image is sent.
            legacy.allowUploads(signInId);
            legacy.start("alice", "secret1");
            Legacy.waitReady();
            Application app = RuntimeEnvironment.getApplication();
            // The permission is granted on the shadow application before the form is built, and
            // the next lines expect the add-image click to start the picker straight away.
            Shadows.shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
            ActivityController<ContactSupportActivity> controller = Robolectric.buildActivity(ContactSupportActivity.class).setup();
            ContactSupportActivity support = controller.get();

            support.addImageButton.performClick();
            // The started intent is kept because receiveResult below must be handed the same
            // intent to route the result back to the form.
            Intent pick = Shadows.shadowOf(support).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            // The gallery hands back a content Uri of the picked image.
            Uri picked = Uri.parse("content://media/external/images/media/7");
            // The shadow content resolver serves these bytes for the Uri, so the form can open the
            // picked image without a real media store.
            Shadows.shadowOf(app.getContentResolver()).registerInputStream(picked,
                    new java.io.ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3}));
            // -1 is Activity.RESULT_OK; the Uri set as the result's data is what the form reads
            // back as the picked image.
            Shadows.shadowOf(support).receiveResult(pick, -1, new Intent().setData(picked));
            // The test polls until imagePaths holds exactly one entry rather than asserting at
            // once, because the form is not expected to add the path within the receiveResult
            // call.
            Legacy.waitFor(() -> support.imagePaths.size() == 1);

            // The support type is set on the field directly, not through the screen's selector.
            support.selectedType = "General Support";
            support.descriptionField.setText("My messages do not arrive");
            support.submitButton.performClick();
            // The dialog is taken right after the click, but its positive button is pressed only
            // once the server has the request, so closing the form cannot cut the send short.
            AlertDialog sent = (AlertDialog) ShadowDialog.getLatestDialog();
            Legacy.waitFor(() -> !legacy.server.supportRequests().isEmpty());
            Map<String, Object> request = legacy.server.supportRequests().get(0);
            assertEquals("alice", request.get("from"));
            assertEquals("General Support", request.get("type"));
            assertEquals("My messages do not arrive", request.get("description"));
            // The image entry is expected to start with the first stored path followed by '@';
            // whatever comes after the '@' is not checked.
            assertTrue(request.get("images").toString().startsWith(support.imagePaths.get(0) + "@"));
            sent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Legacy.idle(100);
            assertTrue(support.isFinishing());
            controller.destroy();
        }
    }

    @Test
    public void aShortRequestIsNotSent() throws Exception {
        try (Legacy legacy = new Legacy()) {
            legacy.signIn("alice");
            Legacy.waitReady();
            ActivityController<ContactSupportActivity> controller = Robolectric.buildActivity(ContactSupportActivity.class).setup();
            ContactSupportActivity support = controller.get();
            // Two letters: the form is expected to refuse a description this short without
            // sending.
            support.descriptionField.setText("hi");
            support.submitButton.performClick();
            // After Legacy.idle(300), an empty list of support requests is taken to mean nothing
            // was sent.
            Legacy.idle(300);
            List<Map<String, Object>> requests = legacy.server.supportRequests();
            assertTrue(requests.isEmpty());
            controller.destroy();
        }
    }
}
