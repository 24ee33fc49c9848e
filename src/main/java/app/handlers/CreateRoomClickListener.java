package app.handlers;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.chat.ChatProtocol;
import app.chatp.ui.DismissClickListener;
import app.chatp.ui.HideViewRunnable;
import app.json.JsonMessages;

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
        try {
            CreateRoomActivity activity = this.activity;
            switch (this.mode) {
                case 0: {
                    CompoundButton privateRoomCheck = activity.privateRoomCheck;
                    if (privateRoomCheck == null) {
                        I7.Intrinsics.l("privateRoomCheck");
                        throw null;
                    }
                    if (privateRoomCheck.isChecked()) {
                        n.h_2 builder = new n.h_2(activity).setTitle("Info");
                        builder.a.c = android.R.drawable.ic_dialog_info;
                        String message = activity.getString(2131886501);
                        n.d_2 params = builder.a;
                        params.g = message;
                        params.l = true;
                        builder.a(activity.getString(2131886488), new DismissClickListener(1));
                        builder.c();
                    }
                    return;
                }
                default: {
                    TextView roomNameText = activity.roomNameText;
                    if (roomNameText == null) {
                        I7.Intrinsics.l("roomNameText");
                        throw null;
                    }
                    String text = roomNameText.getText().toString();
                    // strip leading and trailing characters up to the space character
                    int length = text.length() - 1;
                    int i = 0;
                    boolean startFound = false;
                    while (i <= length) {
                        boolean isSpace = I7.Intrinsics.h(text.charAt(!startFound ? i : length), 32) <= 0;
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
                    Pattern pattern = Pattern.compile("\\s+");
                    I7.Intrinsics.e(pattern, "compile(...)");
                    I7.Intrinsics.f(string, "input");
                    String roomName = pattern.matcher(string).replaceAll("_");
                    I7.Intrinsics.e(roomName, "replaceAll(...)");
                    if (roomName.length() < 2) {
                        TextView nameText = activity.roomNameText;
                        if (nameText == null) {
                            I7.Intrinsics.l("roomNameText");
                            throw null;
                        }
                        nameText.setError("Room name must be 2 chars length or more");
                        View nameView = activity.roomNameText;
                        if (nameView == null) {
                            I7.Intrinsics.l("roomNameText");
                            throw null;
                        }
                        nameView.requestFocus();
                    } else {
                        CompoundButton privateCheck = activity.privateRoomCheck;
                        if (privateCheck == null) {
                            I7.Intrinsics.l("privateRoomCheck");
                            throw null;
                        }
                        String isPrivate = privateCheck.isChecked() ? "1" : "0";
                        JSONObject object = new JSONObject();
                        JsonMessages.putHeader(object, "id", "handler", "room_create");
                        object.put("name", roomName);
                        object.put("title", roomName);
                        String payload = JsonMessages.putAndSerialize(object, "description", "", "private", isPrivate);
                        I7.Intrinsics.e(payload, "toString(...)");
                        ChatProtocol.sendRaw(payload);
                        ProgressBar loadProgress = activity.loadProgress;
                        if (loadProgress == null) {
                            I7.Intrinsics.l("loadProgress");
                            throw null;
                        }
                        loadProgress.setVisibility(0);
                        ProgressBar progress = activity.loadProgress;
                        if (progress == null) {
                            I7.Intrinsics.l("loadProgress");
                            throw null;
                        }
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
