/*
 * Lets the user type a new email address twice, checks it, and sends a set_email profile_update
 * request over the shared CPService web socket. The click handler trims and lowercases both fields
 * and puts an error on a field when the address is invalid or the two do not match. It keeps the
 * generated request id in pendingRequestId only when the message was actually sent. A non-null id
 * opens a non-cancelable dialog whose OK button returns the address to the caller with result code
 * 537 and finishes the activity.
 */
package net.caltario.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import base.BaseActivity;

import f2.DateFormatter;

import net.caltario.R;
import net.caltario.ws.CPService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import events.ProfileEvent;

public class AddEmailActivity extends BaseActivity {

    public EditText newEmailField;
    public EditText confirmEmailField;
    /**
     * Id of the set_email request last sent; null until a send succeeds, and each click with a
     * live service overwrites it.
     */
    public String pendingRequestId;
    public ProgressDialog progressDialog;


    public void showSuccessDialog() {

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.confirm_text))
                .setMessage(getString(R.string.email_added_success_message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        // Normalizes the field exactly as the click handler did, so the caller
                        // receives the same address that was sent to the server.
                        intent.putExtra("email", newEmailField.getText().toString().trim().toLowerCase());
                        setResult(537, intent);
                        finish();
                    }
                })
                .show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void email_object_received(ProfileEvent result) {
        // Profile events that arrive before any set_email request went out are ignored.
        if (pendingRequestId == null)
            return;
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();

        throw null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_email);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.change_email_title));
        newEmailField = (EditText) findViewById(R.id.change_email_tv);
        confirmEmailField = (EditText) findViewById(R.id.confirm_change_email_tv);
        Button changeEmail = (Button) findViewById(R.id.change_email_button);


        changeEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String email = newEmailField.getText().toString().trim().toLowerCase();
                String confirm = confirmEmailField.getText().toString().trim().toLowerCase();

                // Validity is checked before the match, so an invalid address reports on the first
                // field even when the confirmation also differs.
                if (!DateFormatter.isValidEmail(email)) {
                    newEmailField.setError(getString(R.string.email_not_valid));
                    newEmailField.requestFocus();
                    return;
                }

                if (!confirm.equals(email)) {
                    confirmEmailField.setError(getString(R.string.email_not_match));
                    confirmEmailField.requestFocus();
                    return;
                }

                CPService cpService = CPService.instance;
                if (cpService != null) {
                    JSONObject object = new JSONObject();
                    // Stays null when the socket is down or a put fails, and that null then clears
                    // any earlier pending id.
                    String requestId = null;
                    try {
                        if (cpService.isConnected()) {
                            String id = cpService.generateRequestId();
                            object.put("id", id);
                            object.put("handler", "profile_update");
                            object.put("type", "set_email");
                            object.put("value", email);
                            cpService.webSocket.sendText(object.toString());
                            // Each send in these activities stamps the service's lastActivity with
                            // the send time.
                            cpService.lastActivity = System.currentTimeMillis();
                            requestId = id;
                        } else if (cpService.started) {
                            Toast.makeText(cpService, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException ignored) {
                    }
                    pendingRequestId = requestId;
                }

                // The success dialog opens as soon as the text is handed to the socket; it does
                // not wait for a reply from the server.
                if (pendingRequestId != null)
                    showSuccessDialog();

            }
        });

        // Created here but never shown in this class; email_object_received only dismisses it when
        // it is showing.
        progressDialog = new ProgressDialog(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
