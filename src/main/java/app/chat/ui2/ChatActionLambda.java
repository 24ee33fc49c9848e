/*
 * Supplies the chat screen's zero-argument callbacks from one Function0 type, and the integer mode
 * fixed at construction picks the action when invoke runs. Modes 0 to 3 are user actions: open the
 * peer's profile, start a voice call (or first request microphone permission), show a confirmation
 * dialog, and show a three-option report dialog. Each of these returns Unit. Mode 4, mode 5 and
 * any other value instead return the activity's view model provider factory, view model store and
 * creation extras. ChatComposeContent builds modes 0 to 3 and hands them to ViewHelper.showScreen.
 */
package app.chat.ui2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import app.handlers.DeleteOrReportClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.chatp.ui.ActionClickListener;
import app.chatp.ui.DismissClickListener;

import net.caltario.R;
import net.caltario.activity.ProfileActivity;
import net.caltario.view.activity.ChatActivity;

public final class ChatActionLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 5 each have their own branch, and every other
     * value falls to the creation-extras default.
     */
    public final int mode;
    public final ChatActivity activity;

    public ChatActionLambda(ChatActivity chatActivity, int i) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.mode = i;
        this.activity = chatActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ChatActivity chatActivity = this.activity;
        switch (this.mode) {
            case 0:
                Intent intent = new Intent(chatActivity, ProfileActivity.class);
                String z = ChatActivity.currentUsername;
                // The profile shown is the view model's title (the peer's username) at the moment
                // of the click.
                intent.putExtra("username", (String) chatActivity.getViewModel().title.getValue());
                chatActivity.startActivity(intent);
                return unit;
            case 1:
                String z2 = ChatActivity.currentUsername;
                // checkSelfPermission returns 0, which is PERMISSION_GRANTED, when microphone
                // access is already held, so the call starts at once.
                if (androidx.core.content.ContextCompat.checkSelfPermission(chatActivity, "android.permission.RECORD_AUDIO") == 0) {
                    chatActivity.startVoiceCall();
                } else {
                    // Without the permission, this branch starts no call. The user's answer comes
                    // back to the activity's onRequestPermissionsResult with request code 9009.
                    androidx.core.app.ActivityCompat.requestPermissions(chatActivity, new String[]{"android.permission.RECORD_AUDIO"}, 9009);
                }
                return unit;
            case 2:
                String z3 = ChatActivity.currentUsername;
                // The peer name is read once, when the dialog opens, and captured by the positive
                // button's listener, so a later title change does not reach that listener.
                String str = (String) chatActivity.getViewModel().title.getValue();
                androidx.appcompat.app.AlertDialog create = new androidx.appcompat.app.AlertDialog.Builder(chatActivity).create();
                String string = chatActivity.getString(2131886130);
                create.setMessage(string);
                // -1 and -2 are the positive and negative button slots defined by DialogInterface.
                create.setButton(-1, chatActivity.getString(2131886488), new ActionClickListener(str, 4, chatActivity));
                create.setButton(-2, chatActivity.getString(2131886152), new DismissClickListener(11));
                create.show();
                return unit;
            case 3:
                String z4 = ChatActivity.currentUsername;
                LayoutInflater layoutInflater = chatActivity.getLayoutInflater();
                View inflate = layoutInflater.inflate(2131558627, null);
                View findViewById = inflate.findViewById(R.id.option_1);
                RadioButton radioButton = (RadioButton) findViewById;
                View findViewById2 = inflate.findViewById(R.id.option_2);
                RadioButton radioButton2 = (RadioButton) findViewById2;
                View findViewById3 = inflate.findViewById(R.id.option_3);
                RadioButton radioButton3 = (RadioButton) findViewById3;
                View findViewById4 = inflate.findViewById(R.id.btnDeleteReportConfirm);
                Button button = (Button) findViewById4;
                androidx.appcompat.app.AlertDialog.Builder appDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(chatActivity);
                appDialogBuilder.setTitle(chatActivity.getString(2131886516));
                appDialogBuilder.setView(inflate);
                appDialogBuilder.setCancelable(true);
                appDialogBuilder.setNegativeButton(chatActivity.getString(2131886152), new DismissClickListener(10));
                androidx.appcompat.app.AlertDialog create2 = appDialogBuilder.create();
                // The confirm button's listener needs the built dialog, so it can only be attached
                // after create(). It also receives the three radio buttons.
                button.setOnClickListener(new DeleteOrReportClickListener(radioButton, radioButton2, radioButton3, create2));
                create2.show();
                return unit;
            case 4:
                // Modes 4 and up return the activity's own view model objects rather than Unit, so
                // the same type also serves as a supplier of these objects.
                return chatActivity.getDefaultViewModelProviderFactory();
            case 5:
                return chatActivity.getViewModelStore();
            default:
                return chatActivity.getDefaultViewModelCreationExtras();
        }
    }
}
