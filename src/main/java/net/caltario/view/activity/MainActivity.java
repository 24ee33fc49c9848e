/*
 * Runs the main logged-in screen. onCreate reads the "logged_new_" flag and either sends the user
 * to AuthActivity or wires up a ViewPager2 with swiping turned off, two Compose bars, the
 * background Client service and a launch-count review prompt. Once it is registered on the default
 * EventBus, the @Subscribe methods run on the main thread. They handle app actions (purchase
 * consumption, update, photo refresh, logout, close), the "authenticated" billing hookup,
 * chat-badge refresh and room-join results, which become password, captcha or error dialogs. The
 * static isActive flag is true from the end of a logged-in onCreate until onDestroy. roomEvent
 * steps aside whenever RoomsSearchActivity, ChatActivity or RoomActivity reports that it is
 * showing.
 */
package net.caltario.view.activity;

import app.chatp.ui.DismissClickListener;
import app.chatp.ui.PagerCallback;
import app.chatp.ui.RoomsPagerAdapter;

import coil.ImageLoader;
import coil.Coil;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import backnavigation.BackCallback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.L_2;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import c0.W;

import androidx.activity.EdgeToEdge;

import com.android.billingclient.api.BillingClient;

import app.util.JsonMessages;

import java.util.ArrayList;

import k0.a_2;

import dialogs.DialogHelper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import coil.request.ImageRequest;

import app.uri.UriPathResolver;

import app.ui.ChatUtils;
import app.ui.ChatUtilsKt;
import app.ui.UiHelpers;

import net.caltario.R;
import net.caltario.activity.AuthActivity;
import net.caltario.activity.UpdateActivity;
import net.caltario.main.Client;
import net.caltario.main.VoiceCallService;

import purchases.ConsumePurchaseListener;

import app.player.ChatListViewModel;

import org.greenrobot.eventbus.ThreadMode;

import connection.ConnectedListener;

import app.chat.ui2.LeaveRoomDialogListener;
import app.chat.ui2.MainActivityContent;
import app.chat.ui2.MainActivityValueProvider;
import app.chat.ui2.RoomDialogClickListener;
import app.chat.ui2.RoomNameDialogClickListener;
import app.chat.ui2.SharedConstants;
import activityparts.UpdateChatsBadgeCoroutine;

import app.chat.AppEvent;
import app.chat.AvatarColors;
import app.chat.ChatProtocol;
import app.chat.ConnectionEvent;
import app.chat.LoadChatsEvent;
import app.chat.RoomTextEvent;

import com.android.billingclient.api.BillingClient;

import androidx.lifecycle.ViewModelLazy;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import androidx.core.content.ContextCompat;

public final class MainActivity extends AppCompatActivity {
    /**
     * Static flag visible to other classes; it is set true only after a logged-in onCreate
     * finishes its setup, and reset to false in onDestroy.
     */
    public static boolean isActive;
    /**
     * Static and so shared by every instance; at the default of true, onDestroy leaves the Client
     * service running, and when it is false onDestroy stops the service and calls
     * UriPathResolver.release.
     */
    public static boolean keepAlive = true;
    public ViewPager2 viewPager;
    /**
     * Holds the producers rather than the model; the ChatListViewModel is created on the first
     * getValue call and cached, so every later access sees the same instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * topBarView is assigned before the login check, while bottomNavigationView and viewPager are
     * assigned only on the logged-in path and stay null when the activity redirects to
     * AuthActivity.
     */
    public ComposeView topBarView;
    public ComposeView bottomNavigationView;

