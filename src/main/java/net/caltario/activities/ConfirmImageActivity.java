/*
 * Shows a local image file and, on confirmation, uploads it to the user named in the intent, then
 * closes. The intent supplies the file path, the recipient and a flag. When the flag is "1" the
 * image becomes a private message that is also posted on EventBus, so it appears locally at once.
 * Otherwise it becomes a chat message whose sender is the service's username. Cancel closes the
 * screen without sending anything.
 */
package net.caltario.activities;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import base.BaseActivity;

import message.ChatMessage;

import model.PrivateMessage;

import tasks.UploadImageTask;

import util.DateFormatter;

import java.io.File;
import java.util.Calendar;

import net.caltario.R;
import net.caltario.ws.CPService;

import org.greenrobot.eventbus.EventBus;

public class ConfirmImageActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public Button cancelButton;
    public Button doneButton;
    public PhotoView photoView;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInsanceState) {
        super.onCreate(savedInsanceState);
        setContentView(R.layout.activity_confirm_image);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.cancelButton = (Button) findViewById(R.id.update_status_cancel_bt);
        this.doneButton = (Button) findViewById(R.id.update_status_done_bt);
        this.photoView = (PhotoView) findViewById(R.id.photo_view);
        // All three extras are read once here and captured by the click listener below. imageUrl
        // must be a filesystem path, because it is loaded through new File rather than as a URL.
        final String imageUrl = getIntent().getStringExtra("image_url");
        final String privateMessage = getIntent().getStringExtra("private_message");
        final String toUser = getIntent().getStringExtra("to_user");
        this.toolbar.setTitle(getString(R.string.send_to_text) + " " + toUser);
        setSupportActionBar(this.toolbar);
        Picasso.get().load(new File(imageUrl)).into(this.photoView);
        this.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = ConfirmImageActivity.this;
                // Only the exact string "1" selects the private path; any other value, "0"
                // included, falls through to the chat-message branch.
                if (privateMessage.equals("1")) {
                    // Private image: shown locally right away, then uploaded
                    PrivateMessage message = new PrivateMessage();
                    // The id and timestamp are filled in here, so the message is complete when it
                    // is posted to subscribers below.
                    String messageId = DateFormatter.createId();
                    long timeInMillis = Calendar.getInstance().getTimeInMillis();
                    message.recipient = toUser;
                    message.id = messageId;
                    message.type = 1;
                    message.filePath = imageUrl;
                    message.timestamp = timeInMillis;
                    message.status = 1;
                    message.hasFile = 1;
                    EventBus.getDefault().post(message);
                    String sessionKey = DateFormatter.getSessionKey(activity.getApplicationContext());
                    // The upload runs on the shared thread-pool executor, and the finish() call
                    // that follows does not cancel it.
                    new UploadImageTask(message, sessionKey).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    activity.finish();
                } else {
                    ChatMessage chatMessage = new ChatMessage();
                    // The sender is set only while the service instance exists; if it is null the
                    // image is still uploaded, with no sender set.
                    CPService dsService = CPService.instance;
                    if (dsService != null) {
                        chatMessage.sender = dsService.username;
                    }
                    // Image chat messages carry an empty body. Unlike the private branch, no id or
                    // timestamp is set here and nothing is posted on EventBus.
                    chatMessage.body = "";
                    chatMessage.type = 1;
                    chatMessage.filePath = imageUrl;
                    chatMessage.hasFile = 1;
                    chatMessage.recipient = toUser;
                    String sessionKey = DateFormatter.getSessionKey(activity.getApplicationContext());
                    new UploadImageTask(chatMessage, sessionKey).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    activity.finish();
                }
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmImageActivity.this.finish();
            }
        });
    }
}
