/*
 * A RecyclerView adapter whose fixed mode, set in the constructor, decides what every row is. Mode
 * 0 binds plain name strings to UserViewHolder rows, mode 1 binds ConversationItem records to
 * summary cards, and any other mode binds Message objects to chat bubbles. onCreateViewHolder and
 * onBindViewHolder branch on that same mode, so the holder built for a row is the one the bind
 * later casts to. In mode 2, getItemViewType also splits messages by sender and message type into
 * view-type codes, which onCreateViewHolder turns into layouts. The shared items list must hold
 * elements of the mode's type before the RecyclerView asks for a count or a binding.
 */
package app.chat.adapters;

import net.caltario.R;

import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.chat2.ContextMenuOpener;
import app.chat2.MessageViewHolder;
import app.chat.ui.ActionClickListener;
import app.chat.ui.ActionClickListener2;
import app.ui.ChatUtils;
import app.ui.callbacks.ClickDispatcher;

import java.io.File;
import java.util.List;

import model.ConversationItem;

import net.caltario.main.Message;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.util.StringBuilderUtil;

import androidx.core.content.ContextCompat;

public final class ChatAdapter extends RecyclerView.Adapter {
    /**
     * Display mode; it is final, so one adapter instance never switches between row kinds.
     */
    public final int type;
    /**
     * Row data, read by index in every bind and in getItemCount; each bind casts elements without
     * checking, so they must be String, ConversationItem or Message to match the mode.
     */
    public List items;

