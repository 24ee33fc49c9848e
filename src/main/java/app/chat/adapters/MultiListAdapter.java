/*
 * One RecyclerView adapter serves four list kinds, chosen by its fixed type: coin packages (0), a
 * room's role list of usernames (1), session logs (2) and, for any other value, chat rooms. The
 * loosely typed fields items and extra carry different data per type. onCreateViewHolder,
 * onBindViewHolder and getItemCount each switch on type the same way, so a holder is cast back to
 * the class created for it. The String constructor builds the room list, with a mode string in
 * extra and an empty list ready for addItems. The int constructor leaves items unset, so the
 * caller must assign it (or extra, for type 1) before the list is shown.
 */
package app.chat.adapters;

import net.caltario.R;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.chat.AvatarColors;
import app.chat.Room;
import app.chat.ui.ActionClickListener;
import app.chat.ui.ActionClickListener2;
import app.chat2.ConversationViewHolder;
import app.ui.ChatUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import model.CoinPackage;
import model.SessionLog;

import net.caltario.view.ui.icon.MaterialLetterIcon;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

public final class MultiListAdapter extends RecyclerView.Adapter {
    /**
     * List kind; it is final, so the cases below never mix within one adapter.
     */
    public final int type;
    /**
     * Meaning depends on type: the username list for type 1, the cached default text colour (an
     * Integer filled on first bind) for type 2, and for the room list a mode string compared with
     * "active", "search" and "favourite".
     */
    public Object extra;
    /**
     * The room whose role list type 1 shows; its remove clicks act on this room.
     */
    public String room;
    /**
     * Row data for types 0 and 2 and for the room list; it is cast to ArrayList or List at each
     * use, so it must hold that type's record class.
     */
    public Object items;

    public MultiListAdapter(int i) {
        super();
        type = i;
    }

