/*
 * Handles taps on context menu items by picking one of three actions from the kind given at
 * construction, with the target cast to the type that action needs. Kind 0 builds a room_info JSON
 * message carrying the profile's username, kind 1 launches a ChatCleanupCoroutine for a chat view
 * holder, and every other kind launches a RemoveFriendCoroutine for a contact view holder. Every
 * branch reports the click as handled.
 */
package app.handlers;

import android.view.MenuItem;

import app.chat.ChatProtocol;
import app.chat.Profile;
import app.chat2.ChatCleanupCoroutine;
import app.chat2.ChatViewHolder;
import app.chat2.ContactViewHolder;
import app.chat2.RemoveFriendCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.util.JsonMessages;

import net.caltario.activity.ProfileActivity;

import org.json.JSONObject;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {

    public final int kind;

    public final Object target;

    /**
     * The target's runtime type must match the kind: a Profile for 0, a ChatViewHolder for 1 and a
     * ContactViewHolder otherwise, or the cast throws ClassCastException.
     */
    public MenuClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                int menu = ProfileActivity.$stable;
                Profile profile = (Profile) obj;
                // Throws NullPointerException at once if no menu item is passed.
                menuItem.getClass();
                JSONObject jsonObject1 =
                        JsonMessages.create(
                                "handler", "room_info");
                JsonMessages.putEntries(
                                jsonObject1,
                                "id",
                                "type",
                                "user_value");
                JsonMessages.putAndSerialize(
                                jsonObject1,
                                "room",
                                profile.username,
                                "toString(...)");
                return true;
            case 1:
                ChatViewHolder chatViewHolder = (ChatViewHolder) obj;
                menuItem.getClass();
                // Starts the coroutine at once in a new scope on the IO dispatcher, so the click
                // returns without waiting for it to finish.
                BuildersKt.launch(
                        CoroutineScopeKt.CoroutineScope(
                                Dispatchers.getIO()),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new ChatCleanupCoroutine(chatViewHolder, null));
                return true;
            default:
                ContactViewHolder contactViewHolder = (ContactViewHolder) obj;
                menuItem.getClass();
                // Unlike kind 1, this uses GlobalScope with the IO dispatcher given as the
                // context.
                BuildersKt.launch(
                        GlobalScope.INSTANCE,
                        Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        new RemoveFriendCoroutine(contactViewHolder, null));
                return true;
        }
    }
}
