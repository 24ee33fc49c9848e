/*
 * Runs the store screen. onCreate wires the buttons, fills the referral field from the saved
 * username, binds the billing service and sends a store request through CPService's WebSocket. The
 * reply arrives as a StoreDataEvent on the main thread and fills in the points, the color swatch
 * and the products list, which the points dialog reads when it opens. Purchase results come in
 * through onActivityResult, are reshaped by parsePurchaseJson and passed to
 * CPService.validatePurchase. A later 'purchase_validated' event starts a PurchaseValidateTask and
 * asks for store data again. The receiver, the EventBus registration and the billing binding made
 * in onCreate are released in onDestroy.
 */
package net.caltario.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.vending.billing.IInAppBillingService;
import com.neovisionaries.ws.client.WebSocket;

import models.ProductItem;

import base.BaseActivity;
import base.ReferralUtils;

import utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import net.caltario.R;
import net.caltario.ws.CPService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import events.StoreDataEvent;

import formatting.StringFormatUtils;

import handlers.PointsDialogClickListener;
import handlers.StoreRefreshTask;
import handlers.PurchaseValidateTask;
import handlers.StoreDataLoader;
import handlers.CancelClickListener;
import handlers.UsernameSellListener;

import adapters.PointsPacketAdapter;

/**
 * Store screen. It shows the points balance, the current color id and a referral link, and opens
 * dialogs for buying points packets and selling a username. Store data arrives as StoreDataEvent
 * on the EventBus and can be re-requested through the "net.caltario.reload_store_page" broadcast.
 */
public class StoreActivity extends BaseActivity {

    /**
     * requestStoreData shows this while a store request is pending, and any store event dismisses
     * it. It is also handed to the StoreRefreshTask posted 5000 ms after the request.
     */
    public ProgressDialog progressDialog;

    /**
     * Set when the billing connection comes up and cleared when it drops. onDestroy unbinds only
     * while this is non-null.
     */
    public IInAppBillingService billingService;
    public EditText referralLinkField;
    public ImageView colorImage;
    public Button colorChangeButton;
    public TextView colorTitle;
    public TextView creditsText;
    /**
     * Holds the id of the last store_data request actually sent. It is null when there was no
     * service instance or no open socket.
     */
    public String pendingRequestId;
    /**
     * Holds the color id from the latest store_data event and stays null until one arrives.
     */
    public String colorId;
    /**
     * Each store_data event assigns a new list here instead of changing this one, so a points
     * dialog that is already open keeps the list it was given.
     */
    public List<ProductItem> products = new ArrayList<ProductItem>();

    /**
     * Copies the purchase JSON's camelCase fields into the snake_case keys used for validation,
     * reading each one with getString. If the input fails to parse or a key is missing, the
     * exception is printed and the object comes back with only the keys set before the failure.
     * For example, an input without orderId yields only product_id.
     */
    public JSONObject parsePurchaseJson(String dataJson) {
        JSONObject info = new JSONObject();
        try {
            JSONObject purchaseData = new JSONObject(dataJson);
            info.put("product_id", purchaseData.getString("productId"));
            info.put("order_id", purchaseData.getString("orderId"));
            info.put("purchase_time", purchaseData.getString("purchaseTime"));
            info.put("purchase_state", purchaseData.getString("purchaseState"));
            info.put("payload", purchaseData.getString("developerPayload"));
            info.put("token", purchaseData.getString("purchaseToken"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.store_title_text));
        setSupportActionBar(toolbar);

        Button addPointsButton = findViewById(R.id.purchase_credits_button);
        addPointsButton.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("InflateParams")
            @Override
            public void onClick(View v) {
                // Each click inflates a new dialog. No request is made here: the packets come from
                // the products field as it stands at click time.
                LayoutInflater layoutInflaterAndroid = getLayoutInflater();
                View mView = layoutInflaterAndroid.inflate(R.layout.points_packets_dialog_layout, null);
                //hide progressbar
                ProgressBar loaderPb = mView.findViewById(R.id.points_loading_progress);
                loaderPb.setVisibility(View.GONE);

                //initialize recyclerview
                RecyclerView rv = mView.findViewById(R.id.points_packets_rv);
                PointsPacketAdapter pointsPacketAdapter = new PointsPacketAdapter();
                rv.setLayoutManager(new LinearLayoutManager(StoreActivity.this));
                rv.setAdapter(pointsPacketAdapter);

                //build alert dialog
                AlertDialog.Builder pointsPacketsDialog = new AlertDialog.Builder(StoreActivity.this);
                pointsPacketsDialog.setTitle(getString(R.string.points_purchase_button_text));
                pointsPacketsDialog.setView(mView);
                pointsPacketsDialog.setCancelable(true);
                AlertDialog dialog = pointsPacketsDialog.create();
                dialog.show();

                //pass data to adapter
                pointsPacketAdapter.products = products;
                // The adapter shares the activity's current list object. A later store_data event
                // builds a new list, so this dialog keeps showing the packets it received at open
                // time.
                pointsPacketAdapter.notifyDataSetChanged();
                pointsPacketAdapter.listener = new PointsDialogClickListener(StoreActivity.this, dialog);
            }
        });

