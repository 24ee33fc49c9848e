/*
 * Routes clicks from many screens through one listener: the constructor fixes an integer id and a
 * target object, and onClick switches on that id, casts target to the type the branch expects and
 * runs that screen's action. A target that does not match its id fails with ClassCastException
 * only when the click arrives. Some branches only change views; others build JSON and send it
 * through ChatProtocol, launch a coroutine for the restore step, open a dialog or the store page,
 * or post events on the default EventBus. Any throwable, checked ones included, leaves onClick
 * through sneakyThrow without being wrapped.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwnerKt;

import app.emoji.ui.EmojiImageView;

import java.util.Locale;

import net.caltario.R;
import net.caltario.activity.ConfirmImageActivity;
import net.caltario.activity.RestoreActivity;
import net.caltario.activity.RoomRolesActivity;
import net.caltario.activity.UpdateActivity;
import net.caltario.main.Message;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.chat.AppEvent;
import app.chat.ChatProtocol;
import app.chat.ValueHolder;
import app.chat.ui.ActionClickListener2;
import app.chatp.ui.ContactListFragment;
import app.chatp.ui.HideViewRunnable;
import app.chatp.ui.PublicRoomsFragment;
import app.emoji.core.EmojiCallback;
import app.chat.emoji.model.EmojiEntry;
import app.emoji.picker.EmojiPickerHost;
import app.emoji.ui.EmojiPickerController;
import app.handlers.RestoreContinueTask;
import com.android.billingclient.api.ProductDetails;
import kotlin.text.StringsKt;
import app.util.JsonMessages;
import androidx.appcompat.app.AlertDialog;
import app.util.LogTags;

/**
 * Click listener shared by several screens; {@code id} selects the action run on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; 0 to 11 have their own cases and every other value falls to
     * the default Message branch.
     */
    public final int id;
    /**
     * Receiver of the action, typed per id; it is cast on every click, so it has to match the type
     * the chosen branch expects.
     */
    public final Object target;

    /**
     * Nothing is checked here; a wrong id and target pairing surfaces only on the first click.
     */
    public ClickDispatcher(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    /**
     * Casts target afresh in each branch and returns right after the action, so no branch falls
     * through into the next.
     */
    @Override
    public final void onClick(View view) {
        // Everything is inside the try so that checked exceptions, such as JSONException from
        // json.put, can leave a method that declares none.
        try {
            switch (id) {
                case 0: { // CaptchaResultHandler
                    EditText captchaInput = ((CaptchaResultHandler) target).editText;
                    // When the field is null the click does nothing; otherwise the typed text is
                    // cleared before reset is called.
                    if (captchaInput != null) {
                        Editable text = captchaInput.getText();
                        if (text != null) {
                            text.clear();
                        }
                        ((CaptchaResultHandler) target).reset();
                        return;
                    }
                    return;
                }
                case 1: { // PopupController
                    ((PopupController) target).toggle();
                    return;
                }
                case 2: { // PasswordToggle
                    EditText editText = ((PasswordToggle) target).editText;
                    if (editText != null) {
                        // The cursor position is saved before the transformation method changes
                        // and set back afterwards, so the toggle keeps the cursor where it was.
                        int selection = editText.getSelectionEnd();
                        EditText editText2 = ((PasswordToggle) target).editText;
                        // A password mask is removed to show the text; any other state, including
                        // no transformation at all, gets the mask applied.
                        if (editText2 != null && editText2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            ((PasswordToggle) target).editText.setTransformationMethod(null);
                        } else {
                            ((PasswordToggle) target).editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        // getSelectionEnd returns -1 when there is no selection, and setSelection
                        // is skipped then.
                        if (selection >= 0) {
                            ((PasswordToggle) target).editText.setSelection(selection);
                        }
                        ((PasswordToggle) target).refresh();
                        return;
                    }
                    return;
                }
                case 3: { // PublicRoomsFragment
                    Intrinsics.checkNotNullParameter((PublicRoomsFragment) target, "this$0");
                    ((PublicRoomsFragment) target).getRecyclerView().smoothScrollToPosition(0);
                    return;
                }
                case 4: { // ContactListFragment
                    Intrinsics.checkNotNullParameter((ContactListFragment) target, "this$0");
                    View tvUsername = ((ContactListFragment) target).usernameView;
                    if (tvUsername != null) {
                        // The username view is hidden before validation, so it stays hidden even
                        // when the query is rejected.
                        tvUsername.setVisibility(View.GONE);
                        if (((ContactListFragment) target).searchText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("searchText");
                            throw null;
                        }
                        Editable query = ((ContactListFragment) target).searchText.getText();
                        // The check uses trimmed text: a query of only spaces trims to "" and gets
                        // the error and focus instead of being sent.
                        if (StringsKt.trim(query.toString()).toString().length() == 0) {
                            if (((ContactListFragment) target).searchText == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("searchText");
                                throw null;
                            }
                            ((ContactListFragment) target).searchText.setError("Query too short");
                            if (((ContactListFragment) target).searchText == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("searchText");
                                throw null;
                            }
                            ((ContactListFragment) target).searchText.requestFocus();
                            return;
                        }
                        ((ContactListFragment) target).expectedProfileId = ChatProtocol.randomId();
                        JSONObject json = JsonMessages.create("handler", "profile_other");
                        // Lower-cased with Locale.ROOT so the result does not depend on the device
                        // language; " Alice " is sent as "alice".
                        String lowerCase = StringsKt.trim(query.toString()).toString().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        json.put("type", lowerCase);
                        json.put("id", ((ContactListFragment) target).expectedProfileId);
                        View progressBar = ((ContactListFragment) target).loadProgress;
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                            // The request is sent only after the progress bar is shown, and a
                            // lateinit field that was never set throws before anything is sent.
                            ChatProtocol.sendRaw(json.toString());
                            Handler handler = new Handler(Looper.getMainLooper());
                            ProgressBar progressBar2 = ((ContactListFragment) target).loadProgress;
                            if (progressBar2 != null) {
                                // Hides the progress bar 3000 ms later on the main thread, whether
                                // or not a reply has arrived.
                                handler.postDelayed(new HideViewRunnable(progressBar2, 0), 3000L);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("usernameView");
                        throw null;
                    }
                }
                case 5: { // EmojiImageView
                    // Nothing happens while B is null; otherwise A must be non-null and is passed
                    // with false to the controller reached through B's delegate.
                    EmojiPickerHost emojiPickerHost = ((EmojiImageView) target).B;
                    if (emojiPickerHost != null) {
                        EmojiEntry e = ((EmojiImageView) target).A;
                        Intrinsics.checkNotNull(e);
                        EmojiPickerController emojiPickerController = (EmojiPickerController) ((EmojiCallback) emojiPickerHost).delegate;
                        emojiPickerController.onEmojiClick(e, false);
                        return;
                    }
                    return;
                }
                case 6: {
                    ((com.google.android.material.datepicker.MaterialDatePicker) target).dismiss();
                    return;
                }
                case 7: { // ConfirmImageActivity
                    Intrinsics.checkNotNullParameter((ConfirmImageActivity) target, "this$0");
                    ((ConfirmImageActivity) target).finish();
                    return;
                }
                case 8: { // RestoreActivity
                    Intrinsics.checkNotNullParameter((RestoreActivity) target, "this$0");
                    // Joins the six PIN fields in order; an empty field adds nothing, so the
                    // length check below catches missing digits.
                    StringBuilder data = new StringBuilder();
                    if (((RestoreActivity) target).pinText1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pinText1");
                        throw null;
                    }
                    if (((RestoreActivity) target).pinText1.getText() != null &&
                            ((RestoreActivity) target).pinText1.getText().length() != 0) {
                        data.append(((RestoreActivity) target).pinText1.getText());
                    }
                    if (((RestoreActivity) target).pinText2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pinText2");
                        throw null;
                    }
                    if (((RestoreActivity) target).pinText2.getText() != null &&
                            ((RestoreActivity) target).pinText2.getText().length() != 0) {
                        data.append(((RestoreActivity) target).pinText2.getText());
                    }
                    if (((RestoreActivity) target).pinText3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pinText3");
                        throw null;
                    }
                    if (((RestoreActivity) target).pinText3.getText() != null &&
                            ((RestoreActivity) target).pinText3.getText().length() != 0) {
                        data.append(((RestoreActivity) target).pinText3.getText());
                    }
                    if (((RestoreActivity) target).pinText4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pinText4");
                        throw null;
                    }
                    if (((RestoreActivity) target).pinText4.getText() != null &&
                            ((RestoreActivity) target).pinText4.getText().length() != 0) {
                        data.append(((RestoreActivity) target).pinText4.getText());
                    }
                    if (((RestoreActivity) target).pinText5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pinText5");
                        throw null;
                    }
                    if (((RestoreActivity) target).pinText5.getText() != null &&
                            ((RestoreActivity) target).pinText5.getText().length() != 0) {
                        data.append(((RestoreActivity) target).pinText5.getText());
                    }
                    if (((RestoreActivity) target).pinText6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pinText6");
                        throw null;
                    }
                    if (((RestoreActivity) target).pinText6.getText() != null &&
                            ((RestoreActivity) target).pinText6.getText().length() != 0) {
                        data.append(((RestoreActivity) target).pinText6.getText());
                    }
                    // Counts characters, not fields: entries 1, 2, empty, 4, 5, 6 give "12456" of
                    // length 5 and show the error without sending anything.
                    if (data.length() < 6) {
                        ((RestoreActivity) target).showError("Please enter pin of 6 digits");
                        return;
                    }
                    // Request body with session_id, email and pin, handed to RestoreContinueTask
                    // together with the activity.
                    JSONObject params = new JSONObject();
                    params.put("session_id", ((RestoreActivity) target).sessionId);
                    params.put("email", ((RestoreActivity) target).email);
                    params.put("pin", data.toString());
                    View loadProgress = ((RestoreActivity) target).loadProgress;
                    if (loadProgress != null) {
                        loadProgress.setVisibility(View.VISIBLE);
                        // Runs on the IO dispatcher within the activity's lifecycleScope, so the
                        // work is cancelled when the activity is destroyed.
                        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(((RestoreActivity) target)), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new RestoreContinueTask(((RestoreActivity) target), params, null));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
                        throw null;
                    }
                }
                case 9: { // RoomRolesActivity
                    Intrinsics.checkNotNullParameter((RoomRolesActivity) target, "this$0");
                    // Inflated with a null parent because the view is placed in the dialog through
                    // setView.
                    View regView = ((RoomRolesActivity) target).getLayoutInflater().inflate(R.layout.dialog_add_admin, null);
                    EditText etPhoneNumber = regView.findViewById(R.id.etPhoneNumber);
                    Button btnGetOTP = regView.findViewById(R.id.btnGetOTP);
                    AlertDialog.Builder builder = new AlertDialog.Builder(((RoomRolesActivity) target));
                    builder.setView(regView);
                    builder.setCancelable(true);
                    Dialog dialog = builder.create();
                    Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                    // The button's listener receives the input field, the activity and the created
                    // dialog, with mode 1.
                    btnGetOTP.setOnClickListener(new ActionClickListener2(etPhoneNumber, ((RoomRolesActivity) target), dialog, 1));
                    dialog.show();
                    return;
                }
                case 10: { // UpdateActivity
                    Intrinsics.checkNotNullParameter((UpdateActivity) target, "this$0");
                    try {
                        ((UpdateActivity) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ((UpdateActivity) target).getPackageName())));
                        return;
                    } catch (ActivityNotFoundException e2) {
                        Log.e(LogTags.class.getSimpleName(), "Market Intent not found");
                        return;
                    }
                }
                // The product is wrapped in a new ValueHolder per click. No other state
                // changes here.
                case 11: { // ProductDetails
                    Intrinsics.checkNotNullParameter((ProductDetails) target, "$product");
                    ValueHolder event = new ValueHolder();
                    event.handle = (ProductDetails) target;
                    // Subscribers of the default EventBus receive the holder with the product in
                    // handle.
                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                    return;
                }
                // Reached by any id outside 0 to 11, so target must then be a Message.
                default: { // Message
                    // Posts a "play_user_voice" AppEvent carrying the message URL for the event
                    // subscribers to handle.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new AppEvent("play_user_voice", 0, ((Message) target).getMessageUrl(), 12, null));
                    return;
                }
            }
        } catch (Throwable t) {
            // sneakyThrow always throws, so its return value is never used; the throw keyword only
            // satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast never fails, and the original exception object
        // leaves the method as it is.
        throw (T) thrown;
    }
}
