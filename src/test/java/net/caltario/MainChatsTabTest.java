package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.chat.ChatProtocol;
import app.chatp.ui.ChatsFragment;
import app.ui.ChatHelper;

import java.util.List;

import net.caltario.main.Message;
import net.caltario.view.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The Chats tab lists the conversations in the local store and the ones the server
 * brings; an unread message shows its count on the row and lights the tab's badge.
 */
@RunWith(RobolectricTestRunner.class)
public class MainChatsTabTest {

    @Test
    public void chatsTabShowsStoredAndIncomingConversations() throws Exception {
        try (SignedIn session = new SignedIn()) {
            SignedIn.Peer alice = session.peer("alice");
            session.signIn("bob");
            // A conversation read in an earlier session, already in the local store.
            ChatHelper.saveMessageToChat(new Message(0L, "carol", ChatProtocol.randomId(), 1, "see you", "", 0,
                    false, true, true, 0, System.currentTimeMillis() - 60000, false, "", ""), false, false);
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            try {
                ChatsFragment chats = MainRoomsTabTest.fragment(main.get().getSupportFragmentManager().getFragments(), ChatsFragment.class);
                SignedIn.waitFor(() -> MainRoomsTabTest.texts(chats.getView()).contains("carol"));
                assertFalse((Boolean) main.get().getViewModel().highlighted.getValue());

                alice.request(new JSONObject().put("handler", "chat_message").put("type", "text").put("to", "bob").put("body", "hello bob"));
                SignedIn.waitFor(() -> MainRoomsTabTest.texts(chats.getView()).contains("hello bob"));
                // Newest first: alice's row with its unread count on top.
                List<String> texts = MainRoomsTabTest.texts(chats.chatsRecyclerView.getChildAt(0));
                assertTrue(texts.toString(), texts.contains("alice") && texts.contains("hello bob") && texts.contains("1"));
                // And nothing else: the row's date is the fourth text, no placeholder words.
                assertEquals(texts.toString(), 4, texts.size());
                // Below it carol's, read, without a count.
                chats.chatsRecyclerView.scrollToPosition(1);
                SignedIn.waitFor(() -> MainRoomsTabTest.texts(chats.chatsRecyclerView).contains("carol"));
                List<String> carol = MainRoomsTabTest.texts(chats.chatsRecyclerView.getChildAt(chats.chatsRecyclerView.getChildCount() - 1));
                assertTrue(carol.toString(), carol.contains("carol") && carol.contains("see you") && !carol.contains("1"));
                SignedIn.waitFor(() -> (Boolean) main.get().getViewModel().highlighted.getValue());
                // The server heard that the message reached bob's device.
                SignedIn.waitFor(() -> alice.frame("chat_message") != null
                        && alice.frame("chat_message").optString("type").equals("delivery"));
            } finally {
                main.pause().stop().destroy();
                alice.closeBlocking();
            }
        }
    }
}