    public ChatAdapter(int i) {
        super();
        this.type = i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        // Messages are handled first, then summary cards (mode 1), then the user list (mode 0) at
        // the bottom; each branch returns, so only one runs per call.
        int i2 = this.type;
        String str;
        if (i2 != 0) {
            Context context;
            String relativeDateTimeString;
            if (i2 != 1) {
                MessageViewHolder holder = (MessageViewHolder) baseViewHolder;
                Message item = (Message) this.items.get(i);
                Intrinsics.checkNotNullParameter(item, "message");
                // Timestamps are epoch milliseconds: a time from today shows only the clock time
                // (flag 1 is DateUtils.FORMAT_SHOW_TIME), while older ones get a relative
                // date-time string with hour resolution and a one-day transition.
                long j = item.getMessageTime();
                if (DateUtils.isToday(j)) {
                    context = ChatUtils.appContext;
                    // ChatUtils.appContext is a late-initialised global; if it was never set,
                    // binding throws UninitializedPropertyAccessException instead of formatting
                    // with a null context.
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appContext");
                        throw null;
                    }
                    relativeDateTimeString = DateUtils.formatDateRange(context, j, j, 1);
                    Intrinsics.checkNotNull(relativeDateTimeString);
                } else {
                    context = ChatUtils.appContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appContext");
                        throw null;
                    }
                    relativeDateTimeString = DateUtils.getRelativeDateTimeString(context, j, DateUtils.HOUR_IN_MILLIS, DateUtils.DAY_IN_MILLIS, 0).toString();
                }
                holder.timeText.setText(relativeDateTimeString);
                // Status icons are only touched for the user's own messages; the colour filter is
                // cleared first because a recycled holder may still carry the grey tint set for
                // status 3.
                if (item.isMine()) {
                    ImageView statusImage = holder.statusImage;
                    statusImage.setColorFilter(null);
                    i = item.getMessageStatus();
                    // Statuses 0, 1 and 2 each pick their own icon; 3 reuses status 2's icon
                    // tinted grey_200 with SRC_IN, which recolours only its opaque pixels, and any
                    // other value leaves the icon as it was.
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i == 3) {
                                    statusImage.setImageResource(R.drawable.button_icon_101);
                                    statusImage.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.grey_200), PorterDuff.Mode.SRC_IN);
                                }
                            } else {
                                statusImage.setImageResource(R.drawable.button_icon_101);
                            }
                        } else {
                            statusImage.setImageResource(R.drawable.button_icon_121);
                        }
                    } else {
                        statusImage.setImageResource(R.drawable.button_icon_120);
                    }
                }
                // Message type 1 fills the text view, 2 loads an image, 3 wires the badge when a
                // URL is present, and 5 shows the body with an action button; other types set no
                // content.
                i2 = item.getMessageType();
                if (i2 != 1) {
                    if (i2 == 2) {
                        str = item.getMessageUrl();
                        if (!StringsKt.isBlank(str)) {
                            // requestState goes to the image's click listener and is set true only
                            // for the user's own media that is not uploaded yet, i.e. when the
                            // image came from a local file.
                            Ref.BooleanRef requestState = new Ref.BooleanRef();
                            ImageView mediaImage = holder.avatarImage;
                            if (item.isMine()) {
                                // Uploaded media loads from its URL; before upload, messageUrl is
                                // treated as a local file path and wrapped as a file Uri for
                                // Picasso.
                                if (item.getMediaUploaded()) {
                                    RequestCreator imageRequest = Picasso.get().load(item.getMessageUrl());
                                    imageRequest.error(R.drawable.button_icon_122);
                                    // fit() sizes the decode to the ImageView's measured bounds
                                    // and waits for layout if needed; the error drawable replaces
                                    // any image that fails to load.
                                    imageRequest.fit();
                                    imageRequest.into(mediaImage);
                                } else {
                                    // Not uploaded yet: load the local file instead
                                    requestState.element = true;
                                    Picasso imageLoader = Picasso.get();
                                    File file = new File(item.getMessageUrl());
                                    Uri uri = Uri.fromFile(file);
                                    RequestCreator imageRequest = imageLoader.load(uri);
                                    imageRequest.error(R.drawable.button_icon_122);
                                    imageRequest.fit();
                                    imageRequest.into(mediaImage);
                                }
                            } else {
                                RequestCreator imageRequest = Picasso.get().load(item.getMessageUrl());
                                imageRequest.error(R.drawable.button_icon_122);
                                imageRequest.fit();
                                imageRequest.into(mediaImage);
                            }
                            mediaImage.setOnClickListener(new ActionClickListener2(holder, item, requestState, 7));
                        }
                    } else if (i2 != 3) {
                        if (i2 == 5) {
                            holder.nameText.setText(item.getMessageBody());
                            ActionClickListener actionClickListener = new ActionClickListener(item, 7, holder);
                            holder.actionButton.setOnClickListener(actionClickListener);
                        }
                    } else {
                        // Type 3 gets a badge click handler only when its URL is non-blank; a
                        // blank URL adds none.
                        str = item.getMessageUrl();
                        if (!StringsKt.isBlank(str)) {
                            ClickDispatcher clickDispatcher = new ClickDispatcher(12, item);
                            holder.badgeText.setOnClickListener(clickDispatcher);
                        }
                    }
                } else {
                    holder.messageText.setText(item.getMessageBody());
                }
                // Every message row ends here whatever its type: the holder builds the context
                // menu and a ContextMenuOpener receives plain clicks on the container.
                View container = holder.container;
                container.setOnCreateContextMenuListener(holder);
                container.setOnClickListener(new ContextMenuOpener());
                return;
            }
            SummaryHolder holder2 = (SummaryHolder) baseViewHolder;
            ConversationItem conversation = (ConversationItem) this.items.get(i);
            Intrinsics.checkNotNullParameter(conversation, "item");
            // The card reuses the holder's amount, description and balance views for recipient,
            // sender and the status change, so fromStatus A and toStatus B read "A -> B".
            str = StringBuilderUtil.concat("To: ", conversation.recipientName);
            holder2.amount.setText(str);
            str = StringBuilderUtil.concat("By: ", conversation.senderName);
            holder2.description.setText(str);
            str = StringBuilderUtil.concatThree(conversation.fromStatus, " -> ", conversation.toStatus);
            holder2.balance.setText(str);
            // timestamp is a string of epoch milliseconds; a non-numeric value makes
            // Long.parseLong throw NumberFormatException during the bind.
            long date = Long.parseLong(conversation.timestamp);
            if (DateUtils.isToday(date)) {
                context = ChatUtils.appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                relativeDateTimeString = DateUtils.formatDateRange(context, date, date, 1);
                Intrinsics.checkNotNull(relativeDateTimeString);
            } else {
                context = ChatUtils.appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                relativeDateTimeString = DateUtils.getRelativeDateTimeString(context, date, DateUtils.HOUR_IN_MILLIS, DateUtils.DAY_IN_MILLIS, 0).toString();
            }
            holder2.date.setText(relativeDateTimeString);
            return;
        }
        // Mode 0: each item is a bare username string, and the remove button's listener gets the
        // owning adapter, the holder and the name, with action code 3.
        UserViewHolder holder3 = (UserViewHolder) baseViewHolder;
        String name = (String) this.items.get(i);
        Intrinsics.checkNotNullParameter(name, "username");
        holder3.nameText.setText(name);
        ActionClickListener2 actionClickListener2 = new ActionClickListener2(holder3.adapter, holder3, name, 3);
        holder3.removeButton.setOnClickListener(actionClickListener2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each layout is inflated with attachToRoot false, because the RecyclerView attaches the
        // row itself.
        int i2 = this.type;
        LayoutInflater layoutInflater;
        int i3;
        View view;
        if (i2 != 0) {
            if (i2 != 1) {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View messageView;
                // View type 5 is checked before the switch, and 11-13 and 21-23 come from
                // getItemViewType; for example, an incoming image arrives as 22 and gets
                // message_incoming_image. Any other code falls back to the outgoing text layout.
                if (i != 5) {
                    switch (i) {
                        case 11:
                            messageView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_outgoing_text, viewGroup, false);
                            break;
                        case 12:
                            messageView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_outgoing_image, viewGroup, false);
                            break;
                        case 13:
                            messageView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_outgoing_audio, viewGroup, false);
                            break;
                        case 21:
                            messageView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_incoming_text, viewGroup, false);
                            break;
                        case 22:
                            messageView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_incoming_image, viewGroup, false);
                            break;
                        case 23:
                            messageView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_incoming_audio, viewGroup, false);
                            break;
                        default:
                            messageView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_outgoing_text, viewGroup, false);
                            break;
                    }
                } else {
                    messageView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_notification, viewGroup, false);
                }
                Intrinsics.checkNotNull(messageView);
                return new MessageViewHolder(this, messageView);
            } else {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                i3 = R.layout.order_summary_card;
                layoutInflater = LayoutInflater.from(viewGroup.getContext());
                view = layoutInflater.inflate(i3, viewGroup, false);
                Intrinsics.checkNotNull(view);
                return new SummaryHolder(view);
            }
        } else {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            i = R.layout.contact_user_item;
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
            view = layoutInflater.inflate(i, viewGroup, false);
            Intrinsics.checkNotNull(view);
            return new UserViewHolder(this, view);
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Only mode 2 splits rows into view types; other modes return the default, so each of them
        // uses a single layout.
        if (this.type == 2) {
            // For example, the user's own image message (type 2) returns 12, which
            // onCreateViewHolder inflates as message_outgoing_image.
            Message message = (Message) this.items.get(i);
            int messageType = message.getMessageType();
            // Own messages use 11-13, others' 21-23; type 5 is shared, unknown types fall back to text
            if (message.isMine()) {
                if (messageType == 2) {
                    return 12;
                }
                if (messageType == 3) {
                    return 13;
                }
                if (messageType == 5) {
                    return 5;
                }
                return 11;
            }
            if (messageType == 2) {
                return 22;
            }
            if (messageType == 3) {
                return 23;
            }
            if (messageType == 5) {
                return 5;
            }
            return 21;
        }
        return super.getItemViewType(i);
    }

    @Override
    public final int getItemCount() {
        // Every mode counts the shared items list, so it must be non-null by the first layout
        // pass.
        switch (this.type) {
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }
}
