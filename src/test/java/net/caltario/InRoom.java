package net.caltario;

import android.content.Intent;

import androidx.compose.ui.platform.ComposeView;

import app.chat.ChatProtocol;

import java.util.List;
import java.util.function.Predicate;

import net.caltario.view.activity.RoomActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The room screen's tests: "carol" (a plain socket session) created the public room "Lounge" and is
 * in it; "bob" is signed in through the program's Client, joined it and has its RoomActivity open,
 * started with the intent the main screen builds after a successful join.
 */
final class InRoom implements AutoCloseable {
    final SignedIn session = new SignedIn();
    final SignedIn.Peer carol;
    ActivityController<RoomActivity> room;

    /** role: bob's role in the room before he joins ("none" for none). */
    InRoom(String role) throws Exception {
        carol = session.peer("carol");
        session.server.addCoins("carol", 2000);
        session.server.createRoom("carol", "Lounge", false);
        if (!role.equals("none")) session.server.setRole("Lounge", "bob", role);
        carol.request(new JSONObject().put("handler", "room_join").put("name", "Lounge"));
        SignedIn.waitFor(() -> carol.frame("room_join") != null);
        session.signIn("bob");
        ChatProtocol.joinRoom("Lounge");
        SignedIn.waitFor(() -> ChatProtocol.rooms.containsKey("Lounge"));
        room = Robolectric.buildActivity(RoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class).putExtra("room", "Lounge")).setup();
    }

    RoomActivity activity() {
        return room.get();
    }

    ComposeView view(int id) {
        return activity().findViewById(id);
    }

    /** The latest room_message frame carol got that matches, once one came. */
    JSONObject carolGot(Predicate<JSONObject> match) throws InterruptedException {
        JSONObject[] found = new JSONObject[1];
        SignedIn.waitFor(() -> {
            List<JSONObject> frames = carol.frames;
            for (int i = frames.size() - 1; i >= 0; i--) {
                if (frames.get(i).optString("handler").equals("room_message") && match.test(frames.get(i))) {
                    found[0] = frames.get(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Counts the layers the screen's emoji animations add over it (each flying emoji is one layer,
     * removed again when its flight ends).
     */
    int[] countFlyingEmoji() {
        int[] added = new int[1];
        android.view.ViewGroup overlay = activity().findViewById(R.id.id_7f0a005b);
        overlay.setOnHierarchyChangeListener(new android.view.ViewGroup.OnHierarchyChangeListener() {
            @Override public void onChildViewAdded(android.view.View parent, android.view.View child) {
                added[0]++;
            }
            @Override public void onChildViewRemoved(android.view.View parent, android.view.View child) {}
        });
        return added;
    }

    /** Opens the top bar's menu and taps the item with the given label. */
    void menu(String label) throws InterruptedException {
        ComposeView bar = view(R.id.chat_bar_compose);
        SignedIn.record(bar, "IconButton", 2).click();
        SignedIn.waitFor(() -> bar.composer.semantics.toString().contains("(" + label + ")"));
        SignedIn.labelled(bar, label).click();
    }

    @Override
    public void close() throws Exception {
        if (room != null) room.pause().stop().destroy();
        carol.closeBlocking();
        session.close();
    }
}
