/*
 * Shows a list of users and a dialog for finding another user by name, driven by EventBus events
 * delivered on the main thread. onCreateView registers the fragment with the default bus and binds
 * the list views, the recycler and its adapter. It then starts a LoadUsersTask on the IO
 * dispatcher in the lifecycle scope, and a "load" UsersLoadedEvent starts the same task again. An
 * AppEvent "show_add_user_dialog" builds the search dialog and binds its views; a Profile event
 * whose requestId matches expectedProfileId then fills that dialog in. SearchEvents for "users"
 * filter the adapter, and onDestroy unregisters from the bus.
 */
package app.chatp.ui;

import kotlinx.coroutines.Dispatchers;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vanniktech.emoji.EmojiTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.chat.AppEvent;
import app.chat.Profile;
import app.chat.SearchEvent;
import app.chat.UsersLoadedEvent;
import app.chat2.ChatUserAdapter;
import transforms.ImageTransform;
import app.ui.callbacks.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Contact list screen. rosterView, noRosterView, usersRecyclerView and userAdapter are bound in
 * onCreateView(). The search fields are bound only when the add-user dialog opens, and each new dialog
 * rebinds them to its own views.
 */
public final class ContactListFragment extends androidx.fragment.app.Fragment {
    /**
     * searchImage's click is routed to ClickDispatcher kind 4 together with this fragment, once
     * the dialog is shown.
     */
    public ImageView searchImage;
    public EditText searchText;
    public RecyclerView usersRecyclerView;
    public ChatUserAdapter userAdapter;
    public View usernameView;
    /**
     * Compared with Profile.requestId so only the reply to the current lookup is shown. It starts
     * as the empty string and is not assigned anywhere in this class.
     */
    public String expectedProfileId = "";
    /**
     * This field and usernameView, loadProgress, profileImage, chatImage and addImage belong to
     * the dialog layout. Until the first dialog opens they are unset, and profile() throws as soon
     * as it reaches one of them.
     */
    public EmojiTextView usernameText;
    public ImageView profileImage;
    public ImageView chatImage;
    public ImageView addImage;
    /**
     * Made visible by RosterVisibilityUpdate when the loaded list has items; noRosterView takes
     * its place when the list is empty.
     */
    public View rosterView;
    public View noRosterView;
    public ProgressBar loadProgress;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void appEvent(AppEvent appEvent) {
        Intrinsics.checkNotNullParameter(appEvent, "appEvent");
        // Only this action is handled; any other AppEvent does nothing.
        if (Intrinsics.areEqual(appEvent.action, "show_add_user_dialog")) {
            // The fragment's inflater is created once and cached by the fragment for later dialogs.
            LayoutInflater layoutInflater = getLayoutInflater();
            // Inflated with a null parent because the dialog hosts the layout, so no parent layout
            // params are applied to its root.
            View inflate = layoutInflater.inflate(2131558467, (ViewGroup) null);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            View findViewById = inflate.findViewById(2131362506);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            // Every new dialog reassigns these fields. After a second dialog they point at the
            // newest dialog's views, and an older dialog's views are no longer updated.
            this.searchText = (EditText) findViewById;
            View findViewById2 = inflate.findViewById(2131362505);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.searchImage = (ImageView) findViewById2;
            View findViewById3 = inflate.findViewById(2131362681);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.usernameText = (EmojiTextView) findViewById3;
            View findViewById4 = inflate.findViewById(2131362682);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.usernameView = (View) findViewById4;
            View findViewById5 = inflate.findViewById(2131362236);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            this.loadProgress = (ProgressBar) findViewById5;
            View findViewById6 = inflate.findViewById(2131362405);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
            this.profileImage = (ImageView) findViewById6;
            View findViewById7 = inflate.findViewById(2131361946);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
            this.chatImage = (ImageView) findViewById7;
            View findViewById8 = inflate.findViewById(2131361866);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
            this.addImage = (ImageView) findViewById8;
            // Cancelable, with a single negative button whose listener, DismissClickListener kind
            // 0, only dismisses the dialog.
            androidx.appcompat.app.AlertDialog.Builder appDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
            appDialogBuilder.setTitle(2131886545);
            appDialogBuilder.setView(inflate);
            appDialogBuilder.setCancelable(true);
            appDialogBuilder.setNegativeButton(getString(2131886152), new DismissClickListener(0));
            Dialog dialog = appDialogBuilder.create();
            Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
            // The dialog is shown before the search click listener is set. The null check below
            // cannot fail, because searchImage was assigned a few lines above.
            dialog.show();
            View view = this.searchImage;
            if (view != null) {
                view.setOnClickListener(new ClickDispatcher(4, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("searchImage");
                throw null;
            }
        }
    }

    /**
     * Fills the search dialog with the result of a lookup and ignores profiles whose requestId
     * differs from expectedProfileId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void profile(final Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        if (profile.requestId.equals(this.expectedProfileId)) {
            View view = this.loadProgress;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
                throw null;
            }
            // The progress bar is hidden for both found and not-found results.
            view.setVisibility(View.GONE);
            // A non-blank username means the user was found. Otherwise the row is
            // hidden and an error is put on the search field.
            if (!kotlin.text.StringsKt.isBlank(profile.username)) {
                TextView textView = this.usernameText;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("usernameText");
                    throw null;
                }
                textView.setText(profile.username);
                // The photo is requested only for a non-blank photoUrl. Otherwise
                // profileImage is reset to the placeholder, and an earlier photo still loading is
                // cancelled.
                if (!kotlin.text.StringsKt.isBlank(profile.photoUrl)) {
                    // fit() sizes the image to the ImageView's measured bounds, so Picasso waits
                    // for layout if needed. The same drawable serves as both the placeholder and
                    // the error image.
                    RequestCreator imageRequest = Picasso.get().load(profile.photoUrl);
                    imageRequest.fit();
                    imageRequest.transform(new ImageTransform());
                    imageRequest.placeholder(2131230978);
                    imageRequest.error(2131230978);
                    ImageView imageView = this.profileImage;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profileImage");
                        throw null;
                    }
                    imageRequest.into(imageView);
                } else {
                    ImageView imageView = this.profileImage;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profileImage");
                        throw null;
                    }
                    Picasso.get().load((String) null).placeholder(2131230978).into(imageView);
                }
                ImageView imageView2 = this.profileImage;
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileImage");
                    throw null;
                }
                // The three action views get fresh ProfileClickListener instances, kinds 0, 1 and
                // 2, bound to this profile. Each matching profile replaces them, so clicks act on
                // the latest result.
                imageView2.setOnClickListener(new ProfileClickListener(this, profile, 0));
                ImageView imageView3 = this.chatImage;
                if (imageView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatImage");
                    throw null;
                }
                imageView3.setOnClickListener(new ProfileClickListener(this, profile, 1));
                // The add button is visible only when the profile is not already a friend, but its
                // listener is set in both cases.
                if (profile.isFriend) {
                    ImageView imageView4 = this.addImage;
                    if (imageView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addImage");
                        throw null;
                    }
                    imageView4.setVisibility(View.GONE);
                } else {
                    ImageView imageView5 = this.addImage;
                    if (imageView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addImage");
                        throw null;
                    }
                    imageView5.setVisibility(View.VISIBLE);
                }
                ImageView imageView6 = this.addImage;
                if (imageView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addImage");
                    throw null;
                }
                imageView6.setOnClickListener(new ProfileClickListener(this, profile, 2));
                View view2 = this.usernameView;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("usernameView");
                    throw null;
                }
            }
            View view3 = this.usernameView;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("usernameView");
                throw null;
            }
            view3.setVisibility(View.GONE);
            EditText editText = this.searchText;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchText");
                throw null;
            }
            editText.setError(getString(2131886588));
            View view4 = this.searchText;
            if (view4 != null) {
                // The field takes focus so that the error set just above is shown, since TextView
                // shows its error popup while the field is focused.
                view4.requestFocus();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("searchText");
                throw null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void searchEvent(SearchEvent searchEvent) {
        Intrinsics.checkNotNullParameter(searchEvent, "event");
        // Events for other lists are ignored. Filtering throws if it arrives before onCreateView() created
        // the adapter.
        if (Intrinsics.areEqual(searchEvent.targetList, "users")) {
            ChatUserAdapter chatUserAdapter = this.userAdapter;
            if (chatUserAdapter != null) {
                // Filter.filter works asynchronously and publishes its results on the main thread,
                // so the list changes after this handler returns.
                chatUserAdapter.getFilter().filter(searchEvent.text);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userAdapter");
                throw null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void usersLoaded(UsersLoadedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Any other action is ignored. "load" re-runs the same task that onCreateView() starts.
        if (event.action.equals("load")) {
            // Launching again does not cancel a load already running. Both tasks live in the
            // fragment's lifecycle scope, which cancels them when the fragment is destroyed.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadUsersTask(this, null));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(2131558598, viewGroup, false);
        // The guard matters because onCreateView can run again for the same fragment, and EventBus
        // rejects a second registration of the same subscriber. onDestroy is the only place that
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ((ComposeView) viewInflate.findViewById(2131361972)).setContent(UsersComposables.usersPanelComposable);
        View viewFindViewById2 = viewInflate.findViewById(2131362489);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.rosterView = (View) viewFindViewById2;
        View viewFindViewById3 = viewInflate.findViewById(2131362332);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.noRosterView = (View) viewFindViewById3;
        View viewFindViewById4 = viewInflate.findViewById(2131362684);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) viewFindViewById4;
        this.usersRecyclerView = recyclerView;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal
        // rather than reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // The adapter is attached before any users are loaded. RosterVisibilityUpdate later
        // replaces its items and redraws it.
        ChatUserAdapter chatUserAdapter = new ChatUserAdapter(1);
        this.userAdapter = chatUserAdapter;
        RecyclerView recyclerView2 = this.usersRecyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("usersRV");
            throw null;
        }
        recyclerView2.setAdapter(chatUserAdapter);
        // The task runs off the main thread, and the view is returned without waiting for it.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadUsersTask(this, null));
        return viewInflate;
    }

    @Override
    public final void onDestroy() {
        // Unregistering is tied to onDestroy, not onDestroyView, so events keep arriving between
        // those two callbacks.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
