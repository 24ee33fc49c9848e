/*
 * Lists products through the Google Play Billing library and starts purchases from this screen.
 * onCreateView builds the list, creates a BillingClient that uses pendingParams, starts its
 * connection with a BillingStateListener bound to this fragment, and subscribes to the EventBus.
 * Products appended to productList, which PurchaseListener.refreshPurchases does, appear when an
 * AppEvent with action "refresh_purchase_adapter" arrives. A ValueHolder event carrying
 * ProductDetails becomes BillingFlowParams and is launched on the client. onDestroy closes the
 * client and the subscription, so both handlers depend on state set in onCreateView.
 */
package app.store;

import net.caltario.R;

import app.chatp.ui.HideViewRunnable;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.android.billingclient.api.BillingClient;

import V4.I0_2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.B_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.android.billingclient.api.ProductDetails;
import h4.t_2;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingStateListener;
import app.chat.adapters.ItemAdapter;
import app.handlers.PurchaseUpdateHandler;
import app.util.JsonMessages;

import app.ui.AndroidViewHelper;
import app.ui.ChatUtils;

import app.chat.AppEvent;
import app.chat.ValueHolder;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Product store screen. Its billing client is built in onCreateView and used again in onDestroy.
 */
public final class ProductsFragment extends BottomSheetDialogFragment {
    public RecyclerView recyclerView;
    /**
     * appEvent points this adapter at productList itself.
     */
    public ItemAdapter productsAdapter;
    /**
     * Read by productPurchaseEvent and closed in onDestroy.
     */
    public BillingClient billingClient;
    public ProgressBar loadProgress;
    /**
     * Kept for the fragment's lifetime, so every BillingClient this fragment builds gets this same
     * instance.
     */
    public final PurchaseUpdateHandler pendingParams = new PurchaseUpdateHandler(22);
    /**
     * Final and kept across view recreations. It is filled from outside, and this class only reads
     * it.
     */
    public final ArrayList productList = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.products, viewGroup, false);
        View progress = view.findViewById(R.id.load_progress);
        Intrinsics.checkNotNullExpressionValue(progress, "findViewById(...)");
        loadProgress = (ProgressBar) progress;
        View recyclerView = view.findViewById(R.id.shopping_list);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "findViewById(...)");
        this.recyclerView = (RecyclerView) recyclerView;
        requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        layoutManager.setOrientation(1);
        RecyclerView list = this.recyclerView;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        list.setLayoutManager(layoutManager);
        // Starts empty. appEvent later swaps in productList.
        ItemAdapter adapter = new ItemAdapter(0);
        adapter.items = new ArrayList();
        productsAdapter = adapter;
        RecyclerView list2 = this.recyclerView;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        list2.setAdapter(adapter);
        ProgressBar progress2 = loadProgress;
        if (progress2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
            throw null;
        }
        // The spinner is never made visible here, so it shows however the layout defines it. The
        // HideViewRunnable runs on the main thread after 3000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new HideViewRunnable(progress2, 11), 3000);
        Context context = requireContext();
        // The builder gets the fragment's context, the shared pendingParams and a new L_2 as its
        // listener.
        BillingClient.Builder builder = new BillingClient.Builder(context);
        builder.pendingPurchasesParams = pendingParams;
        builder.listener = new L_2();
        // A new client is built on every onCreateView. onDestroy calls b() on whichever client was built last.
        BillingClient client = builder.build();
        billingClient = client;
        // startConnection returns at once. The BillingStateListener gets the result later and
        // holds a reference to this fragment.
        client.startConnection(new BillingStateListener(4, this));
        // Registered after billingClient is assigned, so productPurchaseEvent can only run while a
        // client is set.
        EventBus.getDefault().register(this);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void appEvent(AppEvent appEvent) {
        Intrinsics.checkNotNullParameter(appEvent, "event");
        // Other AppEvent actions are ignored. The spinner and list change only on this one.
        if (Intrinsics.areEqual(appEvent.action, "refresh_purchase_adapter")) {
            ProgressBar progress = loadProgress;
            if (progress == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
                throw null;
            }
            progress.setVisibility(8);
            ItemAdapter adapter = productsAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productsAdapter");
                throw null;
            }
            ArrayList products = this.productList;
            Intrinsics.checkNotNullParameter(products, "productList");
            // The adapter gets the live productList, not a copy. Each refresh therefore shows
            // everything appended so far, for example 3 items after a first batch of 3 and 5 after
            // a further 2.
            adapter.items = products;
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void productPurchaseEvent(ValueHolder valueHolder) {
        Intrinsics.checkNotNullParameter(valueHolder, "event");
        ProductDetails handle = valueHolder.handle;
        // An event without ProductDetails is ignored, and no billing flow starts.
        if (handle != null) {
            I0_2 paramsBuilder = new I0_2(24, false);
            paramsBuilder.y = handle;
            // The offer token is taken only when a() is non-null and its b is non-null. Otherwise
            // z stays unset.
            if (handle.a() != null) {
                String offerToken = handle.a().b;
                if (offerToken != null) {
                    paramsBuilder.z = offerToken;
                }
            }
            // These two checks throw NullPointerException with the messages shown. The details
            // must be present, and an offer token is required when the details' i field is set.
            ProductDetails productDetails = (ProductDetails) paramsBuilder.y;
            if (productDetails == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (productDetails.i != null && (String) paramsBuilder.z == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            // The single params entry is wrapped in a one-element list, then copied into an
            // ArrayList for the forEach and get calls below.
            List immutableList = AndroidViewHelper.singletonOf(new com.android.billingclient.api.BillingFlowParams.ProductDetailsParams(paramsBuilder));
            ArrayList products = new ArrayList(immutableList);
            Context context = ChatUtils.appContext;
            // appContext must be assigned before any purchase event arrives, or this throws
            // UninitializedPropertyAccessException.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            // Both IDs are the string JsonMessages.getString returns for "user_id" with "user-" in
            // front. A value of 42 gives "user-42" for both.
            String accountId = "user-".concat(JsonMessages.getString(context, "default", 0, "user_id", "0"));
            Context context2 = ChatUtils.appContext;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            String profileId = "user-".concat(JsonMessages.getString(context2, "default", 0, "user_id", "0"));
            if (products.isEmpty()) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            products.forEach(new t_2());
            boolean isProductDetailsUpdateAllowed = true;
            // The flag stays true unless the first entry's a.d() result is empty, and it ends up
            // in params.a.
            if (products.isEmpty() || ((com.android.billingclient.api.BillingFlowParams.ProductDetailsParams) products.get(0)).a.d().isEmpty()) {
                isProductDetailsUpdateAllowed = false;
            }
            // Filled field by field: b takes profileId, c takes accountId, e takes the products
            // and a takes the flag.
            com.android.billingclient.api.BillingFlowParams params = new com.android.billingclient.api.BillingFlowParams();
            params.b = profileId;
            params.d = new K_2(6);
            params.f = new ArrayList();
            params.c = accountId;
            boolean isEmpty = TextUtils.isEmpty(null);
            boolean isEmpty2 = TextUtils.isEmpty(null);
            if (!isEmpty || !isEmpty2) {
                if (!isEmpty2) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
            }
            params.a = isProductDetailsUpdateAllowed;
            params.e = B_2.x(products);
            BillingClient client = billingClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // requireActivity throws if the fragment has no activity. launchBillingFlow opens the
            // purchase screen over that activity, and the outcome goes to the listener set on the
            // client builder, not back to this method.
            client.launchBillingFlow(requireActivity(), params);
        }
    }

    @Override
    public final void onDestroy() {
        // billingClient is set only in onCreateView, so this throws if onCreateView never ran.
        super.onDestroy();
        BillingClient client = billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        client.endConnection();
        // Pairs with the register in onCreateView. EventBus rejects a second registration of the same object.
        EventBus.getDefault().unregister(this);
    }
}
