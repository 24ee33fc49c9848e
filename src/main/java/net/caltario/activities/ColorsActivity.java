/*
 * Shows the store's color products. On create it registers with the event bus and, if the socket
 * is open, sends a color_products_list request whose id it keeps in pendingRequestId. A progress
 * dialog stays up until a reply arrives or DismissDialogTask runs 3 s later, and only the
 * ColorsListEvent whose requestId matches fills the adapter.
 */
package net.caltario.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import net.caltario.R;
import net.caltario.ws.CPService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import store.ColorsListEvent;

import tasks.DismissDialogTask;

import adapters.ColorsAdapter;
import adapters.ColorsItemListener;

public class ColorsActivity extends BaseActivity {

    public static final int DEFAULT_ID = 0;
    public ProgressDialog progressDialog;
    public String pendingRequestId;
    public RecyclerView colorsRecycler;
    public ColorsAdapter colorsAdapter;

    /**
     * Any list event closes the dialog. When no request was sent, pendingRequestId is null and the
     * list is left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void colors_list_received(ColorsListEvent event) {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        if (pendingRequestId == null) {
            return;
        }
        // only accept the answer to our own request
        if (event.requestId.equals(pendingRequestId)) {
            colorsAdapter.items = event.products;
            colorsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_colors);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.color_id_title));

        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);

        colorsRecycler = findViewById(R.id.color_products_rv);
        colorsRecycler.setLayoutManager(new LinearLayoutManager(this));
        colorsAdapter = new ColorsAdapter();
        colorsAdapter.listener = new ColorsItemListener() {
        };
        colorsRecycler.setAdapter(colorsAdapter);

        // Registration comes before the request is sent, so a fast reply cannot arrive before this
        // screen is listening.
        EventBus.getDefault().register(this);

        CPService service = CPService.instance;
        if (service != null) {
            JSONObject jsonOut = new JSONObject();
            try {
                if (service.webSocket != null && service.webSocket.isOpen()) {
                    String requestId = service.generateRequestId();
                    jsonOut.put("id", requestId);
                    jsonOut.put("handler", "store");
                    jsonOut.put("type", "color_products_list");
                    jsonOut.put("value", "none");
                    service.webSocket.sendText(jsonOut.toString());
                    service.lastActivity = System.currentTimeMillis();
                    // Set only after the frame is sent; with no service or a closed socket it
                    // stays null and no dialog is shown.
                    pendingRequestId = requestId;
                }
            } catch (JSONException e) {
                pendingRequestId = null;
            }
        }

        if (pendingRequestId != null) {
            progressDialog.show();
            Handler handler = new Handler();
            // The delayed task closes the dialog after 3000 ms in case no reply ever arrives.
            handler.postDelayed(new DismissDialogTask(this, progressDialog), 3000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dismisses a dialog still showing so it does not outlive the activity.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }
}
