/*
 * Runs a room-search screen. onCreate places a Compose action bar above a vertical RecyclerView
 * backed by a MultiListAdapter, then sets the static isVisible flag and registers on the EventBus.
 * A "search_rooms" list event sets the view model's isVisible state to false and replaces the
 * adapter's items. Room-join events get the same progress, password, captcha and error dialogs
 * MainActivity shows, and MainActivity holds back its own dialogs while this flag is set.
 * "close_rooms_search" or back finishes with no transition animation, and onDestroy clears the
 * flag and unregisters.
 */
package net.caltario.view.activity;

import coil.ImageLoader;
import coil.Coil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapters.MultiListAdapter;

import dialogs.DialogHelper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import coil.request.ImageRequest;

import app.ui.ChatUtilsKt;

import app.player.VisibilityViewModel;

import net.caltario.R;

import org.greenrobot.eventbus.ThreadMode;

import app.chat.AppEvent;
import app.chat.AvatarColors;
import app.chat.RoomTextEvent;
import app.chat.RoomsListEvent;

import androidx.lifecycle.ViewModelLazy;

import app.chat.ui2.DismissDialogListener;
import app.chat.ui2.LeaveRoomDialogListener;
import app.chat.ui2.RoomDialogClickListener;
import app.chat.ui2.RoomNameDialogClickListener;
import app.chat.ui2.RoomsSearchContentLambda;
import app.chat.ui2.RoomsSearchStateLambda;

import k0.a_2;

public final class RoomsSearchActivity extends AppCompatActivity {
    /**
     * MainActivity.roomEvent reads this flag to stay quiet; it is true from the end of onCreate
     * until onDestroy.
     */
    public static boolean isVisible = false;
    /**
     * The VisibilityViewModel is created on the first getValue call; roomsListEvent is the only
     * place it is read here.
     */
    public final ViewModelLazy viewModel;
    /**
     * Both fields are assigned in onCreate before EventBus registration, so the event handlers
     * never find them unset.
     */
    public MultiListAdapter roomsAdapter;
    public RecyclerView recyclerView;

