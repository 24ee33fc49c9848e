/*
 * Dispatches a view click to one of several unrelated actions chosen by actionId, and casts target
 * and argument to the types that action expects. The actions include inserting an emoji picked
 * from search results, showing a locale's country in a toast, posting GiftsEvent objects on the
 * default EventBus, opening a new-password dialog, toggling an emoji popup, and starting
 * ChatActivity or RoomActivity with extras. Clicks share no state: each call reads only the three
 * final fields and acts on them. If a caller pairs an actionId with the wrong target or argument
 * types, the error is a ClassCastException at click time, not at construction.
 */
package app.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import net.caltario.R;
import net.caltario.activity.ProfileActivity;
import net.caltario.main.Chat;
import net.caltario.main.Message;
import net.caltario.main.User;
import net.caltario.view.activity.ChatActivity;
import net.caltario.view.activity.RoomActivity;

import app.chat.ChatProtocol;
import app.chat.GiftsEvent;
import app.chat.Room;
import app.chat.RoomUser;
import app.chat.adapters.CopyableMessageHolder;
import app.chat.adapters.RestoreClickListener;
import app.chat.emoji.EmojiInputController;
import app.chat.emoji.EmojiPopup;
import app.chat.emoji.EmojiPopupWindow;
import app.chat.emoji.model.EmojiEntry;
import app.chat.emoji.search.EmojiSearchHit;
import app.chat.items.ChatMessageItem;
import app.chat2.ChatViewHolder;
import app.chat2.ConversationViewHolder;
import app.chat2.ContactViewHolder;
import app.chat2.MessageViewHolder;
import app.chat2.UserListAdapter;
import app.ui.callbacks.FragmentCallback;
import androidx.appcompat.app.AlertDialog;

