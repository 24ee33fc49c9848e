/*
 * Shows another user's profile screen and fills it from a profile reply. onCreate binds the view
 * fields, registers with EventBus and shows a blank avatar and a spinner. It then sends a
 * profile_other request that carries the username from the launching intent, and it posts a
 * delayed runnable that also deals with the spinner. Profile events reach profile() on the main
 * thread, which drops any event whose username differs and fills in the avatar, badges, status,
 * the chat or add button, age, flag, gender and counters. Badges follow one of two schemes chosen
 * by useNewBadges: server-supplied image URLs with sizes and texts, or the legacy agent, merchant
 * and VIP flags. onDestroy unregisters from EventBus, which ends event delivery to this instance.
 */
package net.caltario.activity;

import app.chat.AvatarColors;
import app.chat.ChatProtocol;
import app.chat.Profile;
import app.chatp.ui.HideViewRunnable;
import app.handlers.DialogLambdas;
import app.handlers.ProfileActionListener;
import app.handlers.ProfileMenuListener;
import app.chat.ui.ActionClickListener;
import ui.SizeUtil;

import coil.ImageLoader;
import coil.Coil;

import kotlin.jvm.internal.Intrinsics;

import coil.request.ImageRequest;

import coil.transform.CircleCropTransformation;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.datepicker.x_2;
import com.vanniktech.emoji.EmojiTextView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

import net.caltario.R;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