        creditsText = findViewById(R.id.credits_value_tv);

        LinearLayout colorIdLayout = findViewById(R.id.color_id_layout);
        LinearLayout referralLayout = findViewById(R.id.referral_layout);

        colorImage = findViewById(R.id.color_id_image);
        colorTitle = findViewById(R.id.color_id_title);
        colorChangeButton = findViewById(R.id.color_id_change_button);

        Button sellIdButton = findViewById(R.id.sell_id_button);
        sellIdButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("InflateParams")
            @Override
            public void onClick(View v) {

                // Each click builds a new sell dialog. Its add button gets a UsernameSellListener
                // that holds the username field and the dialog, and the Back button gets a
                // CancelClickListener.
                LayoutInflater layoutInflater = getLayoutInflater();
                View sellIdDialogView = layoutInflater.inflate(R.layout.sell_id_dialog, null);
                EditText usernameTv = sellIdDialogView.findViewById(R.id.username_tv);
                Button addUsername = sellIdDialogView.findViewById(R.id.add_username_button);
                TextView addUsernameError = sellIdDialogView.findViewById(R.id.username_error_tv);

                ProgressBar addUsernameProgressBar = sellIdDialogView.findViewById(R.id.add_username_progress);

                //build alert dialog
                AlertDialog.Builder sellIdDialog = new AlertDialog.Builder(StoreActivity.this);
                sellIdDialog.setTitle("Selling Account");
                sellIdDialog.setView(sellIdDialogView);
                sellIdDialog.setCancelable(true);
                sellIdDialog.setNegativeButton(getString(R.string.back_text), new CancelClickListener(StoreActivity.this));

                //create
                AlertDialog usernameAlertDialog = sellIdDialog.create();

                //add username
                addUsername.setOnClickListener(new UsernameSellListener(StoreActivity.this, usernameTv, usernameAlertDialog));
                usernameAlertDialog.show();
            }
        });

        Button purchaseIdButton = findViewById(R.id.purchase_id_button);
        purchaseIdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        referralLinkField = findViewById(R.id.referral_link_tv);
        TextView creditsTv = findViewById(R.id.credits_eran_free_points_tv);

        //get username for referral link
        String usernameText = getSharedPreferences("initial", MODE_PRIVATE).getString("username", "");
        // The username is read from the 'initial' preferences and passed with the fixed referrer
        // prefix to ReferralUtils.concat.
        String referralLink = ReferralUtils.concat("https://play.google.com/store/apps/details?id=net.caltario&referrer=", usernameText);

        referralLinkField.setText(referralLink);

        //default colorid at start
        GradientDrawable drawable = new GradientDrawable();
        // Draws a black 25x25 placeholder square. It is replaced only when a store_data event
        // carries a non-empty color hex.
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(0xFF000000);
        drawable.setSize(25, 25);
        colorImage.setImageDrawable(drawable);

        colorChangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent changeColorIntent = new Intent(StoreActivity.this, ColorsActivity.class);
                startActivity(changeColorIntent);
            }
        });

        // The bind intent is limited to the vending package. When the connection comes up,
        // billingConnection stores the interface and starts a StoreDataLoader.
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        bindService(intent, billingConnection, Context.BIND_AUTO_CREATE);

        // The dialog must exist before requestStoreData, which may show it. EventBus is registered
        // before the request so that a fast reply is not missed.
        progressDialog = new ProgressDialog(this);
        EventBus.getDefault().register(this);

        // request store data
        requestStoreData();

        // receiver for when reloading store page
        registerReceiver(storeReceiver, new IntentFilter("net.caltario.reload_store_page"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.store_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // onDestroy releases what onCreate set up. The unbind is skipped while billingService is
        // null, which is the case before the connection comes up or after it drops.
        super.onDestroy();
        unregisterReceiver(storeReceiver);
        EventBus.getDefault().unregister(this);
        if (billingService != null) {
            unbindService(billingConnection);
        }
    }

    /**
     * Any broadcast with the reload action sends the store request again, and that shows the
     * progress dialog again when the send succeeds.
     */
    public BroadcastReceiver storeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //reload store page
            requestStoreData();
        }
    };

    public ServiceConnection billingConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            billingService = null;
        }

        @Override
        public void onServiceConnected(
                ComponentName name,
                IBinder service) {
            // After asInterface wraps the binder, the StoreDataLoader runs on the shared AsyncTask
            // thread pool, off the main thread.
            billingService = IInAppBillingService.Stub.asInterface(service);

            new StoreDataLoader(StoreActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    /* handles the result of an in-app billing purchase */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 is handled. A null data intent returns at once, and a result
        // other than RESULT_OK ends without sending anything for validation.
        if (requestCode == 1001) {
            if (data == null) return;

            int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");

            if (resultCode == RESULT_OK) {
                // The reshaped purchase is sent only while a CPService instance exists. Otherwise
                // the result is dropped.
                JSONObject purchaseJson = parsePurchaseJson(purchaseData);
                CPService service = CPService.instance;
                if (service != null) {
                    service.validatePurchase(purchaseJson);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_store_show_transactions) {
            Intent transactIntent = new Intent(this, TransactionsActivity.class);
            startActivity(transactIntent);
        }
        return super.onOptionsItemSelected(item);
    }

    /* asks the server for the store data and shows the progress dialog while waiting */
    public final void requestStoreData() {
        // Cleared first, so any failed path leaves it null and the method returns before showing
        // the dialog.
        pendingRequestId = null;
        CPService service = CPService.instance;
        if (service != null) {
            JSONObject request = new JSONObject();
            String requestId = null;
            try {
                WebSocket webSocket = service.webSocket;
                // The request goes out only over an open socket. Otherwise requestId stays null
                // and no dialog appears.
                if (webSocket != null && webSocket.isOpen()) {
                    String newRequestId = service.nextRequestId();
                    request.put("id", newRequestId);
                    request.put("handler", "store");
                    request.put("type", "store_data");
                    request.put("value", "none");
                    service.webSocket.sendText(request.toString());
                    service.lastRequestTime = System.currentTimeMillis();
                    // Assigned only after sendText returns, so a JSONException from put leaves it
                    // null.
                    requestId = newRequestId;
                }
            } catch (JSONException ignored) {
            }
            pendingRequestId = requestId;
        }

        if (pendingRequestId == null) return;

        progressDialog.show();

        Handler handler = new Handler();
        // The Handler posts to the current thread's looper. After 5000 ms StoreRefreshTask
        // receives the dialog, whether or not a reply has already dismissed it.
        handler.postDelayed(new StoreRefreshTask(StoreActivity.this, progressDialog), 5000L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void store_object_received(StoreDataEvent event) {

        //dismiss progress bar
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // Every store event dismisses the dialog first. After that, only the 'store_data' and
        // 'purchase_validated' types do anything, and other types are ignored.
        if (event.type.equals("store_data")) {
            //show points information
            String pointsText = StringFormatUtils.concat(new StringBuilder(), event.points, " Points");
            // The text is built by StringFormatUtils.concat from the event's points and the '
            // Points' suffix, and the view is made visible on the first reply.
            creditsText.setText(pointsText);
            creditsText.setVisibility(View.VISIBLE);

            // colorId is stored even when the hex is empty, so the id can change while the swatch
            // and title stay as they were.
            colorId = event.colorId;

            if (!StringUtils.isEmpty(event.colorHex)) {
                // Every '#' is removed and one is put back in front, so 'FF8800' and '#FF8800'
                // both reach parseColor as '#FF8800'. A malformed hex makes Color.parseColor throw
                // IllegalArgumentException.
                String colorHexText = event.colorHex.replace("#", "");

                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setColor(Color.parseColor("#" + colorHexText));
                drawable.setSize(25, 25);
                colorImage.setImageDrawable(drawable);

                // The title begins with the price and ' - ', then adds the days with a ' Days'
                // suffix. It is drawn in the same color as the swatch.
                String colorTitleText = StringFormatUtils.concat(new StringBuilder().append(event.colorPrice).append(" - "), event.days, " Days");
                colorTitle.setTextColor(Color.parseColor("#" + colorHexText));
                colorTitle.setText(colorTitleText);
            }

            //add products inside list
            products = new ArrayList<>();
            // A null event.products would throw a NullPointerException from addAll here.
            products.addAll(event.products);

        } else if (event.type.equals("purchase_validated")) {
            String purchasedProductToken = event.token;
            // The follow-up for the token runs on a new plain thread. The store request just below
            // is sent without waiting for it.
            new Thread(new PurchaseValidateTask(StoreActivity.this, purchasedProductToken)).start();

            //reload the store page on purchase successfully
            requestStoreData();
        }
    }
}
