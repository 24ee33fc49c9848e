/*
 * Click handler for RoomActivity whose kind picks one of five actions. It can pick an image when
 * storage permission is granted, send the typed text as a room message, or open ProfileActivity
 * for one of three user names. Each branch reads its views and names from the activity at click
 * time. Any Throwable raised inside, including checked JSON errors, is rethrown unchanged through
 * sneakyThrow.
 */
package app.chat.ui2;

import app.chat.ChatProtocol;

import app.ui.ChatHelper;
import app.ui.ThemeAttributes;

import app.util.JsonMessages;

import net.caltario.view.activity.RoomActivity;

import org.json.JSONObject;

public final class RoomClickListener implements android.view.View.OnClickListener {
    /**
     * 0 picks an image, 1 sends the text, 2 and 3 open the profiles of user1Name and user2Name,
     * and any other value opens user3Name.
     */
    public final int kind;
    public final RoomActivity activity;

    public RoomClickListener(RoomActivity roomActivity, int i) {
        this.kind = i;
        this.activity = roomActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        try {
            RoomActivity activity = this.activity;
            switch (this.kind) {
                case 0: {
                    boolean roomActive = RoomActivity.isRoomActive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    // Without permission the click is ignored, and nothing here asks for the
                    // permission.
                    if (ThemeAttributes.hasStoragePermission(activity)) {
                        ChatHelper.pickImage(activity);
                        return;
                    }
                    return;
                }
                case 1: {
                    boolean roomActive = RoomActivity.isRoomActive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    androidx.appcompat.widget.AppCompatEditText editText = activity.textContent;
                    // A null textContent goes to Intrinsics.throwUninitializedPropertyAccessException and then to throw null. The send never
                    // runs in that case.
                    if (editText == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textContent");
                        throw null;
                    }
                    // Only the exact empty string skips the send, so text made only of spaces is
                    // still sent.
                    if (!String.valueOf(editText.getText()).equals("")) {
                        androidx.appcompat.widget.AppCompatEditText editText2 = activity.textContent;
                        if (editText2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textContent");
                            throw null;
                        }
                        String text = String.valueOf(editText2.getText());
                        // The message fields are set in order: handler room_message, a fresh
                        // random id, type text, the room name as it is in the room state at this
                        // moment, and an empty url. The length and body pairs are then handed to
                        // toJsonString, with body carrying the text read just above.
                        JSONObject newMessage = JsonMessages.newMessage("handler", "room_message");
                        newMessage.put("id", ChatProtocol.randomId());
                        newMessage.put("type", "text");
                        newMessage.put("room", activity.getRoomState().roomName.getValue());
                        newMessage.put("url", "");
                        ChatProtocol.sendRaw(JsonMessages.toJsonString(newMessage, "length", "", "body", text));
                    }
                    // The field is cleared whether or not a message was sent, so a click on an
                    // empty field just leaves it empty.
                    android.widget.TextView textView = activity.textContent;
                    if (textView != null) {
                        textView.setText((CharSequence) null);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textContent");
                        throw null;
                    }
                }
                case 2: {
                    boolean roomActive = RoomActivity.isRoomActive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    android.content.Intent intent = new android.content.Intent(activity, (Class<?>) net.caltario.activity.ProfileActivity.class);
                    // The extra is whatever user1Name holds at the time of the click, so a later
                    // change of name affects the next click only.
                    intent.putExtra("username", activity.user1Name);
                    activity.startActivity(intent);
                    return;
                }
                case 3: {
                    boolean roomActive = RoomActivity.isRoomActive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    android.content.Intent intent2 = new android.content.Intent(activity, (Class<?>) net.caltario.activity.ProfileActivity.class);
                    intent2.putExtra("username", activity.user2Name);
                    activity.startActivity(intent2);
                    return;
                }
                default: {
                    boolean roomActive = RoomActivity.isRoomActive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    android.content.Intent intent3 = new android.content.Intent(activity, (Class<?>) net.caltario.activity.ProfileActivity.class);
                    intent3.putExtra("username", activity.user3Name);
                    activity.startActivity(intent3);
                    return;
                }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns normally because it throws th itself, so this throw
            // statement is never reached.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through with its original
        // type.
        throw (T) throwable;
    }
}
