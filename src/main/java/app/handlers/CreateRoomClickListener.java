/*
 * Handles two kinds of click on CreateRoomActivity, chosen by mode. Mode 0 shows an information
 * dialog only when the private-room checkbox is checked. Any other mode reads the room name, trims
 * it, and turns each whitespace run into an underscore. A result under two characters is flagged
 * on the text field. Otherwise it sends a room_create JSON message through ChatProtocol.sendRaw,
 * shows the progress bar and schedules HideViewRunnable on it after three seconds.
 */
package app.handlers;

import net.caltario.R;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.chat.ChatProtocol;
import app.chatp.ui.DismissClickListener;
import app.chatp.ui.HideViewRunnable;
import app.util.JsonMessages;

import java.util.regex.Pattern;

import net.caltario.activity.CreateRoomActivity;

import org.json.JSONObject;

public final class CreateRoomClickListener implements View.OnClickListener {
    public final int mode;
    public final CreateRoomActivity activity;

    public CreateRoomClickListener(CreateRoomActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every Throwable is rethrown unchanged through sneakyThrow, so a JSONException from
        // JSONObject.put leaves onClick neither wrapped nor handled.
        try {
            CreateRoomActivity activity = this.activity;
            // Mode 0 only shows information; any other value, not only 1, runs the create path.
            switch (this.mode) {
                case 0: {
                    CompoundButton privateRoomCheck = activity.privateRoomCheck;
                    // The activity's view fields must be assigned before any click. A null field
                    // throws UninitializedPropertyAccessException, so the throw null after it is
                    // not reached.
                    if (privateRoomCheck == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("privateRoomCheck");
                        throw null;
                    }
                    // An unchecked box shows nothing. The dialog's message and button text come
                    // from string resources 2131886501 and 2131886488.
                    if (privateRoomCheck.isChecked()) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity).setTitle("Info");
                        builder.setIcon(android.R.drawable.ic_dialog_info);
                        String message = activity.getString(2131886501);
                        builder.setMessage(message);
                        builder.setCancelable(true);
                        builder.setNegativeButton(activity.getString(2131886488), new DismissClickListener(1));
                        builder.show();
                    }
                    return;
                }
                default: {
                    TextView roomNameText = activity.roomNameText;
                    if (roomNameText == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomNameText");
                        throw null;
                    }
                    String text = roomNameText.getText().toString();
                    // strip leading and trailing characters up to the space character
                    int length = text.length() - 1;
                    // Trace: "  a b  " starts with i 0 and length 6. Leading spaces move i to 2
                    // and trailing spaces move length to 4, so "a b" is kept. Empty or all-blank
                    // text ends with i past length and yields an empty string.
                    int i = 0;
                    boolean startFound = false;
                    while (i <= length) {
                        // Compares the character code with 32, so tabs, newlines and other control
                        // characters count as blank along with the space.
                        boolean isSpace = kotlin.jvm.internal.Intrinsics.compare(text.charAt(!startFound ? i : length), 32) <= 0;
                        if (startFound) {
                            if (!isSpace) {
                                break;
                            } else {
                                length--;
                            }
                        } else if (!isSpace) {
                            startFound = true;
                        } else {
                            i++;
                        }
                    }
                    String string = text.subSequence(i, length + 1).toString();
                    // \s+ collapses each inner run of whitespace into one underscore: "a  b"
                    // becomes "a_b".
                    Pattern pattern = Pattern.compile("\\s+");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "input");
                    String roomName = pattern.matcher(string).replaceAll("_");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(roomName, "replaceAll(...)");
                    // The length rule applies after trimming and replacement, so " x " is rejected
                    // while "a b" (now "a_b") passes.
                    if (roomName.length() < 2) {
                        TextView nameText = activity.roomNameText;
                        if (nameText == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomNameText");
                            throw null;
                        }
                        nameText.setError("Room name must be 2 chars length or more");
                        View nameView = activity.roomNameText;
                        if (nameView == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomNameText");
                            throw null;
                        }
                        nameView.requestFocus();
                    } else {
                        CompoundButton privateCheck = activity.privateRoomCheck;
                        if (privateCheck == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("privateRoomCheck");
                            throw null;
                        }
                        // The private flag goes into the message as the string "1" or "0", not a
                        // boolean.
                        String isPrivate = privateCheck.isChecked() ? "1" : "0";
                        JSONObject object = new JSONObject();
                        JsonMessages.putHeader(object, "id", "handler", "room_create");
                        // name and title carry the same normalized room name, and description is
                        // always sent empty.
                        object.put("name", roomName);
                        object.put("title", roomName);
                        String payload = JsonMessages.putAndSerialize(object, "description", "", "private", isPrivate);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
                        // The message is sent before the bar is shown; an exception from sendRaw
                        // skips showing it.
                        ChatProtocol.sendRaw(payload);
                        ProgressBar loadProgress = activity.loadProgress;
                        if (loadProgress == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
                            throw null;
                        }
                        loadProgress.setVisibility(0);
                        ProgressBar progress = activity.loadProgress;
                        if (progress == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
                            throw null;
                        }
                        // 0 is View.VISIBLE. A new main-looper Handler runs
                        // HideViewRunnable(progress, 2) after 3000 ms on every send, without
                        // waiting for any reply.
                        new Handler(Looper.getMainLooper()).postDelayed(new HideViewRunnable(progress, 2), 3000L);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (e.g. JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