    /**
     * The three producers differ only by index: 0 for factory, 1 for store, 2 for extras.
     * ViewModelLazy takes them in store, factory, extras order.
     */
    public MainActivity() {
        MainActivityValueProvider factoryProducer = new MainActivityValueProvider(this,0);
        MainActivityValueProvider storeProducer = new MainActivityValueProvider(this,1);
        MainActivityValueProvider extrasProducer = new MainActivityValueProvider(this,2);
        // Kotlin's ViewModelLazy constructor takes the class and then the store, factory and
        // extras producers; passing storeProducer and factoryProducer in the other order would put
        // each lambda in the wrong slot.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChatListViewModel.class), storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Goes through the lazy holder each time, so the calls in onCreate and in the event handlers
     * all reach one cached ChatListViewModel.
     */
    public final ChatListViewModel getViewModel() { return (ChatListViewModel)this.viewModel.getValue(); }

    /**
     * Builds a cancelable password prompt; the confirm listener receives the EditText itself
     * rather than its text, so the entered password is read only when the button is pressed,
     * together with roomName.
     */
    public final void showPasswordDialog(String roomName) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_password, null);
        Intrinsics.checkNotNullExpressionValue(dialogView, "inflate(...)");
        EditText passwordInput = (EditText)dialogView.findViewById(R.id.input);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(R.string.enter_room_password));
        builder.setView(dialogView);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.confirm, new RoomNameDialogClickListener(passwordInput,roomName,1));
        builder.setNegativeButton(R.string.cancel, new DismissClickListener(17));
        builder.setView(dialogView);

        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        dialog.show();
    }

    /**
     * Branches on event.action; any action not listed matches no case and does nothing.
     * ThreadMode.MAIN delivers on the UI thread, which the startActivity, finish and view-model
     * updates below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void appEvent(AppEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        String x = event.action;
        switch (x) {
            case "consume_purchase":
                String sid = event.value;

                // Builds a new BillingClient for each event; the purchase id taken from
                // event.value and the client both go into ConsumePurchaseListener, which receives
                // the setup result once startConnection finishes.
                BillingClient.Builder builder1 = new BillingClient.Builder(this);
                builder1.pendingPurchasesParams = SharedConstants.DEFAULT;
                builder1.listener = new L_2();
                final BillingClient mBillingClient = builder1.build();
                ConsumePurchaseListener setupListener = new ConsumePurchaseListener(sid, mBillingClient);
                mBillingClient.startConnection(setupListener);

                break;
            case "update":
                this.startActivity(new Intent(this, UpdateActivity.class));
                break;
            case "refresh_my_photo":
                // Makes two preference reads. The first reads "user_id" from "default" with "0" as
                // fallback. The second reads "photo" with "" as fallback, using that id where the
                // first call used "default". The result becomes the new userPhoto value.
                W userPhoto = getViewModel().userPhoto;
                Context appContext = ChatUtils.appContext;
                // ChatUtils.appContext is a late-initialised static. If it is still null, the
                // Kotlin intrinsic throws UninitializedPropertyAccessException, and the throw null
                // after it only satisfies the compiler's flow analysis.
                if (appContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                String userId = JsonMessages.readPreference(appContext, "default", 0, "user_id", "0");
                Context appContext1 = ChatUtils.appContext;
                if (appContext1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                userPhoto.setValue(JsonMessages.readPreference(appContext1, userId, 0, "photo", ""));
                break;
            case "refresh_friend_requests":
                // Copies the global notification flag into the view model's showNotificationBadge state.
                getViewModel().showNotificationBadge.setValue(ChatProtocol.hasNotification);
                break;

            // Starts AuthActivity first, then clears both preference files, cancels notifications,
            // stops the service and finishes. Clearing "default" also removes the logged_new_ flag
            // that onCreate checks, so the next launch of this screen redirects to authentication.
            case "logout_main":
                this.startActivity(new Intent(this, AuthActivity.class));

                Context appContext2 = ChatUtils.appContext;
                if (appContext2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                appContext2.getSharedPreferences("default", 0).edit().clear().apply();

                Context appContext3 = ChatUtils.appContext;
                if (appContext3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                appContext3.getSharedPreferences("notifications", 0).edit().clear().apply();

                Context context = this.getApplicationContext();

                NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(context);
                // cancelAll removes every notification this app has posted, not just those from
                // one chat.
                notificationHelper.cancelAll();

                int clientState = Client.NO_FLAGS;
                Context app2 = this.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(app2, "getApplicationContext(...)");
                // Stops the same Client service that onCreate starts on the logged-in path.
                UiHelpers.stopClientService(app2);

                this.finish();
                break;
            // Only finishes; unlike logout, it leaves the preferences, notifications and service
            // untouched.
            case "close_main":
                this.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void connectionEvent(ConnectionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only the "authenticated" status acts. It opens a BillingClient on the application
        // context and gives the client and this activity to ConnectedListener through its public
        // fields; those fields must be set before startConnection, because the setup callback goes
        // to that listener.
        if (event.status.equals("authenticated")) {
            Context app = this.getApplicationContext();
            BillingClient.Builder builder1 = new BillingClient.Builder(app);
            builder1.pendingPurchasesParams = SharedConstants.DEFAULT;
            builder1.listener = new L_2();
            final BillingClient mBillingClient = builder1.build();
            ConnectedListener setupListener = new ConnectedListener();
            setupListener.client = mBillingClient;
            setupListener.activity = this;
            mBillingClient.startConnection(setupListener);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loadChatsEvent(LoadChatsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.action.equals("update_chats_badge")) {
            // The badge work runs in UpdateChatsBadgeCoroutine on the activity's lifecycle scope
            // with the main dispatcher, so it is cancelled automatically when the activity is
            // destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new UpdateChatsBadgeCoroutine(this, null));
        }
    }

    @Override
    public final void onCreate(Bundle owner) {
        super.onCreate(owner);

        // The layout must be in place before any findViewById call; the top bar is looked up even
        // on the logged-out path.
        this.setContentView(R.layout.activity_main);

        // Edge-to-edge system bar setup
        EdgeToEdge.enable(this);

        View findViewById = findViewById(R.id.topBarCompose);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.topBarView = (ComposeView)findViewById;

        Context context = ChatUtils.appContext;
        PackageInfo packageInfo = null;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        // This flag gates the whole screen; a missing key counts as logged out.
        boolean isLogged = context.getSharedPreferences("default", 0).getBoolean("logged_new_", false);

        // On the logged-out path, the activity opens AuthActivity and finishes without registering
        // on EventBus, starting the service or setting isActive. Execution still falls through to
        // the back-callback registration at the end.
        if (!isLogged) {
            this.startActivity(new Intent(this, AuthActivity.class));
            this.finish();
        } else {
            View findViewById2 = findViewById(R.id.bottomNavigationView);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.bottomNavigationView = (ComposeView)findViewById2;

            View findViewById3 = findViewById(R.id.viewPager);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.viewPager = (ViewPager2)findViewById3;

            RoomsPagerAdapter adapter = new RoomsPagerAdapter(this.getSupportFragmentManager(), this.getLifecycle(),1);

            ViewPager2 viewPagerV = this.viewPager;
            if (viewPagerV == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                throw null;
            }
            viewPagerV.setAdapter(adapter);

            ComposeView composeViewV = this.bottomNavigationView;
            if (composeViewV == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
                throw null;
            }

            MainActivityContent bottomLambda = new MainActivityContent(this, 1);
            // Wraps the bottom-bar content from MainActivityContent index 1 before it is set on
            // the bottom ComposeView; the top bar uses index 2 in the same way.
            a_2 bottomLambda2 = new a_2(2014884132, bottomLambda, true);
            composeViewV.setContent(bottomLambda2);

            ViewPager2 viewPagerV2 = this.viewPager;
            if (viewPagerV2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                throw null;
            }

            // Registers the page change callback
            PagerCallback callback = new PagerCallback(3, this);
            // PagerCallback index 3 receives page-change notifications for this pager.
            viewPagerV2.registerOnPageChangeCallback(callback);

            ChatListViewModel viewModel = getViewModel();
            // Seeds the view model with the "chats" tab key and, in query, the localized chats
            // section title before the first page is shown.
            viewModel.selectedTab.setValue("chats");

            ChatListViewModel viewModel2 = this.getViewModel();
            String string = this.getString(R.string.chats_section);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            viewModel2.query.setValue(string);

            ViewPager2 viewPagerV3 = this.viewPager;
            if (viewPagerV3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                throw null;
            }

            // Passing false for smoothScroll jumps straight to page 0 with no animation.
            viewPagerV3.setCurrentItem(0, false);

            ViewPager2 viewPagerV4 = this.viewPager;
            if (viewPagerV4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                throw null;
            }

            // With user input disabled, swipes are ignored and only setCurrentItem calls in code
            // move the pager.
            viewPagerV4.setUserInputEnabled(false);

            ViewPager2 viewPagerV5 = this.viewPager;
            if (viewPagerV5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                throw null;
            }

            // Keeps up to two pages on each side of the current one alive, so moving between
            // nearby pages does not rebuild their fragments.
            viewPagerV5.setOffscreenPageLimit(2);

            ComposeView composeViewV2 = this.topBarView;
            if (composeViewV2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topBarView");
                throw null;
            }

            MainActivityContent topLambda = new MainActivityContent(this, 2);
            a_2 topLambda2 = new a_2(-90656499, topLambda, true);
            composeViewV2.setContent(topLambda2);

            // Registration happens only here, so the @Subscribe methods receive events from this
            // point until onDestroy unregisters.
            EventBus.getDefault().register(this);

            int clientState = Client.NO_FLAGS;
            Context app = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(app, "getApplicationContext(...)");
            Intent intent = new Intent(app, Client.class);
            // From API 26, a service that may start while the app is in the background has to be
            // launched with startForegroundService, and that service must then call
            // startForeground promptly.
            if (Build.VERSION.SDK_INT >= 26) {
                ContextCompat.startForegroundService(app, intent);
            } else {
                app.startService(intent);
            }

            PackageManager packageManager = this.getPackageManager();
            SharedPreferences apprater = this.getSharedPreferences("apprater_new1", 0);
            SharedPreferences.Editor editor = apprater.edit();

            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = packageManager.getApplicationInfo(this.getApplicationInfo().packageName, 0);
                packageInfo = packageManager.getPackageInfo(this.getApplicationInfo().packageName, 0);
            } catch (PackageManager.NameNotFoundException ignored) {}

            String createAppName = packageManager.getApplicationLabel(applicationInfo).toString();
            int createPackageVersion = packageInfo.versionCode;

            // Asks for a review after 7 launches or 3 days since the first launch
            if (!apprater.getBoolean("dontshowagain", false)) {
                apprater.getBoolean("remindmelater", false);
                // The counter is incremented and stored on every logged-in launch until
                // "dontshowagain" is set.
                long numOfLaunches = apprater.getLong("launch_count", 0L) + 1L;
                editor.putLong("launch_count", numOfLaunches);

                Long dateOfFirstLaunch = apprater.getLong("date_firstlaunch", 0L);
                // A stored 0 means no first launch has been recorded yet, so the current time
                // becomes the first-launch time.
                if (dateOfFirstLaunch.longValue() == 0L) {
                    dateOfFirstLaunch = System.currentTimeMillis();
                    editor.putLong("date_firstlaunch", dateOfFirstLaunch);
                }

                // 259200000 ms equals 3 × 24 × 3600 × 1000, which is three days. For example, on
                // the 7th launch, or on any launch at least three days after the first,
                // "launch_review_flow" is posted once, and "dontshowagain" stops further counting.
                if (numOfLaunches >= 7L || System.currentTimeMillis() >= dateOfFirstLaunch.longValue() + 259200000L) {
                    AppEvent event2 = new AppEvent("launch_review_flow", 0, "", "");

                    EventBus.getDefault().post(event2);

                    editor.putBoolean("dontshowagain", true);
                    editor.apply();
                }
                // Persists the new count and the first-launch time even when no review event was
                // posted.
                editor.apply();
            }

            // Set only at the end of the logged-in setup, so isActive stays false on the
            // logged-out path.
            isActive = true;

            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and later, posting notifications needs a runtime grant; 0 is
                // PERMISSION_GRANTED, and 1001 is the request code the result is reported back
                // with.
                if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1001);
                }
            }
        }

        // Registered on both paths. Passing this as the lifecycle owner removes the BackCallback
        // (index 3) automatically when the activity is destroyed.
        BackCallback backCallback = new BackCallback(this, 3);
        this.getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Unregisters on every destroy, whichever path onCreate took.
        EventBus.getDefault().unregister(this);

        // keepAlive is static, so this check reads whatever value any code last set. At true, the
        // service and call resources outlive this screen.
        if (!this.keepAlive) {
            int clientState = Client.NO_FLAGS;
            Context ctx = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");
            UiHelpers.stopClientService(ctx);

            String callId = VoiceCallService.peer;
            Context callCtx = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(callCtx, "getApplicationContext(...)");
            UriPathResolver.release(callCtx);
        }

        // Cleared last, so other code treats the main screen as gone only after cleanup.
        isActive = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void roomEvent(RoomTextEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // These early returns let only one screen react to a join result: the search screen while
        // it is visible, an open chat (non-empty ChatActivity.currentUsername), or an active room.
        if (RoomsSearchActivity.isVisible) return;
        if (!ChatActivity.currentUsername.equals("")) return;
        if (RoomActivity.isRoomActive) return;

        String action = event.action;
        String name = event.room;

        switch (action) {
            // Shows the shared progress indicator; every other branch dismisses it first.
            case "join_progress": {
                DialogHelper.showProgress();

                Integer[] colors = AvatarColors.colors;
                ChatUtilsKt.postDelayedTask();
                break;
            }
            // A wrong password and a required password both reopen the same prompt for this room.
            case "room_wrong_password": {
                DialogHelper.dismissProgress();
                this.showPasswordDialog(name);
                break;
            }
            case "room_needs_password": {
                DialogHelper.dismissProgress();
                this.showPasswordDialog(name);
                break;
            }
            case "room_needs_captcha": {
                DialogHelper.dismissProgress();

                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_captcha, null);
                EditText captchaInput = (EditText)dialogView.findViewById(R.id.input);
                ImageView captcha = (ImageView)dialogView.findViewById(R.id.captcha_image);
                // Holds the captcha image location sent with the event; it is passed to the
                // confirm listener and loaded into the dialog.
                String link = event.result;

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Captcha");
                builder.setView(dialogView);
                builder.setCancelable(true);
                // The confirm listener receives the input field, the room name and the captcha
                // link together.
                builder.setPositiveButton(2131886297, new RoomDialogClickListener(captchaInput, name,  link,1));
                builder.setNegativeButton(2131886152, new DismissClickListener(18));
                builder.setView(dialogView);

                Dialog dialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                dialog.show();

                // The image is loaded asynchronously into the dialog's ImageView after the dialog
                // is shown; an empty link skips the request and leaves the view blank.
                if (link.length() > 0) {
                    Intrinsics.checkNotNull(captcha);

                    ImageLoader imageLoader = Coil.imageLoader(captcha.getContext());
                    ImageRequest.Builder imgBuilder = new ImageRequest.Builder(captcha.getContext());

                    imgBuilder.data(link);
                    imgBuilder.target(captcha);

                    imageLoader.enqueue(imgBuilder.build());
                }
                break;
            }
            case "room_unauthorized": {
                DialogHelper.dismissProgress();
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(name);
                String msg = this.getString(R.string.room_unauthorized);
                builder.setMessage(msg);
                builder.setCancelable(true);
                builder.setPositiveButton(this.getString(R.string.ok), new DismissClickListener(16));
                builder.show();
                break;
            }
            case "room_full": {
                DialogHelper.dismissProgress();
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this).setTitle(name);
                String msg2 = this.getString(R.string.room_full);
                builder2.setMessage(msg2);
                builder2.setCancelable(true);
                builder2.setNegativeButton(this.getString(R.string.cancel), new DismissClickListener(21));
                // The positive button passes this room's name to LeaveRoomDialogListener (index
                // 1).
                builder2.setPositiveButton(this.getString(R.string.leave_room), new LeaveRoomDialogListener(name,1));
                builder2.show();
                break;
            }
            case "room_membership_required": {
                DialogHelper.dismissProgress();
                AlertDialog.Builder builder3 = new AlertDialog.Builder(this).setTitle(name);
                String msg3 = this.getString(R.string.membership_required);
                builder3.setMessage(msg3);
                builder3.setCancelable(true);
                builder3.setNegativeButton(this.getString(R.string.dismiss), new DismissClickListener(19));
                builder3.show();
                break;
            }
            case "success": {
                DialogHelper.dismissProgress();
                // Opens RoomActivity and passes the joined room's name in the "room" extra.
                Intent intent = new Intent(this, RoomActivity.class);
                intent.putExtra("room", name);
                this.startActivity(intent);
                break;
            }
            // Any other action, including unknown ones, shows the generic room_failed message with
            // the room name as title.
            default: {
                DialogHelper.dismissProgress();
                AlertDialog.Builder builder5 = new AlertDialog.Builder(this).setTitle(name);
                String msg5 = this.getString(R.string.room_failed);
                builder5.setMessage(msg5);
                builder5.setCancelable(true);
                builder5.setPositiveButton(this.getString(R.string.ok), new DismissClickListener(20));
                builder5.show();
                break;
            }
        }
    }

}
