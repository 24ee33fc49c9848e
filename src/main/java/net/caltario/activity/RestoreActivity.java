/*
 * Runs a PIN-entry restore screen. onCreate reads the session id and email passed in the Intent,
 * binds six PIN fields, a verify button, a progress bar and a list, and attaches watchers and a
 * click handler that receive this activity. The activity stays registered on the EventBus from
 * onCreate to onDestroy and closes itself when an AppEvent with action close_restore_page arrives.
 * showError shows a dismissable alert titled Error.
 */
package net.caltario.activity;

import net.caltario.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ClickDispatcher;

import app.chat.AppEvent;

import com.google.android.material.textfield.TextInputEditText;

import app.handlers.PinTextWatcher;

import java.util.ArrayList;
import java.util.Objects;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.ThreadMode;

import app.chat.ui.ContactAdapter;

import app.chatp.ui.DismissClickListener;

public final class RestoreActivity extends AppCompatActivity {
    public static final int defaultFlags;
    public String sessionId = "";
    public String email = "";
    public TextInputEditText pinText1;
    public TextInputEditText pinText2;
    public TextInputEditText pinText3;
    public TextInputEditText pinText4;
    public TextInputEditText pinText5;
    public TextInputEditText pinText6;
    public View pinLayout;
    public AppCompatButton verifyButton;
    public ProgressBar loadProgress;
    public RecyclerView recyclerView;
    public ContactAdapter adapter;

    static {
        defaultFlags = 0;
    }

    public final void showError(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("Error");
        builder.setMessage(message);
        // The OK button's DismissClickListener handles the tap, and show() both builds and
        // displays the dialog.
        builder.setPositiveButton(android.R.string.ok, new DismissClickListener(2)).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void appEvent(AppEvent event) {
        // Objects.equals treats a null action as no match, and any other action is ignored.
        if (Objects.equals(event.action, "close_restore_page")) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558434);
        // A missing extra becomes the four-letter text null, because String.valueOf turns a null
        // reference into that string.
        sessionId = String.valueOf(getIntent().getStringExtra("session_id"));
        email = String.valueOf(getIntent().getStringExtra("email"));
        pinLayout = findViewById(2131362382);
        recyclerView = (RecyclerView) findViewById(2131362431);
        pinText1 = (TextInputEditText) findViewById(2131362376);
        pinText2 = (TextInputEditText) findViewById(2131362377);
        pinText3 = (TextInputEditText) findViewById(2131362378);
        pinText4 = (TextInputEditText) findViewById(2131362379);
        pinText5 = (TextInputEditText) findViewById(2131362380);
        pinText6 = (TextInputEditText) findViewById(2131362381);
        verifyButton = (AppCompatButton) findViewById(2131362686);
        loadProgress = (ProgressBar) findViewById(2131362236);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the item order
        // unreversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ContactAdapter contactAdapter = new ContactAdapter(2);
        // The adapter's list and strings are set before setAdapter, so they are non-null when the
        // RecyclerView first uses the adapter.
        contactAdapter.items = new ArrayList<>();
        contactAdapter.room = "";
        contactAdapter.state = "";
        adapter = contactAdapter;
        recyclerView.setAdapter(contactAdapter);
        verifyButton.setOnClickListener(new ClickDispatcher(8, this));
        // Each watcher receives its field's position, from 0 for pinText1 to 4 for pinText5.
        pinText1.addTextChangedListener(new PinTextWatcher(this, 0));
        pinText2.addTextChangedListener(new PinTextWatcher(this, 1));
        pinText3.addTextChangedListener(new PinTextWatcher(this, 2));
        pinText4.addTextChangedListener(new PinTextWatcher(this, 3));
        pinText5.addTextChangedListener(new PinTextWatcher(this, 4));
        // Registration comes after every view is bound, so an AppEvent always finds the activity
        // fully set up. Unregistering in onDestroy stops the bus from holding on to the finished
        // activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