    /**
     * Appends to the current list, so items must already hold an ArrayList; notifyDataSetChanged
     * then redraws every row.
     */
    public void addItems(ArrayList list) {
        ((ArrayList) items).addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list rather than emptying it, which also works when items was never set; any
     * reference held elsewhere to the old list keeps its contents.
     */
    public void clearItems() {
        items = new ArrayList();
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        String str1;
        // Each case casts the holder to the class that onCreateViewHolder built for the same type.
        switch (type) {
            case 0: {
                CoinPackageViewHolder holder5 = (CoinPackageViewHolder) baseViewHolder;
                CoinPackage item6 = (CoinPackage) ((ArrayList) items).get(i);
                Intrinsics.checkNotNullParameter(item6, "item");
                String colorCode6 = item6.colorCode;
                String packageId6 = item6.packageId;
                String amount6 = item6.amount;
                // The colour code is normalised by stripping every '#' and adding one back, so
                // "ff8800" and "#ff8800" both become "#ff8800"; Color.parseColor throws
                // IllegalArgumentException on a value it cannot parse.
                String text2 = StringsKt.replace(colorCode6, "#", "", false);
                String amount7 = amount6;
                String packageId7 = packageId6;
                GradientDrawable background = new GradientDrawable();
                // Shape 0 is GradientDrawable.RECTANGLE, so the swatch is a 25 by 25 pixel square
                // in the package colour.
                background.setShape(0);
                background.setColor(Color.parseColor("#".concat(text2)));
                background.setSize(25, 25);
                holder5.colorIcon.setImageDrawable(background);
                String title = item6.title;
                // For example, amount "500" and validityDays 30 give "500 TCoins - Validity: 30
                // days".
                String subtitle = item6.amount + " TCoins - Validity: " + item6.validityDays + " days";
                TextView titleText = holder5.titleText;
                titleText.setText(title);
                titleText.setTextColor(Color.parseColor("#".concat(text2)));
                holder5.subtitleText.setText(subtitle);
                String flag = item6.flag;
                // Flag "1" hides the check icon with INVISIBLE (4), which keeps its space in the
                // layout; any other flag, null included, shows it (0 is VISIBLE).
                boolean equal = Intrinsics.areEqual(flag, "1");
                ImageView checkIcon = holder5.checkIcon;
                if (equal) {
                    checkIcon.setVisibility(4);
                } else {
                    checkIcon.setVisibility(0);
                }
                ActionClickListener2 clickL7 = new ActionClickListener2(holder5.adapter, packageId7, amount7, 4);
                checkIcon.setOnClickListener(clickL7);
                return;
            }
            case 1: {
                ProductHolder holder = (ProductHolder) baseViewHolder;
                // Type 1 reads its rows from extra, not items, matching getItemCount.
                str1 = (String) ((List) extra).get(i);
                Intrinsics.checkNotNullParameter(str1, "username");
                holder.title.setText(str1);
                ActionClickListener2 clickListener2 = new ActionClickListener2(holder.owner, holder, str1, 5);
                holder.icon.setOnClickListener(clickListener2);
                return;
            }
            case 2: {
                CardHolder holder4 = (CardHolder) baseViewHolder;
                SessionLog user4 = (SessionLog) ((List) items).get(i);
                Intrinsics.checkNotNullParameter(user4, "sessionLog");
                MultiListAdapter owner4 = holder4.owner;
                // extra is shared by every row, so the colour from the first bind becomes the
                // reference for all later rows; it must be captured before any title is painted
                // blue.
                Integer colorId4 = (Integer) owner4.extra;
                TextView title4 = holder4.title;
                // Remember the default text colour before it is overridden for active sessions
                if (colorId4 == null) {
                    owner4.extra = Integer.valueOf(title4.getCurrentTextColor());
                }
                boolean active4 = user4.active;
                TextView ssid4 = holder4.subtitle;
                if (active4) {
                    title4.setTextColor(ContextCompat.getColor(title4.getContext(), R.color.blue_800));
                    ssid4.setTextColor(ContextCompat.getColor(title4.getContext(), R.color.blue_800));
                    str1 = user4.name;
                    title4.setText(str1);
                    str1 = "Active now";
                    ssid4.setText(str1);
                } else {
                    // Inactive rows restore the cached colour, undoing the blue that a recycled
                    // holder may carry from an active session.
                    Integer color5 = (Integer) owner4.extra;
                    Intrinsics.checkNotNull(color5);
                    title4.setTextColor(color5.intValue());
                    Integer color6 = (Integer) owner4.extra;
                    Intrinsics.checkNotNull(color6);
                    ssid4.setTextColor(color6.intValue());
                    String sd = user4.name;
                    title4.setText(sd);
                    // lastSeen is in epoch milliseconds: today shows only the time (flag 1 is
                    // FORMAT_SHOW_TIME), and earlier dates get a relative string; 3600000 and
                    // 86400000 are one hour and one day in milliseconds.
                    long l4 = user4.lastSeen;
                    boolean none4 = DateUtils.isToday(l4);
                    if (none4) {
                        Context context4 = ChatUtils.appContext;
                        if (context4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appContext");
                            throw null;
                        }
                        str1 = DateUtils.formatDateRange(context4, l4, l4, 1);
                        Intrinsics.checkNotNull(str1);
                    } else {
                        Context context5 = ChatUtils.appContext;
                        if (context5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appContext");
                            throw null;
                        }
                        str1 = DateUtils.getRelativeDateTimeString(context5, l4, 3600000L, 86400000L, 0).toString();
                    }
                    ssid4.setText(str1);
                }
                return;
            }
            default: {
                // Room list: the mode string in extra changes both the member count text and
                // whether the position badge shows.
                ConversationViewHolder holder2 = (ConversationViewHolder) baseViewHolder;
                Room room2 = (Room) ((ArrayList) items).get(i);
                Intrinsics.checkNotNullParameter(room2, "room");
                TextView nameText = holder2.messageText;
                String roomName3 = room2.roomName;
                nameText.setText(roomName3);
                MultiListAdapter adp2 = holder2.adapter;
                // "active" shows just the current count, e.g. 7; other modes show current over
                // maximum, so usersCount 7 and maxUsersCount 20 give "7/20".
                if (Intrinsics.areEqual((String) adp2.extra, "active")) {
                    holder2.timeText.setText(String.valueOf(room2.usersCount));
                } else {
                    TextView timeText3 = holder2.timeText;
                    str1 = room2.usersCount + "/" + room2.maxUsersCount;
                    timeText3.setText(str1);
                }
                boolean enabled2 = room2.membersOnly;
                // GONE removes the icon from the layout entirely, so rooms without the flag leave
                // no gap for it.
                if (enabled2) {
                    holder2.statusIcon.setVisibility(View.VISIBLE);
                } else {
                    holder2.statusIcon.setVisibility(View.GONE);
                }
                enabled2 = room2.passwordEnabled;
                if (enabled2) {
                    holder2.pinIcon.setVisibility(View.VISIBLE);
                } else {
                    holder2.pinIcon.setVisibility(View.GONE);
                }
                // Where the adapter position is below 100 the count shows position+1, so 0 reads "1". At 100 or more,
                // the count and badge go invisible with empty text.
                if (holder2.getAdapterPosition() < 100) {
                    str1 = String.valueOf(holder2.getAdapterPosition() + 1);
                    holder2.countText.setText(str1);
                    holder2.countText.setVisibility(View.VISIBLE);
                    holder2.unreadBadge.setVisibility(View.VISIBLE);
                } else {
                    str1 = "";
                    holder2.countText.setText(str1);
                    holder2.countText.setVisibility(View.INVISIBLE);
                    holder2.unreadBadge.setVisibility(View.INVISIBLE);
                }
                // This runs after the count logic so that these three modes hide the count
                // whatever the adapter position was.
                String mode = (String) adp2.extra;
                if (Intrinsics.areEqual(mode, "active")) {
                    holder2.countText.setVisibility(View.GONE);
                    holder2.unreadBadge.setVisibility(View.INVISIBLE);
                } else if (Intrinsics.areEqual(mode, "search")) {
                    holder2.countText.setVisibility(View.GONE);
                    holder2.unreadBadge.setVisibility(View.INVISIBLE);
                } else if (Intrinsics.areEqual(mode, "favourite")) {
                    holder2.countText.setVisibility(View.GONE);
                    holder2.unreadBadge.setVisibility(View.INVISIBLE);
                }
                // Avatar colour index wraps for positions above 100
                int position2;
                // The test is strictly greater, so position 100 keeps index 100, while 101 becomes
                // 1.
                if (holder2.getAdapterPosition() > 100) {
                    // For example, a position of 250 picks colour 50.
                    position2 = holder2.getAdapterPosition() % 100;
                } else {
                    position2 = holder2.getAdapterPosition();
                }
                View divider2 = holder2.divider;
                MaterialLetterIcon icon3 = holder2.avatarIcon;
                boolean enabled5 = room2.vipEnabled;
                // VIP rooms show the divider and the group icon coloured by position but set no
                // letter on it; other rooms hide the divider and show one initial of the room name
                // in the plain avatar.
                if (enabled5) {
                    divider2.setVisibility(View.VISIBLE);
                    icon3.setVisibility(View.GONE);
                    holder2.groupIcon.setInitialsNumber(1);
                    holder2.groupIcon.setLetterSize(17);
                    holder2.groupIcon.setShapeColor(AvatarColors.colors[position2]);
                } else {
                    divider2.setVisibility(View.GONE);
                    icon3.setVisibility(View.VISIBLE);
                    icon3.setInitialsNumber(1);
                    icon3.setLetterSize(17);
                    icon3.setShapeColor(AvatarColors.colors[position2]);
                    icon3.setLetter(roomName3);
                }
                // The row's click listener gets the room with action code 9, and the holder
                // supplies the long-press context menu.
                ActionClickListener clickListener5 = new ActionClickListener(room2, 9, holder2);
                View clickMsg5 = holder2.container;
                clickMsg5.setOnClickListener(clickListener5);
                clickMsg5.setOnCreateContextMenuListener(holder2);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2;
        // Each layout is inflated with attachToRoot false so the RecyclerView attaches it; type 1
        // reuses the contact_user_item layout that ChatAdapter's mode 0 also uses.
        int i3 = type;
        LayoutInflater layoutInflater;
        View efc;
        switch (i3) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                i2 = R.layout.coin_package_item;
                layoutInflater = LayoutInflater.from(viewGroup.getContext());
                efc = layoutInflater.inflate(i2, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(efc, "inflate(...)");
                return new CoinPackageViewHolder(this, efc);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                i2 = R.layout.contact_user_item;
                layoutInflater = LayoutInflater.from(viewGroup.getContext());
                efc = layoutInflater.inflate(i2, viewGroup, false);
                Intrinsics.checkNotNull(efc);
                return new ProductHolder(this, efc);
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                i2 = R.layout.online_list_item;
                layoutInflater = LayoutInflater.from(viewGroup.getContext());
                efc = layoutInflater.inflate(i2, viewGroup, false);
                Intrinsics.checkNotNull(efc);
                return new CardHolder(this, efc);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                i2 = R.layout.room_list_item_v1;
                layoutInflater = LayoutInflater.from(viewGroup.getContext());
                efc = layoutInflater.inflate(i2, viewGroup, false);
                Intrinsics.checkNotNull(efc);
                return new ConversationViewHolder(this, efc);
        }
    }

    @Override
    public final int getItemCount() {
        // Type 1 counts extra and the rest count items, so whichever list the type reads must be
        // non-null by the first layout pass.
        int i = type;
        switch (i) {
            case 0:
                return ((ArrayList) items).size();
            case 1:
                return ((List) extra).size();
            case 2:
                return ((List) items).size();
            default:
                return ((ArrayList) items).size();
        }
    }

    /**
     * Room-list constructor: type 3 routes to the default branches, q becomes the mode string in
     * extra, and items starts empty so addItems can append.
     */
    public MultiListAdapter(String q) {
        super();
        type = 3;
        extra = q;
        items = new ArrayList();
    }
}
