/*
 * Robolectric tests of the room screen's message flows: text, consecutive messages from one
 * sender, history after reopening, the emoji keyboard, image upload and viewing, voice notes and
 * playback. Each test builds a fresh InRoom in which bob has the Lounge room open and carol is a
 * second connection. A test acts through bob's views, or injects frames through carol's request,
 * and then checks what carol received, what the server serves back at an uploaded URL, or what the
 * Compose message list shows. The record helper simulates a press-and-hold on the action button,
 * and its timing decides whether a voice note is sent.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import net.caltario.activity.ConfirmImageActivity;
import net.caltario.view.activity.RoomActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Reading and sending the room's messages (text, image, voice note); a received voice note plays. */
@RunWith(RobolectricTestRunner.class)
public class RoomMessagesTest {
    private InRoom in;

    @Before
    public void open() throws Exception {
        in = new InRoom("none");
    }

    @After
    public void close() throws Exception {
        in.close();
    }

    @Test
    public void textGoesToTheRoomAndTheRoomsTextShows() throws Exception {
        RoomActivity activity = in.activity();
        activity.textContent.setText("hello room");
        // With text in the field, a click on this action button sends the text; in the voice tests
        // below, a long press on the same button records instead.
        activity.audioRecordView.actionButton.performClick();
        JSONObject got = in.carolGot(f -> f.optString("type").equals("text"));
        assertEquals("bob", got.getString("from"));
        assertEquals("hello room", got.getString("body"));
        // After the send, the input field is cleared.
        assertEquals("", activity.textContent.getText().toString());

        // carol's message comes back to bob through the server's room_message handler, and both
        // lines must then be in the list.
        in.carol.request(new JSONObject().put("handler", "room_message").put("type", "text").put("room", "Lounge").put("body", "hi bob"));
        SignedIn.waitFor(() -> MainRoomsTabTest.texts(in.view(R.id.chat_messages_compose)).contains("hi bob"));
        assertTrue(MainRoomsTabTest.texts(in.view(R.id.chat_messages_compose)).contains("hello room"));
    }

