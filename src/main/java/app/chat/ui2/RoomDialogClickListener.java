/*
 * Handles the button press of two room dialogs, chosen by the mode fixed at construction. Modes 0
 * to 3 take the typed text, trim characters up to space from both ends, lower-case it, and send it
 * through ChatProtocol.sendJoinCaptcha with the room name and the extra string. Any other mode
 * treats extra as the RoomActivity. When the typed text differs from the stored room name, it
 * sends a room_admin change_subject packet for the room held in that activity's state.
 */
package app.chat.ui2;

import android.content.DialogInterface;
import android.widget.EditText;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import net.caltario.view.activity.ChatActivity;
import net.caltario.view.activity.MainActivity;
import net.caltario.view.activity.RoomActivity;
import net.caltario.view.activity.RoomsSearchActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat.ChatProtocol;

import app.util.JsonMessages;

public final class RoomDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Holds a String in modes 0 to 3, passed as the third sendJoinCaptcha argument, and a
     * RoomActivity in every other mode. The cast in onClick throws ClassCastException if the type
     * does not match the mode.
     */
    public final Object extra;
    public final EditText input;
    /**
     * In modes 0 to 3 this is the room for the join request. In the other mode it is only the
     * value the typed text is compared against.
     */
    public final String roomName;

    public RoomDialogClickListener(EditText editText, String str, Object obj, int i) {
        this.mode = i;
        this.input = editText;
        this.roomName = str;
        this.extra = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText editText = this.input;
        String str = this.roomName;
        Object obj = this.extra;
        switch (this.mode) {
            case 0:
                String z = ChatActivity.currentUsername;
                String str2 = (String) obj;
                String obj2 = editText.getText().toString();
                // Trims leading and trailing characters <= ' '
                int length = obj2.length() - 1;
                int i2 = 0;
                boolean z2 = false;
                while (i2 <= length) {
                    // Until the first character above space is found, the test runs from the
                    // front, and afterwards from the back. For "  AbC \n", i2 stops at 2 and
                    // length falls from 6 to 4, giving "AbC".
                    boolean z3 = Intrinsics.compare(obj2.charAt(!z2 ? i2 : length), 32) <= 0;
                    if (!z2) {
                        if (!z3) {
                            z2 = true;
                        } else {
                            i2++;
                        }
                    } else if (!z3) {
                        break;
                    } else {
                        length--;
                    }
                }
                // Locale.ROOT keeps case mapping independent of the device locale, so "AbC"
                // becomes "abc". Empty or all-blank input gives an empty answer, which is still
                // sent.
                String lowerCase = obj2.subSequence(i2, length + 1).toString().toLowerCase(Locale.ROOT);
                ChatProtocol.sendJoinCaptcha(str, lowerCase, str2);
                return;
            case 1:
                boolean z4 = MainActivity.isActive;
                String str3 = (String) obj;
                String obj3 = editText.getText().toString();
                // Same trimming, lower-casing and sendJoinCaptcha call as mode 0.
                int length2 = obj3.length() - 1;
                int i3 = 0;
                boolean z5 = false;
                while (i3 <= length2) {
                    boolean z6 = Intrinsics.compare(obj3.charAt(!z5 ? i3 : length2), 32) <= 0;
                    if (!z5) {
                        if (!z6) {
                            z5 = true;
                        } else {
                            i3++;
                        }
                    } else if (!z6) {
                        break;
                    } else {
                        length2--;
                    }
                }
                String lowerCase2 = obj3.subSequence(i3, length2 + 1).toString().toLowerCase(Locale.ROOT);
                ChatProtocol.sendJoinCaptcha(str, lowerCase2, str3);
                return;
            case 2:
                boolean z7 = RoomActivity.isRoomActive;
                String str4 = (String) obj;
                String obj4 = editText.getText().toString();
                int length3 = obj4.length() - 1;
                int i4 = 0;
                boolean z8 = false;
                while (i4 <= length3) {
                    boolean z9 = Intrinsics.compare(obj4.charAt(!z8 ? i4 : length3), 32) <= 0;
                    if (!z8) {
                        if (!z9) {
                            z8 = true;
                        } else {
                            i4++;
                        }
                    } else if (!z9) {
                        break;
                    } else {
                        length3--;
                    }
                }
                String lowerCase3 = obj4.subSequence(i4, length3 + 1).toString().toLowerCase(Locale.ROOT);
                ChatProtocol.sendJoinCaptcha(str, lowerCase3, str4);
                return;
            case 3:
                boolean z10 = RoomsSearchActivity.isVisible;
                String str5 = (String) obj;
                String obj5 = editText.getText().toString();
                int length4 = obj5.length() - 1;
                int i5 = 0;
                boolean z11 = false;
                while (i5 <= length4) {
                    boolean z12 = Intrinsics.compare(obj5.charAt(!z11 ? i5 : length4), 32) <= 0;
                    if (!z11) {
                        if (!z12) {
                            z11 = true;
                        } else {
                            i5++;
                        }
                    } else if (!z12) {
                        break;
                    } else {
                        length4--;
                    }
                }
                String lowerCase4 = obj5.subSequence(i5, length4 + 1).toString().toLowerCase(Locale.ROOT);
                ChatProtocol.sendJoinCaptcha(str, lowerCase4, str5);
                return;
            default:
                boolean z13 = RoomActivity.isRoomActive;
                RoomActivity roomActivity = (RoomActivity) obj;
                String obj6 = editText.getText().toString();
                // The comparison is exact, with no trimming or case folding, so "Room" against
                // "room" counts as a change. When the two are equal, nothing is sent.
                if (!Intrinsics.areEqual(obj6, str)) {
                    // The packet names the room from the activity's current state, not from the
                    // roomName field.
                    String room = (String) roomActivity.getRoomState().roomName.getValue();
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("handler", "room_admin");
                        jSONObject.put("id", ChatProtocol.randomId());
                        jSONObject.put("type", "change_subject");
                        jSONObject.put("room", room);
                        // The typed text goes out as t_username, together with t_role set to none.
                        String packet = JsonMessages.putAndStringify(jSONObject, "t_username", obj6, "t_role", "none");
                        ChatProtocol.sendRaw(packet);
                    } catch (JSONException e) {
                        // JSONException is a checked exception, so it is rethrown unchecked
                        // through sneakyThrow. Writing throw here lets the compiler see that the
                        // branch ends.
                        throw sneakyThrow(e);
                    }
                }
                return;
        }
    }

    // Rethrows the exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this throws the original object. At the call site T is
        // inferred as RuntimeException, which needs no throws clause.
        throw (T) thrown;
    }
}
