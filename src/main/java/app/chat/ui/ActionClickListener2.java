package app.chat.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import net.caltario.activity.ImageViewActivity;
import net.caltario.activity.RoomRolesActivity;
import net.caltario.activity.RoomSettingsActivity;
import net.caltario.main.Message;

import org.json.JSONObject;

import app.chat.ChatProtocol;
import app.chat.adapters.ChatAdapter;
import app.chat.adapters.MultiListAdapter;
import app.listeners.ColorProductListener;
import app.util.JsonMessages;

/**
 * Click listener shared by several lists and dialogs; {@code kind} selects the action, and
 * first, second and third hold what that action was built with.
 * 1: add the typed user to a room role list (input, RoomRolesActivity, dialog);
 * 2: set the room password (input, RoomSettingsActivity, dialog);
 * 3: remove a user from the blocked list (ChatAdapter, its row holder, username);
 * 4: pick a colour product (MultiListAdapter, package id, amount);
 * 5: remove a user from a room role list (MultiListAdapter, its row holder, username);
 * 7: open a chat image (row holder, Message, whether the url is a local file).
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionClickListener2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.kind) {
                case 1: {
                    EditText input = (EditText) this.first;
                    RoomRolesActivity activity = (RoomRolesActivity) this.second;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Dialog dialog = (Dialog) this.third;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    String username = StringsKt.trim(input.getText().toString()).toString();
                    // The role follows the list on screen; the outcast list hides its add button.
                    String listName = activity.listName;
                    if (Intrinsics.areEqual(listName, "owners_list")) {
                        ChatProtocol.sendMakeOwner(activity.room, username);
                    } else if (Intrinsics.areEqual(listName, "admins_list")) {
                        ChatProtocol.sendMakeAdmin(activity.room, username);
                    } else {
                        ChatProtocol.sendMakeMember(activity.room, username);
                    }
                    dialog.dismiss();
                    activity.loadRoles();
                    return;
                }
                case 2: {
                    EditText input = (EditText) this.first;
                    RoomSettingsActivity activity = (RoomSettingsActivity) this.second;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Dialog dialog = (Dialog) this.third;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    // The code names no request for the password; this one takes settings_members'
                    // form (type settings_<what>, the value as t_username).
                    String room = activity.roomName;
                    JSONObject message = JsonMessages.newHandlerMessage("handler", "room_admin");
                    JsonMessages.putFields(message, "id", "type", "settings_password");
                    String string = JsonMessages.putFieldsToString(message, "room", room, "t_username", input.getText().toString());
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    ChatProtocol.sendRaw(string);
                    dialog.dismiss();
                    activity.loadSettings();
                    return;
                }
                case 3: {
                    ChatAdapter adapter = (ChatAdapter) this.first;
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.second;
                    String username = (String) this.third;
                    Intrinsics.checkNotNullParameter(username, "$username");
                    JSONObject request = new JSONObject();
                    request.put("id", ChatProtocol.randomId());
                    request.put("handler", "unblock_users");
                    // The usernames go in "type", each prefixed with '@'.
                    request.put("type", "@" + username);
                    ChatProtocol.sendRaw(request.toString());
                    int position = holder.getAdapterPosition();
                    List items = adapter.items;
                    if (position >= 0 && position < items.size()) {
                        items.remove(position);
                        adapter.notifyItemRemoved(position);
                    }
                    return;
                }
                case 4: {
                    MultiListAdapter adapter = (MultiListAdapter) this.first;
                    String packageId = (String) this.second;
                    String amount = (String) this.third;
                    Object listener = adapter.extra;
                    if (listener instanceof ColorProductListener) {
                        ((ColorProductListener) listener).onColorSelected(packageId, amount);
                    }
                    return;
                }
                case 5: {
                    MultiListAdapter adapter = (MultiListAdapter) this.first;
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.second;
                    String username = (String) this.third;
                    Intrinsics.checkNotNullParameter(username, "$username");
                    ChatProtocol.sendRoleToNone(adapter.room, username);
                    int position = holder.getAdapterPosition();
                    List names = (List) adapter.extra;
                    if (position >= 0 && position < names.size()) {
                        names.remove(position);
                        adapter.notifyItemRemoved(position);
                    }
                    return;
                }
                default: {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.first;
                    Message message = (Message) this.second;
                    Ref.BooleanRef localFile = (Ref.BooleanRef) this.third;
                    Context context = holder.itemView.getContext();
                    String url = message.getMessageUrl();
                    // An image not uploaded yet is shown from its local file.
                    if (localFile.element) {
                        url = Uri.fromFile(new File(url)).toString();
                    }
                    Intent intent = new Intent(context, ImageViewActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("username", message.getUsername());
                    intent.putExtra("private", true);
                    context.startActivity(intent);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