public final class ProfileActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /**
     * Starts as "" from the constructor and is replaced in onCreate. profile() compares it with
     * each incoming Profile.username, so it decides which events this screen accepts.
     */
    public String username;
    /**
     * These view references stay null until onCreate assigns them. EventBus registration comes
     * after all of them are assigned, so profile() never runs against unbound views.
     */
    public TextView agentText;
    public ImageView agent1Badge;
    public ImageView verifiedBadge;
    public TextView vipText;
    public ImageView vipImage;
    public EmojiTextView usernameText;
    public TextView merchantText;
    public EmojiTextView statusText;
    public ImageView profileImage;
    public View usernameContainer;
    public ImageButton chatImage;
    public TextView idText;
    public TextView receivedGiftText;
    public TextView sendGiftText;
    public TextView viewsCountText;
    public TextView friendsCountText;
    public TextView regDateText;
    public EmojiTextView countryFlagText;
    public View countryFlagView;
    public TextView genderText;
    public TextView ageText;
    public ProgressBar loadProgress;

    /**
     * Giving username an empty string means it is never null, even before onCreate reads the
     * intent extra.
     */
    public ProfileActivity() {
        super();
        this.username = "";
    }

    /**
     * The order matters here: the layout is inflated, the views are bound, then the event
     * subscription starts, and only then is the request sent. A reply can therefore only arrive
     * once the views it writes to exist.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before every findViewById below, because those lookups search this layout and
        // would otherwise return null.
        this.setContentView(R.layout.activity_profile);

        // The ComposeView inside the classic layout gets its content from
        // DialogLambdas.labelContent; the field keeps no reference to it.
        View findViewById = this.findViewById(R.id.composeView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");

        ((ComposeView) findViewById).setContent(DialogLambdas.labelContent);

        // String.valueOf turns a missing extra into the four-letter text "null" rather than a null
        // reference. That text is then sent as the requested name and used for matching.
        this.username = String.valueOf(this.getIntent().getStringExtra("username"));


        // Each checkNotNullExpressionValue throws a NullPointerException right here if the id is
        // absent from the layout. The failure then points at the lookup instead of a later use of
        // the field.
        View findViewById1 = this.findViewById(R.id.username_block);
        Intrinsics.checkNotNullExpressionValue(findViewById1, "findViewById(...)");

        this.usernameContainer = findViewById1;

        View findViewById2 = this.findViewById(R.id.username_text);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");

        this.usernameText = (EmojiTextView) findViewById2;

        View findViewById3 = this.findViewById(R.id.verified_badge);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");

        this.verifiedBadge = (ImageView) findViewById3;

        View findViewById4 = this.findViewById(R.id.agent1_badge);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");

        this.agent1Badge = (ImageView) findViewById4;

        View findViewById5 = this.findViewById(R.id.profile_image_container);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");

        this.profileImage = (ImageView) findViewById5;

        View findViewById6 = this.findViewById(R.id.status_text);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");

        this.statusText = (EmojiTextView) findViewById6;

        View findViewById7 = this.findViewById(R.id.vip_badge);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");

        this.vipImage = (ImageView) findViewById7;

        View findViewById8 = this.findViewById(R.id.vip_badge_text);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");

        this.vipText = (TextView) findViewById8;

        View findViewById9 = this.findViewById(R.id.agent_badge_text);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");

        this.agentText = (TextView) findViewById9;

        View findViewById10 = this.findViewById(R.id.seller_badge_text);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");

        this.merchantText = (TextView) findViewById10;

        View findViewById11 = this.findViewById(R.id.chat_button);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");

        this.chatImage = (ImageButton) findViewById11;

        // The back button is wired up immediately and not stored; clicking it only finishes the
        // activity, which leads to onDestroy and unregistration.
        View backButton = this.findViewById(R.id.back_button);
        Intrinsics.checkNotNullExpressionValue(backButton, "findViewById(...)");
        backButton.setOnClickListener(view -> finish());


        View findViewById12 = this.findViewById(R.id.profile_id);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");

        this.idText = (TextView) findViewById12;

        View findViewById13 = this.findViewById(R.id.label_gifts_received_text);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");

        this.receivedGiftText = (TextView) findViewById13;

        View findViewById14 = this.findViewById(R.id.label_gifts_sent_text);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(...)");

        this.sendGiftText = (TextView) findViewById14;

        View findViewById15 = this.findViewById(R.id.label_views_text);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(...)");

        this.viewsCountText = (TextView) findViewById15;

        View findViewById16 = this.findViewById(R.id.label_friends_text);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(...)");

        this.friendsCountText = (TextView) findViewById16;

        View findViewById17 = this.findViewById(R.id.label_regdate_text);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(...)");

        this.regDateText = (TextView) findViewById17;

        View findViewById18 = this.findViewById(R.id.flag_text);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "findViewById(...)");

        this.countryFlagText = (EmojiTextView) findViewById18;

        View findViewById20 = this.findViewById(R.id.flag_block);
        Intrinsics.checkNotNullExpressionValue(findViewById20, "findViewById(...)");

        this.countryFlagView = findViewById20;

        View findViewById21 = this.findViewById(R.id.label_gender_text);
        Intrinsics.checkNotNullExpressionValue(findViewById21, "findViewById(...)");

        this.genderText = (TextView) findViewById21;

        View findViewById22 = this.findViewById(R.id.label_age_text);
        Intrinsics.checkNotNullExpressionValue(findViewById22, "findViewById(...)");

        this.ageText = (TextView) findViewById22;

        View findViewById23 = this.findViewById(R.id.load_progress);
        Intrinsics.checkNotNullExpressionValue(findViewById23, "findViewById(...)");

        this.loadProgress = (ProgressBar) findViewById23;

        // Register EventBus
        EventBus.getDefault().register(this);

        // Load blank profile image
        ImageLoader imageLoader = Coil.imageLoader(this.profileImage.getContext());
        // A blank circle is shown from the start. If the profile arrives with a blank photoUrl, it
        // stays as the avatar.
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(this.profileImage.getContext());
        requestBuilder.data(R.drawable.blank_profile_circle);
        requestBuilder.target(this.profileImage);
        imageLoader.enqueue(requestBuilder.build());

        // Show loading progress
        this.loadProgress.setVisibility(View.VISIBLE);

        // Request the other user's profile
        JSONObject json = new JSONObject();
        // The request object holds handler "profile_other", the target username under the key
        // "type" and a fresh id from ChatProtocol.randomId(). It is serialised and sent raw.
        try {
            json.put("handler", "profile_other");
            json.put("type", this.username);
            json.put("id", ChatProtocol.randomId());
            ChatProtocol.sendRaw(json.toString());
        } catch (JSONException e) {
            // JSONObject.put only throws for invalid values such as non-finite numbers, and all
            // three values here are strings. The checked exception is wrapped so onCreate needs no
            // throws clause.
            throw new RuntimeException(e);
        }

        // Hide loading progress after 3 seconds
        new Handler(Looper.getMainLooper()).postDelayed(
                new HideViewRunnable(this.loadProgress, 3),
                3000);

    }

    /**
     * Calling unregister here pairs with the register in onCreate. Without it the default EventBus
     * would keep a reference to a destroyed activity and keep calling profile() on it.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the UI thread, so the view updates below need no
     * extra posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void profile(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        // The spinner is hidden before the username check, so a Profile event for any user clears
        // it, not only a matching one.
        this.loadProgress.setVisibility(View.GONE);
        if (!profile.username.equals(this.username)) {
            return;
        }

        // The username text gets a ProfileActionListener with code 0. The avatar, chat button and
        // add button below use codes 1, 2 and 3 with the same activity and profile.
        this.usernameText.setOnClickListener(new ProfileActionListener(this, profile, 0));

        // For a blank photoUrl the avatar keeps the blank image from onCreate and gets no click
        // listener.
        if (!StringsKt.isBlank(profile.photoUrl)) {
            ImageLoader imageLoader = Coil.imageLoader(this.profileImage.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(this.profileImage.getContext());
            requestBuilder.data(profile.photoUrl);
            requestBuilder.target(this.profileImage);
            requestBuilder.placeholder(R.drawable.blank_profile_circle);
            requestBuilder.error(R.drawable.blank_profile_circle);
            // The circle-crop transformation is wrapped in a single-element list, as the builder
            // expects, so the downloaded photo is drawn as a circle. The blank drawable covers
            // both loading and failure.
            requestBuilder.transformations(CollectionsKt.toList(CollectionsKt.listOf(new CircleCropTransformation[]{new CircleCropTransformation()})));
            imageLoader.enqueue(requestBuilder.build());
            this.profileImage.setOnClickListener(new ProfileActionListener(this, profile, 1));
        }

        this.usernameText.setText(profile.username);

        // useNewBadges picks the server-driven scheme, where three badge slots carry an image URL,
        // a size and optional text. Otherwise the legacy agent, merchant and VIP fields are used.
        if (profile.useNewBadges) {
            if (!profile.badge1.equals("")) {
                this.verifiedBadge.setVisibility(View.VISIBLE);

                // Width and height both come from one size value, so each badge is square.
                // SizeUtil.toPixels converts it for this context before the layout params are
                // replaced.
                int width = SizeUtil.toPixels(this, profile.badge1Size);
                int height = SizeUtil.toPixels(this, profile.badge1Size);
                ViewGroup.LayoutParams params = this.verifiedBadge.getLayoutParams();
                params.width = width;
                params.height = height;
                this.verifiedBadge.setLayoutParams(params);

                ImageLoader imageLoader = Coil.imageLoader(this.verifiedBadge.getContext());
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(this.verifiedBadge.getContext());
                requestBuilder.data(profile.badge1);
                requestBuilder.target(this.verifiedBadge);
                imageLoader.enqueue(requestBuilder.build());
            } else {
                // An empty badge URL hides the slot, which leaves no gap in the row.
                this.verifiedBadge.setVisibility(View.GONE);
            }

            if (!profile.badge2.equals("")) {
                this.agent1Badge.setVisibility(View.VISIBLE);

                int width = SizeUtil.toPixels(this, profile.badge2Size);
                int height = SizeUtil.toPixels(this, profile.badge2Size);
                ViewGroup.LayoutParams params = this.agent1Badge.getLayoutParams();
                params.width = width;
                params.height = height;
                this.agent1Badge.setLayoutParams(params);

                ImageLoader imageLoader = Coil.imageLoader(this.agent1Badge.getContext());
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(this.agent1Badge.getContext());
                requestBuilder.data(profile.badge2);
                requestBuilder.target(this.agent1Badge);
                imageLoader.enqueue(requestBuilder.build());
            } else {
                this.agent1Badge.setVisibility(View.GONE);
            }

            if (!profile.badge3.equals("")) {
                this.vipImage.setVisibility(View.VISIBLE);

                int width = SizeUtil.toPixels(this, profile.badge3Size);
                int height = SizeUtil.toPixels(this, profile.badge3Size);
                ViewGroup.LayoutParams params = this.vipImage.getLayoutParams();
                params.width = width;
                params.height = height;
                this.vipImage.setLayoutParams(params);

                ImageLoader imageLoader = Coil.imageLoader(this.vipImage.getContext());
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(this.vipImage.getContext());
                requestBuilder.data(profile.badge3);
                requestBuilder.target(this.vipImage);
                imageLoader.enqueue(requestBuilder.build());
            } else {
                this.vipImage.setVisibility(View.GONE);
            }

            // Both label views are made visible first. Their final visibility is then decided only
            // by whether badge2Text and badge3Text are non-empty.
            this.agentText.setVisibility(View.VISIBLE);

            // A colour value of 0 keeps the label's current colour. Any other value is used as an
            // index into AvatarColors.colors, so it must be within that array's bounds.
            if (profile.badge2TextColor != 0) {
                this.agentText.setTextColor(AvatarColors.colors[profile.badge2TextColor].intValue());
            }

            this.vipText.setVisibility(View.VISIBLE);

            if (profile.badge3TextColor != 0) {
                this.vipText.setTextColor(AvatarColors.colors[profile.badge3TextColor].intValue());
            }

            if (profile.badge2Text.length() > 0) {
                this.agentText.setText(profile.badge2Text);
                this.agentText.setVisibility(View.VISIBLE);
            } else {
                this.agentText.setVisibility(View.GONE);
            }

            if (profile.badge3Text.length() > 0) {
                this.vipText.setText(profile.badge3Text);
                this.vipText.setVisibility(View.VISIBLE);
            } else {
                this.vipText.setVisibility(View.GONE);
            }

        } else {
            // In the legacy scheme, isAgent "1" and "2" show the agent label and the verified
            // badge. Any other value hides both and checks the merchant flag instead.
            String isAgent = profile.isAgent;

            if (isAgent.equals("1")) {
                this.agentText.setVisibility(View.VISIBLE);
                this.verifiedBadge.setVisibility(View.VISIBLE);

                if (profile.superAgent.equals("0")) {
                    this.agentText.setText("Verified Agent");
                } else {
                    this.agentText.setText("SUPER AGENT");
                }

                // A non-zero agentBadge builds the image address from the result of
                // ChatProtocol.serverUrl for a fixed prefix plus the badge value and ".png". For
                // example, agentBadge "12" gives that prefix followed by "12.png". The colour
                // filter is cleared first so the downloaded image keeps its own colours.
                if (!profile.agentBadge.equals("0")) {
                    String badgeUrl = ChatProtocol.serverUrl("https://cdn.caltario.net/badges/ic_badge") + profile.agentBadge + ".png";
                    this.verifiedBadge.setColorFilter(null);

                    RequestCreator imageRequest = Picasso.get().load(badgeUrl);
                    imageRequest.into(this.verifiedBadge);
                }

                // With agentBadge "0" no image is loaded; instead the existing badge drawable is
                // tinted with colorPrimary. SRC_IN keeps the drawable's shape.
                if (profile.agentBadge.equals("0")) {
                    this.verifiedBadge.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                }

            } else if (isAgent.equals("2")) {
                this.agentText.setVisibility(View.VISIBLE);
                this.verifiedBadge.setVisibility(View.VISIBLE);

                this.agentText.setText("Official merchant support");

                if (!profile.agentBadge.equals("0")) {
                    String badgeUrl = ChatProtocol.serverUrl("https://cdn.caltario.net/badges/ic_badge") + profile.agentBadge + ".png";
                    this.verifiedBadge.setColorFilter(null);

                    RequestCreator imageRequest = Picasso.get().load(badgeUrl);
                    imageRequest.into(this.verifiedBadge);
                }

            } else {
                this.agentText.setVisibility(View.GONE);
                this.verifiedBadge.setVisibility(View.GONE);

                // A merchant gets the merchant label and a fixed merchant badge image. The filter
                // is cleared so that image is not tinted.
                if (profile.isMerchant) {
                    this.merchantText.setText("MERCHANT");
                    this.merchantText.setVisibility(View.VISIBLE);
                    this.verifiedBadge.setVisibility(View.VISIBLE);

                    this.verifiedBadge.setColorFilter(null);
                    Picasso.get().
                            load(ChatProtocol.serverUrl("https://cdn.caltario.net/badges/ic_merchant_badge.png")).
                            into(this.verifiedBadge);
                } else {
                    this.merchantText.setVisibility(View.GONE);

                    // For a non-merchant, non-agent profile, the badge view is shown only for this
                    // one agentBadge value, with a fixed image; otherwise it stays hidden.
                    if (profile.agentBadge.equals("509")) {
                        this.verifiedBadge.setVisibility(View.VISIBLE);
                        Picasso.get().
                                load(ChatProtocol.serverUrl("https://cdn.caltario.net/badges/ic_badge509.png"))
                                .into(this.verifiedBadge);
                    }
                }
            }

            // VIP shows the badge image and label. The label text is replaced only when isVip1 is
            // non-blank; otherwise the label keeps whatever text it already has.
            if (profile.isVip) {
                this.vipImage.setVisibility(View.VISIBLE);
                this.vipText.setVisibility(View.VISIBLE);

                // Format is "<type>:<rank>"; type "1" means top buyers, anything else top boosters
                if (!StringsKt.isBlank(profile.isVip1)) {

                    // For example, "1:2" splits into type "1" and rank "2". A limit of 0 means no
                    // cap on the number of parts.
                    List<String> list = StringsKt.split(profile.isVip1, new String[]{":"}, false, 0);
                    String type = list.get(0);
                    String rank = list.get(1);

                    String rankText;
                    // The suffix is chosen from the rank text. Rank "3" gives "3rd " and rank "7"
                    // falls to the default, giving "7th ".
                    switch (rank) {
                        case "0":
                            rankText = rank + "st ";
                            break;
                        case "1":
                            rankText = rank + "st ";
                            break;
                        case "2":
                            rankText = rank + "nd ";
                            break;
                        case "3":
                            rankText = rank + "rd ";
                            break;
                        default:
                            rankText = rank + "th ";
                            break;
                    }

                    // The builder only receives the finished rankText. Continuing the example,
                    // "1:2" ends up as "2nd VIP member of the month(Top Buyers)".
                    StringBuilder stringBuilder = new StringBuilder();

                    if (Intrinsics.areEqual(type, "1")) {
                        rankText += "VIP member of the month(Top Buyers)";
                    } else {
                        rankText += "VIP member of the month(Top Boosters)";
                    }

                    String vip1 = stringBuilder.append(rankText).toString();
                    this.vipText.setText(vip1);
                }
            } else {
                this.vipImage.setVisibility(View.GONE);
                this.vipText.setVisibility(View.GONE);
            }
        }

        // The status is formatted as HTML. On API 24 and above it goes through x_2.k; on older
        // releases it goes through the one-argument Html.fromHtml.
        this.statusText.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? x_2.k(profile.status)
                : Html.fromHtml(profile.status)
        );

        // Friends keep the button's existing image and get action code 2. Non-friends see
        // ic_add_box and get code 3.
        if (profile.isFriend) {
            this.chatImage.setOnClickListener(new ProfileActionListener(this, profile, 2));
        } else {
            this.chatImage.setImageResource(net.caltario.R.drawable.ic_add_box);
            this.chatImage.setOnClickListener(new ProfileActionListener(this, profile, 3));
        }

        String birthdate = profile.birthdate;
        // A birthdate of "0" skips the age, so ageText keeps its layout text. Any other value must
        // be a decimal millisecond count, because Long.parseLong throws NumberFormatException
        // otherwise.
        if (!birthdate.equals("0")) {
            long millis = Long.parseLong(birthdate);
            Calendar now = Calendar.getInstance();
            Calendar dob = Calendar.getInstance();
            dob.setTimeInMillis(millis);
            // Age in whole years: a year is taken off while this year's birthday has not yet come.
            int age = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
            // Take someone born in May of year Y and checked in March of year Y+24. The year
            // difference is 24, and because March comes before May the result drops to 23. On the
            // birthday itself the age stays 24.
            if (now.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)))
                age--;
            this.ageText.setText(String.valueOf(age));
        }

        // Turn a two-letter country code into its regional indicator flag emoji
        String country = profile.country;
        // "N/A" is shown unless the code is exactly two characters and both are letters.
        String flag = "N/A";
        if (country.length() == 2) {
            String src = country.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(src, "toUpperCase(...)");
            // Subtracting -127397 adds 127397, moving an upper-case letter into the regional
            // indicator block. For example, 'U' (85) becomes 127482 (U+1F1FA) and 'S' (83) becomes
            // 127480. Together the pair renders as a flag.
            int firstCodePoint = Character.codePointAt(src, 0) - -127397;
            int secondCodePoint = Character.codePointAt(src, 1) - -127397;
            // Both code points are computed first but used only after this letter check, so codes
            // such as "1A" stay "N/A".
            if (Character.isLetter(src.charAt(0)) && Character.isLetter(src.charAt(1))) {
                char[] chars = Character.toChars(firstCodePoint);
                Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
                String firstFlagPart = new String(chars);
                char[] chars2 = Character.toChars(secondCodePoint);
                Intrinsics.checkNotNullExpressionValue(chars2, "toChars(...)");
                flag = firstFlagPart + new String(chars2);
            }
        }
        this.countryFlagText.setText(flag);
        // The flag block becomes clickable only when a flag was produced. The Locale is built from
        // the original country string, not from its upper-cased copy.
        if (!Intrinsics.areEqual(flag, "N/A")) {
            Locale locale = new Locale("", profile.country);
            this.countryFlagView.setOnClickListener(new ActionClickListener(this, 1, locale));
        }

        String gender = profile.gender;
        // Gender "1" and "2" map to localised male and female strings; every other value,
        // including empty, shows "N/A".
        if (gender.equals("1")) {
            this.genderText.setText(this.getString(R.string.gender_male));
        } else if (gender.equals("2")) {
            this.genderText.setText(this.getString(R.string.gender_female));
        } else {
            this.genderText.setText("N/A");
        }

        // These profile fields are passed straight to setText, so the screen shows whatever text
        // the profile carries, without formatting.
        this.regDateText.setText(profile.regDate);
        this.idText.setText("ID: " + profile.userId);
        this.friendsCountText.setText(profile.friendsCount);
        this.receivedGiftText.setText(profile.receivedGifts);
        this.sendGiftText.setText(profile.sentGifts);
        this.viewsCountText.setText(profile.viewsCount);

        // The username's context menu is attached only if a room is open when this event arrives.
        // Opening a room later does not add it to this screen.
        if (ChatProtocol.currentRoomOpen) {
            this.usernameText.setOnCreateContextMenuListener(new ProfileMenuListener(profile));
        }
    }
}
