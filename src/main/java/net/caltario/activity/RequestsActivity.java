/*
 * Hosts the friend-requests screen, with content built from a RequestsComposable and state kept in
 * a ChatViewModel. Each FriendRequestsEvent on the EventBus starts a reload coroutine. onCreate
 * registers the activity with the bus and marks the view model visible; onDestroy unregisters it,
 * so events reach the activity only between those two calls.
 */
package net.caltario.activity;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.chat.ChatProtocol;
import app.chat.FriendRequestsEvent;

import app.handlers.LoadRequestsContinuation;
import app.handlers.RequestsComposable;
import app.handlers.RequestsTabSupplier;

import i.b_2;

import app.util.JsonMessages;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import androidx.lifecycle.ViewModelLazy;

import app.ui.ChatViewModel;

public final class RequestsActivity extends AppCompatActivity {
    public static final int defaultFlags;
    public final ViewModelLazy viewModel;

    static {
        defaultFlags = 0;
    }

    public RequestsActivity() {
        RequestsTabSupplier factoryProducer = new RequestsTabSupplier(this, 0);
        // ViewModelLazy takes the view-model class, then the store, factory and extras producers,
        // so supplier 1 supplies the store, 0 the factory and 2 the creation extras. The model is
        // created on the first getViewModel call and cached after that.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChatViewModel.class), new RequestsTabSupplier(this, 1), factoryProducer, new RequestsTabSupplier(this, 2));
    }

    public final ChatViewModel getViewModel() {
        return (ChatViewModel) viewModel.getValue();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void friendRequestsEvent(FriendRequestsEvent event) {
        // The coroutine is launched in lifecycleScope with the default context and start mode, so
        // it runs on that scope's dispatcher and is cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadRequestsContinuation(this, event, null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RequestsComposable content = new RequestsComposable(this, 1);
        b_2.a(this, new k0.a_2(-677648404, content, true));
        EventBus.getDefault().register(this);
        ChatViewModel model = getViewModel();
        model.visibilityState.setValue(Boolean.TRUE);
        JSONObject object = JsonMessages.newObject("handler", "profile_update");
        JsonMessages.putIdAndType(object, "id", "type", "send_requests");
        JsonMessages.putAndSerialize(object, "value", "", "toString(...)");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