    @Test
    public void aRunOfOnesMessagesNamesTheSenderOnce() throws Exception {
        for (String body : new String[]{"one", "two", "three"}) {
            in.carol.request(new JSONObject().put("handler", "room_message").put("type", "text").put("room", "Lounge").put("body", body));
        }
        SignedIn.waitFor(() -> MainRoomsTabTest.texts(in.view(R.id.chat_messages_compose)).contains("three"));
        List<String> texts = MainRoomsTabTest.texts(in.view(R.id.chat_messages_compose));
        // Three messages in a row from carol must show her name as a label only once, so "carol"
        // appears exactly once among the texts.
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, "carol"));
    }

    @Test
    public void reopenedRoomShowsWhatWasSaid() throws Exception {
        in.carol.request(new JSONObject().put("handler", "room_message").put("type", "text").put("room", "Lounge").put("body", "anyone here?"));
        SignedIn.waitFor(() -> MainRoomsTabTest.texts(in.view(R.id.chat_messages_compose)).contains("anyone here?"));
        // The first activity is fully destroyed before a new one is built, so carol's earlier
        // message can only reappear through the room's stored history, not through a live frame.
        in.room.pause().stop().destroy();
        // Opened again from the active rooms list, as the main screen does for a joined room.
        in.room = Robolectric.buildActivity(RoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class).putExtra("room", "Lounge")).setup();
        SignedIn.waitFor(() -> MainRoomsTabTest.texts(in.view(R.id.chat_messages_compose)).contains("anyone here?"));
    }

    @Test
    public void emojiButtonOpensAndClosesTheEmojiKeyboard() throws Exception {
        RoomActivity activity = in.activity();
        // The popup is not reachable from the activity directly, so it is taken from the target of
        // the emoji button's click listener.
        app.chat.emoji.EmojiPopupWindow popup = (app.chat.emoji.EmojiPopupWindow) ((app.chat.ui.ActionClickListener)
                Shadows.shadowOf(activity.emojiButton).getOnClickListener()).target;
        activity.emojiButton.performClick();
        // The popup takes the place of the soft keyboard, which it asks for: the keyboard opens.
        activity.getWindow().getDecorView().dispatchApplyWindowInsets(new android.view.WindowInsets.Builder()
                .setInsets(android.view.WindowInsets.Type.ime(), android.graphics.Insets.of(0, 0, 0, 800)).build());
        SignedIn.waitFor(() -> popup.window.isShowing());
        activity.emojiButton.performClick();
        SignedIn.waitFor(() -> !popup.window.isShowing());
    }

    @Test
    public void pickedImageIsConfirmedUploadedAndSent() throws Exception {
        RoomActivity activity = in.activity();
        File picture = new File(activity.getCacheDir(), "sunset.jpg");
        // Five bytes of known content let the test check the upload by length when the served URL
        // is read back.
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4, 5});
        activity.sendPhotoImage.performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The picker result is fed back as if the user had chosen this file.
        Shadows.shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        Intent confirm = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmImageActivity.class.getName(), confirm.getComponent().getClassName());
        // Robolectric records the confirm intent but does not start the activity, so the test
        // builds the confirm screen from that intent.
        ActivityController<ConfirmImageActivity> confirmScreen = Robolectric.buildActivity(ConfirmImageActivity.class, confirm).setup();
        confirmScreen.get().doneButton.performClick();

        JSONObject got = in.carolGot(f -> f.optString("type").equals("image"));
        assertEquals("bob", got.getString("from"));
        try (InputStream served = new URL(got.getString("url")).openStream()) {
            assertEquals(5, served.readAllBytes().length);
        }
        confirmScreen.pause().stop().destroy();
        // The picture shows in the room; a tap opens it full screen.
        androidx.compose.ui.platform.ComposeView messages = in.view(R.id.chat_messages_compose);
        // An image message appears in the semantics as a record whose string is "Image(" + url +
        // ")", and a tap on that record is what opens the viewer.
        SignedIn.waitFor(() -> messages.composer.semantics.toString().contains("Image(" + got.optString("url") + ")"));
        for (Object record : messages.composer.semantics) {
            if (("Image(" + got.getString("url") + ")").equals(record.toString())) ((standin.SemanticsRecord) record).click();
        }
        Intent full;
        // Started intents without a component are skipped until the explicit one for the image
        // viewer turns up.
        do full = Shadows.shadowOf(activity).getNextStartedActivity();
        while (full.getComponent() == null);
        assertEquals(net.caltario.activity.ImageViewActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(got.getString("url"), full.getStringExtra("url"));
    }

    @Test
    public void heldRecordButtonSendsAVoiceNoteButNotABriefOne() throws Exception {
        RoomActivity activity = in.activity();
        // RECORD_AUDIO is granted first so that a long press can start recording.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A tap and release under two seconds is dropped.
        record(activity, 300);
        // The microphone writes the note while the button is held (the recorder device stands in).
        record(activity, 2100);
        JSONObject got = in.carolGot(f -> f.optString("type").equals("audio"));
        // Its length in whole seconds held (2, or more on a slow machine).
        assertTrue(got.getString("length"), Integer.parseInt(got.getString("length")) >= 2);
        try (InputStream served = new URL(got.getString("url")).openStream()) {
            assertEquals("voice", new String(served.readAllBytes()));
        }
        // After a short idle, exactly one audio frame must have reached carol, which shows the 300
        // ms press sent nothing.
        SignedIn.idle(300);
        long notes = 0;
        for (JSONObject frame : in.carol.frames) if (frame.optString("type").equals("audio")) notes++;
        assertEquals(1, notes);
    }

    @Test
    public void aVoiceNoteInTheRoomPlaysOnTheRoomsPlayerWhenTapped() throws Exception {
        RoomActivity activity = in.activity();
        String url = "https://cdn.caltario.example/notes/carol.ogg";
        in.carol.request(new JSONObject().put("handler", "room_message").put("type", "audio").put("room", "Lounge")
                .put("url", url).put("length", "3"));
        java.util.ArrayList<android.view.View> note = new java.util.ArrayList<>();
        SignedIn.waitFor(() -> {
            // The note's label is the play triangle U+25B6 followed by the length, so a length of
            // "3" shows as "▶ 3"; the view model's player must also exist before the tap is sent.
            in.view(R.id.chat_messages_compose).findViewsWithText(note, "\u25B6 3", android.view.View.FIND_VIEWS_WITH_TEXT);
            return !note.isEmpty() && activity.getViewModel().exoPlayer != null;
        });
        note.get(0).performClick();
        // The queued item is read through reflection from the player's mediaItem field, and its
        // uri must equal the note's URL.
        java.lang.reflect.Field item = activity.getViewModel().exoPlayer.getClass().getDeclaredField("mediaItem");
        item.setAccessible(true);
        assertEquals(url, ((f2.x_2) item.get(activity.getViewModel().exoPlayer)).uri);
        assertTrue(activity.getViewModel().exoPlayer.getPlayWhenReady());
    }

    /**
     * The press is made of a down event, a long click that starts recording, and, after
     * heldMillis, an up event with the same downTime so the view treats it as one gesture. The
     * file at the recording path is filled with "voice", which the upload assertion reads back.
     */
    private static void record(RoomActivity activity, long heldMillis) throws Exception {
        android.view.View button = activity.audioRecordView.actionButton;
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.performLongClick();
        Files.write(new File(activity.getRecordingPath()).toPath(), "voice".getBytes());
        Thread.sleep(heldMillis);
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
