/*
 * Displays a user's store figures and account colour. It asks for them over the chat protocol and
 * fills in the screen when a StoreEvent is posted on the EventBus. onCreate binds every view
 * field, records the colour text's starting colour, wires four click listeners, registers for
 * events and then calls loadStore, which shows the progress bar and sends the request. storeEvent
 * hides the bar, writes the counts and switches the colour label between a custom colour and the
 * recorded default. An AppEvent with action "load_store" repeats the request, and onDestroy
 * unregisters, which ends event delivery to this instance.
 */
package net.caltario.activity;

import app.chatp.ui.HideViewRunnable;

import app.chat.AppEvent;
import app.chat.ChatProtocol;

import app.handlers.FormLambdas;
import app.handlers.StoreClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;

import app.util.JsonMessages;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import models.StoreEvent;

public final class StoreActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /**
     * Starting text colour of accountColorText, captured once in onCreate before any StoreEvent
     * can recolour it. storeEvent restores it when the colour string is blank, and its
     * checkNotNull fails if it was never set.
     */
    public Integer defaultTextColor;
    /**
     * Made visible by each loadStore call. storeEvent sets it GONE, and the delayed
     * HideViewRunnable from loadStore also receives it three seconds after the request.
     */
    public ProgressBar loadProgress;
    public TextView balanceText;
    public TextView receivedTCoinsText;
    public TextView spentTCoinsText;
    public TextView receivedGiftsText;
    public TextView sentGiftsText;
    public TextView earningsText;
    public CardView buyCardView;
    public CardView transactionsCardView;
    public CardView accountColorCardView;
    public TextView accountColorText;
    public ImageView colorDeleteImage;

    /**
     * Sends one store request and returns at once without waiting for a reply; the screen is
     * filled later by storeEvent. Calling it again just sends another request and schedules
     * another delayed runnable.
     */
    public final void loadStore() {
        ProgressBar progressBar = this.loadProgress;
        if (progressBar == null) {
            // The Intrinsics call always throws, so the following throw null is never reached; the
            // check only fails if this runs before onCreate has bound the view.
            Intrinsics.throwUninitializedPropertyAccessException("storeLoadProgress");
            throw null;
        }
        progressBar.setVisibility(View.VISIBLE);
        JSONObject obj = new JSONObject();
        // The request is built by JsonMessages from the listed key and value strings and
        // serialized to text before sending.
        JsonMessages.putFields(obj, "id", "handler", "store");
        String putStringField = JsonMessages.putFieldsAndSerialize(obj, "type", "store_data", "value", "none");
        Intrinsics.checkNotNullExpressionValue(putStringField, "toString(...)");
        ChatProtocol.sendRaw(putStringField);
        ProgressBar progressBar2 = this.loadProgress;
        if (progressBar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storeLoadProgress");
            throw null;
        }
        // Scheduled on the main looper so the runnable touches the view on the UI thread. It runs
        // 3000 ms after each request even when a StoreEvent has already arrived and hidden the
        // bar.
        HideViewRunnable hideViewRunnable = new HideViewRunnable(progressBar2, 8);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(hideViewRunnable, 3000L);
    }

    /**
     * Delivered on the main thread, so loadStore may touch views directly. Any action other than
     * "load_store" is ignored, and areEqual also treats a null action as a non-match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void appEvent(AppEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(event.action, "load_store")) {
            loadStore();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558440);
        View findViewById = findViewById(2131362574);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        balanceText = (TextView) findViewById;
        View findViewById2 = findViewById(2131362581);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        receivedTCoinsText = (TextView) findViewById2;
        View findViewById3 = findViewById(2131362583);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        spentTCoinsText = (TextView) findViewById3;
        View findViewById4 = findViewById(2131362580);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        receivedGiftsText = (TextView) findViewById4;
        View findViewById5 = findViewById(2131362582);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        sentGiftsText = (TextView) findViewById5;
        View findViewById6 = findViewById(2131362575);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        buyCardView = (CardView) findViewById6;
        View findViewById7 = findViewById(2131362572);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        accountColorCardView = (CardView) findViewById7;
        View findViewById8 = findViewById(2131362573);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        accountColorText = (TextView) findViewById8;
        View findViewById9 = findViewById(2131362576);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        colorDeleteImage = (ImageView) findViewById9;
        View findViewById10 = findViewById(2131362584);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        transactionsCardView = (CardView) findViewById10;
        View findViewById11 = findViewById(2131362578);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        earningsText = (TextView) findViewById11;
        View findViewById12 = findViewById(2131362579);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        loadProgress = (ProgressBar) findViewById12;
        TextView textView = accountColorText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storeAccountColorText");
            throw null;
        }
        // Read before any StoreEvent can be handled, because registration happens only at the end
        // of this method. The int from getCurrentTextColor is boxed into the Integer field.
        defaultTextColor = textView.getCurrentTextColor();
        ((ComposeView) findViewById(2131361972)).setContent(FormLambdas.labelContent);
        CardView cardView = buyCardView;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storeBuyCardView");
            throw null;
        }
        // Each of the four clickable views gets its own StoreClickListener, built from this
        // activity and a distinct index: 0 for the buy card through 3 for the account colour card.
        cardView.setOnClickListener(new StoreClickListener(this, 0));
        ImageView imageView = colorDeleteImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storeColorDeleteImage");
            throw null;
        }
        imageView.setOnClickListener(new StoreClickListener(this, 1));
        CardView cardView2 = transactionsCardView;
        if (cardView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storeTransactionsCardView");
            throw null;
        }
        cardView2.setOnClickListener(new StoreClickListener(this, 2));
        CardView cardView3 = accountColorCardView;
        if (cardView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storeAccountColorCardView");
            throw null;
        }
        cardView3.setOnClickListener(new StoreClickListener(this, 3));
        // Registering before loadStore means a StoreEvent posted in response already finds this
        // subscriber on the default bus.
        EventBus.getDefault().register(this);
        loadStore();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the default bus would keep a
        // reference to the destroyed activity and keep calling its subscriber methods.
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint({"SetTextI18n"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void storeEvent(StoreEvent store) {
        Intrinsics.checkNotNullParameter(store, "store");
        ProgressBar progressBar = this.loadProgress;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storeLoadProgress");
            throw null;
        }
        progressBar.setVisibility(View.GONE);
        TextView textView = this.balanceText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storeBalanceText");
            throw null;
        }
        // Numbers get a unit suffix by string concatenation, so a balance of 120 shows as "120
        // TCoins" and a received total of 5 shows as "5 TC".
        textView.setText(store.balance + " TCoins");
        TextView textView2 = this.receivedTCoinsText;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storeReceivedTCoinsText");
            throw null;
        }
        textView2.setText(store.receivedCoins + " TC");
        TextView textView3 = this.spentTCoinsText;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storeSpentTCoinsText");
            throw null;
        }
        textView3.setText(store.spentCoins + " TC");
        TextView textView4 = this.receivedGiftsText;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storeReceivedGiftsText");
            throw null;
        }
        textView4.setText(store.receivedGifts);
        TextView textView5 = this.sentGiftsText;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storeSentGiftsText");
            throw null;
        }
        textView5.setText(store.sentGifts);
        TextView textView6 = this.earningsText;
        if (textView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storeEarningsText");
            throw null;
        }
        // Shows a string resource label, then five spaces, then the earnings value.
        textView6.setText(getString(2131886206) + "     " + store.earnings);
        // A colour string that is not blank shows the delete icon, writes the colour label with
        // its period and recolours the text, then returns before the default-colour branch.
        // Color.parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException for
        // one it cannot parse.
        if (!StringsKt.isBlank(store.colorHex)) {
            ImageView imageView = this.colorDeleteImage;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("storeColorDeleteImage");
                throw null;
            }
            imageView.setVisibility(View.VISIBLE);
            String str = getString(2131886108) + " - " + store.colorPeriod + " " + getString(2131886196);
            TextView textView7 = this.accountColorText;
            if (textView7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("storeAccountColorText");
                throw null;
            }
            textView7.setText(str);
            TextView textView8 = this.accountColorText;
            if (textView8 != null) {
                textView8.setTextColor(Color.parseColor(store.colorHex));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("storeAccountColorText");
                throw null;
            }
        }
        // For a blank or whitespace-only colour string, the text colour goes back to the value
        // recorded in onCreate and the delete icon is hidden.
        TextView textView9 = this.accountColorText;
        if (textView9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storeAccountColorText");
            throw null;
        }
        Integer num = this.defaultTextColor;
        Intrinsics.checkNotNull(num);
        textView9.setTextColor(num.intValue());
        ImageView imageView2 = this.colorDeleteImage;
        if (imageView2 != null) {
            imageView2.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("storeColorDeleteImage");
            throw null;
        }
    }
}
