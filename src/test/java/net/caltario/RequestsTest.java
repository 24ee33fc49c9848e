/*
 * Checks the friend-request screen end to end. bob, on a second session, sends alice a request,
 * and the test waits for alice's session to record the refresh event. It then opens
 * RequestsActivity, waits for bob's row in its view model and clicks the first button in the
 * Compose tree. Acceptance is confirmed by bob receiving a roster frame naming alice and by the
 * screen's event channel being empty.
 */
package net.caltario;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import net.caltario.activity.RequestsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.SemanticsRecord;

/** Friend requests: send_requests lists who asked, accepting makes them friends. */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

    @Test
    public void listsRequestAndAcceptsIt() throws Exception {
        try (SignedIn signed = new SignedIn()) {
            signed.signIn("alice");
            SignedIn.Peer bob = signed.peer("bob");
            bob.send("profile_update", "send_friend_request", "alice");
            SignedIn.waitFor(() -> signed.events.stream().anyMatch(e -> e.startsWith("refresh_friend_requests bob")));

            RequestsActivity requests = signed.start(Robolectric.buildActivity(RequestsActivity.class));
            ComposeView view = (ComposeView) ((ViewGroup) requests.findViewById(android.R.id.content)).getChildAt(0);
            // The row shows the requester with an accept (green, first) and a reject button.
            SignedIn.waitFor(() -> requests.getViewModel().eventChannel.toString().contains("username=bob"));
            for (Object record : view.composer.semantics) {
                // Only the first Button node is clicked; the break keeps the later button from
                // being pressed.
                if (((SemanticsRecord) record).kind.equals("Button")) {
                    ((SemanticsRecord) record).click();
                    break;
                }
            }
            SignedIn.waitFor(() -> bob.frames.stream().anyMatch(f -> f.toString().contains("\"roster\"") && f.toString().contains("\"alice\"")));
            assertTrue(requests.getViewModel().eventChannel.isEmpty());
        }
    }
}
