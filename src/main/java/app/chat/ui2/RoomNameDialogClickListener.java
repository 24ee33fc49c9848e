/*
 * Sends a password join request for the room named at construction when the dialog's button is
 * pressed. Each of the four modes reads the text field, trims characters up to space from both
 * ends, and passes the room name and trimmed text to ChatProtocol.sendJoinWithPassword. The modes
 * all perform the same steps, and the case of the text is kept.
 */
package app.chat.ui2;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import net.caltario.view.activity.ChatActivity;
import net.caltario.view.activity.MainActivity;
import net.caltario.view.activity.RoomActivity;
import net.caltario.view.activity.RoomsSearchActivity;

import app.chat.ChatProtocol;

public final class RoomNameDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Any value is accepted: 0, 1, 2 and every other value run the same steps.
     */
    public final int mode;
    public final EditText input;
    /**
     * The room to join, passed as the first argument of sendJoinWithPassword.
     */
    public final String roomName;

    public RoomNameDialogClickListener(EditText editText, String str, int i) {
        this.mode = i;
        this.input = editText;
        this.roomName = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText editText = this.input;
        String str = this.roomName;
        switch (this.mode) {
            case 0:
                String z = ChatActivity.currentUsername;
                String obj = editText.getText().toString();
                // Trims leading and trailing characters <= ' '
                int length = obj.length() - 1;
                int i2 = 0;
                boolean z2 = false;
                while (i2 <= length) {
                    // The flag z2 switches the check from the front index to the back index once a
                    // character above space is found. For " pw1 ", i2 ends at 1 and length drops
                    // from 4 to 3.
                    boolean z3 = Intrinsics.compare(obj.charAt(!z2 ? i2 : length), 32) <= 0;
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
                // The end index of subSequence is exclusive, hence length + 1, so " pw1 " gives
                // indices 1 to 3 inclusive, "pw1". Empty or all-blank input gives an empty
                // password, which is still sent.
                String obj2 = obj.subSequence(i2, length + 1).toString();
                ChatProtocol.sendJoinWithPassword(str, obj2);
                return;
            case 1:
                boolean z4 = MainActivity.isActive;
                String obj3 = editText.getText().toString();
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
                String obj4 = obj3.subSequence(i3, length2 + 1).toString();
                // Same trimming as mode 0, and the password keeps its case and inner spaces.
                ChatProtocol.sendJoinWithPassword(str, obj4);
                return;
            case 2:
                boolean z7 = RoomActivity.isRoomActive;
                String obj5 = editText.getText().toString();
                int length3 = obj5.length() - 1;
                int i4 = 0;
                boolean z8 = false;
                while (i4 <= length3) {
                    boolean z9 = Intrinsics.compare(obj5.charAt(!z8 ? i4 : length3), 32) <= 0;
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
                String obj6 = obj5.subSequence(i4, length3 + 1).toString();
                ChatProtocol.sendJoinWithPassword(str, obj6);
                return;
            default:
                boolean z10 = RoomsSearchActivity.isVisible;
                String obj7 = editText.getText().toString();
                int length4 = obj7.length() - 1;
                int i5 = 0;
                boolean z11 = false;
                while (i5 <= length4) {
                    boolean z12 = Intrinsics.compare(obj7.charAt(!z11 ? i5 : length4), 32) <= 0;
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
                String obj8 = obj7.subSequence(i5, length4 + 1).toString();
                ChatProtocol.sendJoinWithPassword(str, obj8);
                return;
        }
    }
}