    /**
     * The three producers differ only by index: 0 for factory, 1 for store, 2 for extras. They are
     * passed to ViewModelLazy in store, factory, extras order.
     */
    public RoomsSearchActivity() {
        RoomsSearchStateLambda factoryProducer = new RoomsSearchStateLambda(this,0);
        RoomsSearchStateLambda storeProducer = new RoomsSearchStateLambda(this,1);
        RoomsSearchStateLambda extrasProducer = new RoomsSearchStateLambda(this,2);
        // Takes the class, then the store, factory and extras producers in that order, as in
        // MainActivity.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VisibilityViewModel.class), storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Same cancelable password prompt as in MainActivity, but with listener index 3 and a
     * DismissDialogListener for cancel.
     */
    public final void showPasswordDialog(String roomName) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_password, null);
        Intrinsics.checkNotNullExpressionValue(dialogView, "inflate(...)");
        EditText passwordInput = (EditText)dialogView.findViewById(R.id.input);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(R.string.enter_room_password));
        builder.setView(dialogView);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.confirm, new RoomNameDialogClickListener(passwordInput,roomName,3));
        builder.setNegativeButton(R.string.cancel, new DismissDialogListener(6));
        builder.setView(dialogView);

        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void appEvent(AppEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only "close_rooms_search" acts; overridePendingTransition(0, 0) right after finish
        // removes the exit animation.
        if (Intrinsics.areEqual(event.action, "close_rooms_search")) {
            this.finish();
            this.overridePendingTransition(0, 0);
        }
    }

    @Override
    public final void onBackPressed() {
        // Finishes and clears the animation before super runs its default back handling on the
        // activity, which is already finishing.
        this.finish();
        this.overridePendingTransition(0, 0);

        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        this.setContentView(R.layout.activity_rooms_search);

        // The cast has no null check, so the layout must contain actionBarLayout; its content
        // comes from RoomsSearchContentLambda index 1.
        ComposeView composeViewV = (ComposeView)this.findViewById(R.id.actionBarLayout);

        RoomsSearchContentLambda contentLambda = new RoomsSearchContentLambda(this, 1);
        a_2 wrapper = new a_2(1490623582, contentLambda, true);
        composeViewV.setContent(wrapper);

        View findViewById = this.findViewById(R.id.contactsRecyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");

        RecyclerView recycler = (RecyclerView)findViewById;
        this.recyclerView = recycler;
        // Orientation 1 is vertical, and false keeps items in normal rather than reversed order.
        recycler.setLayoutManager(new LinearLayoutManager(this, 1, false));

        MultiListAdapter multiListAdapter = new MultiListAdapter("search");
        this.roomsAdapter = multiListAdapter;

        RecyclerView recyclerViewV = this.recyclerView;
        if (recyclerViewV == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerViewV.setAdapter(multiListAdapter);

        // The flag is set and registration done last, after the adapter exists, so an early
        // "search_rooms" event always finds roomsAdapter assigned.
        isVisible = true;
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared before unregistering, so MainActivity resumes handling room-join results once
        // this screen is gone.
        isVisible = false;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void roomEvent(RoomTextEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        // Unlike MainActivity, there are no early returns: while registered, this screen handles
        // every room-join result itself.
        String action = event.action;
        String name = event.room;

        switch (action) {
            case "join_progress": {
                DialogHelper.showProgress();

                Integer[] colors = AvatarColors.colors;
                ChatUtilsKt.postDelayedTask();
                break;
            }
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
                // The captcha location from the event goes both to the confirm listener and to the
                // image request below.
                String link = event.result;

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Captcha");
                builder.setView(dialogView);
                builder.setCancelable(true);
                builder.setPositiveButton(R.string.confirm, new RoomDialogClickListener(captchaInput, name,  link,3));
                builder.setNegativeButton(R.string.cancel, new DismissDialogListener(4));
                builder.setView(dialogView);

                Dialog dialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                dialog.show();

                // Unlike MainActivity's version, the image request is enqueued even when the link
                // is empty.
                Intrinsics.checkNotNull(captcha);

                ImageLoader imageLoader = Coil.imageLoader(captcha.getContext());
                ImageRequest.Builder imgBuilder = new ImageRequest.Builder(captcha.getContext());

                imgBuilder.data(link);
                imgBuilder.target(captcha);

                imageLoader.enqueue(imgBuilder.build());

                break;
            }
            case "room_unauthorized": {
                DialogHelper.dismissProgress();
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(name);
                String msg = this.getString(R.string.room_unauthorized);
                builder.setMessage(msg);
                builder.setCancelable(true);
                builder.setPositiveButton(this.getString(R.string.ok), new DismissDialogListener(5));
                builder.show();
                break;
            }
            case "room_full": {
                DialogHelper.dismissProgress();
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this).setTitle(name);
                String msg2 = this.getString(R.string.room_full);
                builder2.setMessage(msg2);
                builder2.setCancelable(true);
                builder2.setNegativeButton(this.getString(R.string.cancel), new DismissDialogListener(2));
                // Cancel dismisses the dialog, and the positive button passes the room name to
                // LeaveRoomDialogListener with index 3.
                builder2.setPositiveButton(this.getString(R.string.leave_room), new LeaveRoomDialogListener(name,3));
                builder2.show();
                break;
            }
            case "room_membership_required": {
                DialogHelper.dismissProgress();
                AlertDialog.Builder builder3 = new AlertDialog.Builder(this).setTitle(name);
                String msg3 = this.getString(R.string.membership_required);
                builder3.setMessage(msg3);
                builder3.setCancelable(true);
                builder3.setNegativeButton(this.getString(R.string.dismiss), new DismissDialogListener(3));
                builder3.show();
                break;
            }
            case "success": {
                DialogHelper.dismissProgress();
                // Opens RoomActivity with the joined room's name in the "room" extra; this search
                // screen stays open underneath.
                Intent intent = new Intent(this, RoomActivity.class);
                intent.putExtra("room", name);
                this.startActivity(intent);
                break;
            }
            // Any unlisted action falls back to the generic room_failed message, titled with the
            // room name.
            default: {
                DialogHelper.dismissProgress();
                AlertDialog.Builder builder5 = new AlertDialog.Builder(this).setTitle(name);
                String msg5 = this.getString(R.string.room_failed);
                builder5.setMessage(msg5);
                builder5.setCancelable(true);
                builder5.setPositiveButton(this.getString(R.string.ok), new DismissDialogListener(1));
                builder5.show();
                break;
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void roomsListEvent(RoomsListEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only "search_rooms" lists are handled. The adapter is cleared before event.list is
        // added, so each result set replaces the previous one instead of being appended to it.
        if (event.name.equals("search_rooms")) {
            ((VisibilityViewModel) viewModel.getValue()).isVisible.setValue(false);

            MultiListAdapter multiListAdapter = this.roomsAdapter;
            if (multiListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("roomsAdapter");
                throw null;
            }

            multiListAdapter.clearItems();

            MultiListAdapter multiListAdapter2 = this.roomsAdapter;
            if (multiListAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("roomsAdapter");
                throw null;
            }
            multiListAdapter2.addItems(event.list);
        }
    }


}