/**
 * Click listener shared by several screens; {@code actionId} selects the action.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 through 9 each have their own case, and any other
     * value falls to the contact branch that opens ChatActivity.
     */
    public final int actionId;
    /**
     * The object the chosen action works on, such as an adapter, holder, activity, popup, message
     * or room; its type depends on actionId.
     */
    public final Object target;
    /**
     * The second input of the action: usually the clicked data item, but in cases 4 and 5 the
     * activity whose emoji button gets updated.
     */
    public final Object argument;

    /**
     * The parameters come in the order target, actionId, argument, which differs from the order of
     * the fields.
     */
    public ActionClickListener(
            Object target,
            int actionId,
            Object argument) {

        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are copied to locals once, and each case then casts them to its own types.
        Object argument = this.argument;
        Object target = this.target;

        switch (actionId) {
            case 0:
                // Case 0: the host's state holds the fragment callback. If that callback is null,
                // the click does nothing after casting the hit.
                ContactAdapter host0 = (ContactAdapter) target;

                Intrinsics.checkNotNullParameter(host0, "this$0");
                EmojiSearchHit hit = (EmojiSearchHit) argument;

                FragmentCallback callback = (FragmentCallback) host0.state;
                if (callback != null) {
                    EmojiEntry entry0 = hit.entry;
                    EmojiFragment fragment0 = (EmojiFragment) callback.target;

                    Intrinsics.checkNotNullParameter(fragment0, "this$0");

                    // Without a popup the emoji is not inserted, but the panel is still hidden
                    // below.
                    EmojiPopup popup0 = fragment0.popup;
                    if (popup0 != null) {

                        EmojiInputController controller0 = popup0.controller;

                        // The entry is inserted first; the field's follow-up runnable and the
                        // recent-page refresh both run after this insertion.
                        controller0.insertEmoji(entry0, true);

                        EditText field0 = controller0.inputField;
                        if (field0 != null) {
                            // Posted rather than run now, so it executes from the field's message
                            // queue after the current click returns.
                            field0.post(new EditTextTarget(field0, 2));
                        }

                        EmojiPagerAdapter adapter0 = controller0.pagerAdapter;
                        // An uninitialized pagerAdapter throws here, after the emoji has already
                        // been inserted.
                        if (adapter0 == null) {

                            Intrinsics.throwUninitializedPropertyAccessException("emojiPagerAdapter");
                            throw null;
                        }

                        // Reloads the recent emojis page, but only if the pager adapter currently
                        // holds a page view.
                        adapter0.refreshRecentEmojis();
                    }

                    // Runs whenever a callback exists, whether or not the popup was present.
                    fragment0.setPanelVisible(false, false);
                }

                return;
            case 1:

                int zeroValue0 = ProfileActivity.$stable;
                ProfileActivity activity0 = (ProfileActivity) target;

                Intrinsics.checkNotNullParameter(activity0, "this$0");
                // The argument must be a non-null Locale. The toast shows its country name, in the
                // default display locale, for LENGTH_LONG.
                Locale locale0 = (Locale) argument;
                Intrinsics.checkNotNullParameter(locale0, "$local");

                String country0 = locale0.getDisplayCountry();
                Toast.makeText(activity0, country0, Toast.LENGTH_LONG).show();

                return;
            case 2:

                ContactAdapter host1 = (ContactAdapter) target;
                Intrinsics.checkNotNullParameter(host1, "this$0");

                // Case 2: the host's room and state fields are both read as Strings, so a
                // non-String value throws ClassCastException before any event is built.
                String messageId = ((ChatMessageItem) argument).id;

                String username0 = (String) host1.room;

                String targetHandle = (String) host1.state;

                String action = "send_gift";

                GiftsEvent event = new GiftsEvent(messageId, action, username0, targetHandle, null, null, null, 0, 992);

                // The event goes to whatever subscribers are registered on the default bus;
                // nothing comes back to this listener.
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
                return;
            case 3:

                // Case 3 opens a cancelable "New Password" dialog for the username given in
                // argument.
                CopyableMessageHolder holder0 = (CopyableMessageHolder) target;
                Intrinsics.checkNotNullParameter(holder0, "this$0");

                String displayName0 = (String) argument;
                Intrinsics.checkNotNullParameter(displayName0, "$username");

                Context context0 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context0, "getContext(...)");

                LayoutInflater inflater0 = LayoutInflater.from(context0);
                View dialogView0 = inflater0.inflate(R.layout.layout_room_users_info, null);

                Intrinsics.checkNotNullExpressionValue(dialogView0, "inflate(...)");

                TextView roleLabel0 = dialogView0.findViewById(R.id.tv_info_heading);
                // The layout's heading is hidden, and its bio field is reused as the password
                // input by changing only its hint.
                roleLabel0.setVisibility(View.GONE);

                EditText passwordInput0 = dialogView0.findViewById(R.id.editTextBio);
                ProgressBar progress0 = dialogView0.findViewById(R.id.pb_info_process);
                passwordInput0.setHint("Password");

                Button confirm0 = dialogView0.findViewById(R.id.btn_set_new_role);

                AlertDialog.Builder builder0 = new AlertDialog.Builder(context0);
                builder0.setTitle("New Password");
                builder0.setView(dialogView0);

                builder0.setCancelable(true);

                // The dialog is created before the confirm listener so that RestoreClickListener
                // can receive it, and it is shown only after the button is wired.
                AlertDialog dialog0 = builder0.create();
                Intrinsics.checkNotNullExpressionValue(dialog0, "create(...)");

                // RestoreClickListener receives the input, progress bar, the holder's adapter, the
                // username, the context and the dialog; the confirm button's behavior lives there.
                RestoreClickListener listener0 = new RestoreClickListener(passwordInput0, progress0, holder0.adapter, displayName0, context0, dialog0);
                confirm0.setOnClickListener(listener0);

                dialog0.show();
                return;
            case 4:

                String expr0 = ChatActivity.currentUsername;
                // Case 4: target is the popup and argument is the ChatActivity that owns the emoji
                // button.
                EmojiPopupWindow popup1 = (EmojiPopupWindow) target;

                ChatActivity activity1 = (ChatActivity) argument;

                Intrinsics.checkNotNullParameter(activity1, "this$0");

                boolean showing0 = popup1.window.isShowing();

                // A popup that is already showing is only dismissed; the button image stays as it
                // is in that branch.
                if (showing0) {
                    popup1.dismiss();
                } else {

                    // Opening goes through toggle, and only then is the button image switched.
                    popup1.toggle();

                    ImageView emoji0 = activity1.emojiButton;
                    if (emoji0 == null) {
                        // Throws if the activity's emojiButton was never set, even though the
                        // popup has already been toggled.
                        Intrinsics.throwUninitializedPropertyAccessException("emojiButton");
                        throw null;
                    }

                    emoji0.setImageResource(2131231337);
                }

                return;
            case 5:

                // Case 5 mirrors case 4 for RoomActivity, with the same dismiss-or-toggle rule and
                // the same emojiButton check.
                boolean expr1 = RoomActivity.isRoomActive;
                EmojiPopupWindow popup2 = (EmojiPopupWindow) target;

                RoomActivity activity2 = (RoomActivity) argument;

                Intrinsics.checkNotNullParameter(activity2, "this$0");

                boolean showing1 = popup2.window.isShowing();

                if (showing1) {
                    popup2.dismiss();
                } else {

                    popup2.toggle();

                    ImageView emoji1 = activity2.emojiButton;
                    if (emoji1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emojiButton");
                        throw null;
                    }

                    emoji1.setImageResource(2131231337);
                }

                return;
            case 6:

                ChatViewHolder holder1 = (ChatViewHolder) target;
                Intrinsics.checkNotNullParameter(holder1, "this$0");

                Chat chat0 = (Chat) argument;
                Intrinsics.checkNotNullParameter(chat0, "$chat");

                View itemView0 = holder1.itemView;

                // Case 6 starts ChatActivity from the row's context, passing the chat's username
                // and photo URL as the "username" and "photo" extras.
                Intent intent0 = new Intent(itemView0.getContext(), ChatActivity.class);

                String username1 = chat0.getUsername();
                intent0.putExtra("username", username1);

                String photoUrl0 = chat0.getPhotoUrl();
                intent0.putExtra("photo", photoUrl0);

                itemView0.getContext().startActivity(intent0);
                return;
            case 7:

                Message message0 = (Message) target;
                MessageViewHolder holder2 = (MessageViewHolder) argument;
                // Case 7 treats the message body as a room name and looks it up in
                // ChatProtocol.rooms.
                Object existing0 = ChatProtocol.rooms.get(message0.getMessageBody());

                // An unknown room is joined without opening anything; RoomActivity starts only
                // when rooms already has an entry for that name.
                if (existing0 == null) {
                    ChatProtocol.joinRoom(message0.getMessageBody());
                } else {

                    View container0 = holder2.container;

                    Intent intent1 = new Intent(container0.getContext(), RoomActivity.class);

                    String roomName1 = message0.getMessageBody();
                    intent1.putExtra("room", roomName1);

                    container0.getContext().startActivity(intent1);
                }

                return;
            case 8:

                UserListAdapter adapter1 = (UserListAdapter) target;
                Intrinsics.checkNotNullParameter(adapter1, "this$0");

                // Case 8 posts a show_list_new request with the adapter's roleFilter as username,
                // the clicked room user's name as the target, and no message id.
                RoomUser user0 = (RoomUser) argument;

                String username2 = adapter1.roleFilter;

                String targetUser0 = user0.username;

                GiftsEvent event1 = new GiftsEvent(null, "show_list_new", username2, targetUser0, null, null, null, 0, 993);

                org.greenrobot.eventbus.EventBus.getDefault().post(event1);
                return;
            case 9:

                Room room0 = (Room) target;

                ConversationViewHolder holder3 = (ConversationViewHolder) argument;
                // Case 9 repeats case 7, keyed by room0.roomName instead of a message body.
                HashMap map0 = ChatProtocol.rooms;

                String nameKey0 = room0.roomName;

                Object existing1 = map0.get(nameKey0);

                if (existing1 == null) {
                    ChatProtocol.joinRoom(nameKey0);
                } else {

                    View container1 = holder3.container;

                    Intent intent2 = new Intent(container1.getContext(), RoomActivity.class);
                    intent2.putExtra("room", nameKey0);

                    container1.getContext().startActivity(intent2);
                }

                return;
            default:

                // Any actionId other than 0 through 9 lands here and opens ChatActivity for the
                // user, with the same username and photo extras as case 6.
                ContactViewHolder holder4 = (ContactViewHolder) target;
                Intrinsics.checkNotNullParameter(holder4, "this$0");

                User user1 = (User) argument;
                Intrinsics.checkNotNullParameter(user1, "$user");

                View itemView1 = holder4.itemView;

                Intent intent3 = new Intent(itemView1.getContext(), ChatActivity.class);

                String username3 = user1.getUsername();
                intent3.putExtra("username", username3);

                String photoUrl1 = user1.getPhotoUrl();
                intent3.putExtra("photo", photoUrl1);

                itemView1.getContext().startActivity(intent3);
                return;
        }
    }
}
