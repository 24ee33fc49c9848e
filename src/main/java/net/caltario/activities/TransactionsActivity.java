/*
 * Shows the transactions list. onCreate sets up the list with its adapter, registers with EventBus
 * and, if CPService's WebSocket is open, sends a 'transactions_list' request. While that request
 * is pending a progress dialog is shown, with a DismissDialogTask posted to run 5000 ms later. The
 * reply arrives as a TransactionsListEvent on the main thread; it dismisses the dialog and
 * replaces the adapter's items.
 */
package net.caltario.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.neovisionaries.ws.client.WebSocket;

import base.BaseActivity;

import net.caltario.R;
import net.caltario.ws.CPService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import events.TransactionsListEvent;

import tasks.DismissDialogTask;

import adapters.TransactionsAdapter;

public class TransactionsActivity extends BaseActivity {

    public RecyclerView transactionsList;
    public TransactionsAdapter transactionsAdapter;
    /**
     * Holds the id of the sent request, or null when there was no service or no open socket. Here
     * it only decides whether the dialog is shown.
     */
    public String requestId;

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions);

        //set toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Transactions: last 30 days");

        //initialize progressbar
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);

        transactionsList = findViewById(R.id.transactions_rv);
        transactionsList.setLayoutManager(new LinearLayoutManager(this));

        transactionsAdapter = new TransactionsAdapter();
        transactionsList.setAdapter(transactionsAdapter);

        // Registered before the request goes out, so a quick reply is still delivered.
        EventBus.getDefault().register(this);

        //get transactions list
        CPService service = CPService.instance;
        if (service != null) {
            JSONObject request = new JSONObject();
            String newId = null;
            try {
                WebSocket webSocket = service.webSocket;
                if (webSocket != null && webSocket.isOpen()) {
                    String generatedId = service.generateRequestId();
                    request.put("id", generatedId);
                    request.put("handler", "store");
                    request.put("type", "transactions_list");
                    request.put("value", "none");
                    service.webSocket.sendText(request.toString());
                    service.lastActivity = System.currentTimeMillis();
                    newId = generatedId;
                }
            } catch (JSONException ignored) {
            }
            requestId = newId;
        }

        // With no request sent, no dialog is shown and the list stays empty until some event
        // arrives.
        if(requestId != null){
            progressDialog.show();
            Handler handler = new Handler();
            handler.postDelayed(new DismissDialogTask(TransactionsActivity.this, progressDialog), 5000L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A dialog that is still showing is dismissed so that it does not outlive this activity's
        // window.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void transactions_list_received(TransactionsListEvent event) {

        //dismiss progress bar
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // The adapter takes the event's list by reference and the whole list is redrawn.
        transactionsAdapter.items = event.items;
        transactionsAdapter.notifyDataSetChanged();
    }
}
