/*
 * Lets a user recover the usernames tied to an e-mail address. Continue checks the address,
 * creates a fresh request id and runs RestoreRequestTask with this activity. Verify takes a pin of
 * at least four characters and runs PinVerifyTask. The static helpers dismissProgress and
 * handleUsernameList work on an activity passed to them: the second one fills the shared
 * UsernameListAdapter and switches to the username list layout. A CloseRestoreEvent on the
 * EventBus closes the screen.
 */
package net.caltario.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import events.CloseRestoreEvent;

import utils.DateFormatter;
import utils.StringUtils;

import java.util.ArrayList;
import java.util.UUID;

import net.caltario.R;
import net.caltario.ui.PinView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import helpers.RestoreRequestTask;
import helpers.PinVerifyTask;

import adapters.UsernameListAdapter;

/**
 * Looks up the usernames registered to an e-mail address.
 */
public class RestoreActivity extends BaseActivity {
    public LinearLayout phoneRestoreLayout, usernameListLayout;
    public EditText emailField;
    public RecyclerView usernameListView;
    public Button continueButton;
    /**
     * Values held on the activity, which is the object both background tasks receive. pin keeps
     * "000000" until Verify accepts an entry.
     */
    public String email, pin = "000000", requestId;
    public LinearLayout smsPinLayout;
    public TextView smsDescription;
    public PinView pinView;
    public Button verifyButton;
    public UsernameListAdapter usernameAdapter;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restore);
        usernameListLayout = findViewById(R.id.restore_username_list_layout);
        phoneRestoreLayout = findViewById(R.id.restore_by_phone_layout);
        usernameListView = findViewById(R.id.username_list_rv);
        emailField = findViewById(R.id.email_tv);
        continueButton = findViewById(R.id.continue_button);
        smsPinLayout = findViewById(R.id.sms_pin_layout);
        smsDescription = findViewById(R.id.sms_description_tv);
        pinView = findViewById(R.id.pin_view);
        verifyButton = findViewById(R.id.verify_button);
        usernameAdapter = new UsernameListAdapter();
        usernameListView.setLayoutManager(new LinearLayoutManager(this));
        usernameListView.setAdapter(usernameAdapter);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                email = emailField.getText().toString();
                // The address is checked as typed, without trimming.
                if (!DateFormatter.isValidEmail(email)) {
                    emailField.setError(getString(R.string.email_not_valid));
                    emailField.requestFocus();
                } else {
                    showProgress();
                    // Each Continue tap gets a new random id, which handleUsernameList later
                    // copies onto the adapter along with the e-mail.
                    requestId = UUID.randomUUID().toString();
                    RestoreRequestTask rrt = new RestoreRequestTask(RestoreActivity.this);
                    rrt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        });

        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null pin text does nothing. Otherwise at least four characters are required:
                // "123" shows the error and "1234" is sent.
                if (pinView.getText() != null) {
                    if (pinView.getText().toString().length() > 3) {
                        showProgress();
                        pin = pinView.getText().toString();
                        PinVerifyTask pvt = new PinVerifyTask(RestoreActivity.this);
                        pvt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        showErrorMessage("Enter the pin code you have received");
                    }
                }
            }
        });
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each call builds a new dialog and overwrites the field, so dismissProgress only reaches the
     * most recent one.
     */
    public final void showProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading ....");
        progressDialog.show();
    }

    /**
     * Static and given the activity explicitly; it does nothing if no dialog was created or it is
     * already hidden.
     */
    public static void dismissProgress(RestoreActivity activity) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    /**
     * Splits the "username_list" string on "@" and drops empty pieces, so "alice@bob@" gives
     * [alice, bob] and "" gives an empty list. The adapter's fields are replaced and the list
     * layout is shown even when the list is empty. A missing key throws JSONException, which is
     * printed, and the screen stays as it was.
     */
    public static void handleUsernameList(RestoreActivity activity, JSONObject object) {
        try {
            ArrayList<String> usernames = new ArrayList<>();
            String username_list = object.getString("username_list");
            if (!StringUtils.isEmpty(username_list)) {
                String[] ul = username_list.split("@");
                for (String user : ul) {
                    if (!StringUtils.isEmpty(user)) {
                        usernames.add(user);
                    }
                }
            }
            UsernameListAdapter adapter = activity.usernameAdapter;
            adapter.usernames = usernames;
            adapter.email = activity.email;
            adapter.requestId = activity.requestId;
            adapter.notifyDataSetChanged();
            activity.phoneRestoreLayout.setVisibility(View.GONE);
            activity.smsPinLayout.setVisibility(View.GONE);
            activity.usernameListLayout.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same dialog as showErrorMessage, but with the fixed generic registration error as its text.
     */
    public void showGenericErrorDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getBaseContext().getString(R.string.dialog_error_title))
                .setIcon(R.drawable.ic_error)
                .setMessage(getString(R.string.register_some_error))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Its single positive button only dismisses the dialog; nothing else reacts to it.
     */
    public void showErrorMessage(String message) {
        new AlertDialog.Builder(this)
                .setTitle(getBaseContext().getString(R.string.dialog_error_title))
                .setIcon(R.drawable.ic_error)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Runs on the UI thread and simply closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeRestoreEvent(CloseRestoreEvent event) {
        finish();
    }

}
