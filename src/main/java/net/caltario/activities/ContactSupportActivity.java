/*
 * Collects a support request and sends it over the service's WebSocket as one JSON message whose
 * handler is "support". The request holds a category from a spinner, a free-text description and
 * any picked image paths. Adding an image goes through the storage-permission check and the Crop
 * gallery picker; the picked URI comes back in onActivityResult and is handed to SupportImageTask.
 * Submitting needs at least three characters of text and a connected service. On success a dialog
 * shows the support response text; otherwise a toast reports the error.
 */
package net.caltario.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.soundcloud.android.crop.Crop;

import actions.SupportImageTask;
import actions.SupportResponseListener;

import base.BaseActivity;

import text.TextUtil;

import util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import net.caltario.R;
import net.caltario.ws.CPService;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactSupportActivity extends BaseActivity {
    public Button addImageButton;
    public boolean closeOnFinish = false;
    public EditText descriptionField;
    public ImageView imageView1;
    public ImageView imageView2;
    public ImageView imageView3;
    public LinearLayout imagesLayout;
    /**
     * Paths sent as the images field on submit. This class creates the list and reads it, but
     * never adds to it.
     */
    public List<String> imagePaths;
    public boolean imageUploadPending = false;
    /**
     * Starts empty and changes only in the spinner's onItemSelected callback, so the submitted
     * type is whatever that callback last recorded.
     */
    public String selectedType = "";
    public boolean submitInProgress = false;
    public Button submitButton;
    public ArrayAdapter<CharSequence> typeAdapter;
    public Spinner typeSpinner;

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only a successful pick from the Crop gallery request is handled (result code -1 is
        // Activity.RESULT_OK). A cancelled pick, or a result whose data URI is null, does nothing.
        if (i == Crop.REQUEST_PICK && i2 == -1) {
            Uri data = intent.getData();
            if (data != null) {
                // The picked image is processed on the thread pool, off the main thread; the task
                // receives this activity and the URI.
                new SupportImageTask(this, data).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_contact_support);
        this.typeSpinner = (Spinner) findViewById(R.id.spinner);
        this.descriptionField = (EditText) findViewById(R.id.help_description_tv);
        this.submitButton = (Button) findViewById(R.id.help_description_button);
        this.imagesLayout = (LinearLayout) findViewById(R.id.images_layout);
        this.addImageButton = (Button) findViewById(R.id.support_add_image_button);
        this.imageView1 = (ImageView) findViewById(R.id.support_image1);
        this.imageView2 = (ImageView) findViewById(R.id.support_image2);
        this.imageView3 = (ImageView) findViewById(R.id.support_image3);
        this.imagePaths = new ArrayList<>();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.action_contact_support));
        setSupportActionBar(toolbar);
        // The four category labels are added in this order, so spinner position 0 is "Restore
        // Account".
        ArrayAdapter<CharSequence> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item);
        this.typeAdapter = arrayAdapter;
        arrayAdapter.add("Restore Account");
        this.typeAdapter.add("General Support");
        this.typeAdapter.add("Compliant");
        this.typeAdapter.add("Suggestion");
        this.typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.typeSpinner.setAdapter(this.typeAdapter);
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactSupportActivity contactSupportActivity = ContactSupportActivity.this;
                String obj = contactSupportActivity.descriptionField.getText().toString();
                // Descriptions shorter than three characters, such as "hi", are rejected with a
                // toast before any connection check.
                if (obj.length() < 3) {
                    Toast.makeText(contactSupportActivity, "Please write your request in details!", 1).show();
                    return;
                }
                CPService instance = CPService.instance;
                boolean isSent = false;
                if (instance != null) {
                    String type = contactSupportActivity.selectedType;
                    List<String> list = contactSupportActivity.imagePaths;
                    // When the service is missing or not connected, isSent stays false and the
                    // error toast below is shown instead of the dialog.
                    if (instance.isConnected()) {
                        String str = "";
                        // Each pass combines the next path, "@" and the string built so far, with
                        // the new path given first. An empty list leaves the images field as the
                        // empty string.
                        for (String str2 : list) {
                            str = TextUtil.concat(str2, "@", str);
                        }
                        JSONObject jSONObject = new JSONObject();
                        try {
                            jSONObject.put("handler", "support");
                            // A fresh request id is attached, but this screen does not keep it and
                            // waits for no reply to this request.
                            jSONObject.put("id", instance.generateRequestId());
                            jSONObject.put("type", type);
                            jSONObject.put("description", obj);
                            jSONObject.put("images", str);
                            instance.webSocket.sendText(jSONObject.toString());
                            instance.lastActivity = System.currentTimeMillis();
                            isSent = true;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (isSent) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(contactSupportActivity);
                    builder.setTitle("Support").setMessage(contactSupportActivity.getString(R.string.support_request_response)).setCancelable(true).setPositiveButton(contactSupportActivity.getString(R.string.close), new SupportResponseListener(contactSupportActivity));
                    builder.show();
                    return;
                }
                Toast.makeText(contactSupportActivity.getBaseContext(), "An Error occured. Try again later", 1).show();
            }
        });
        this.addImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery picker opens only when checkStoragePermission returns true;
                // otherwise this tap does nothing further here.
                if (PermissionUtils.checkStoragePermission(ContactSupportActivity.this)) {
                    Crop.pickImageFromGallary(ContactSupportActivity.this);
                }
            }
        });
        this.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // Stores the label text, not the position, so the server receives strings such as
                // "General Support".
                ContactSupportActivity.this.selectedType = adapterView.getSelectedItem().toString();
            }
        });
    }
}
