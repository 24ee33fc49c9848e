/*
 * Mixes Compose UI helpers with chat storage. imageTitleItem and playerBottomSheet emit UI through
 * a composer and register a restart lambda that captures the same arguments. saveMessageToChat and
 * updateMessageStatus read and write the Message and Chat boxes of the shared AppHelpers.boxStore,
 * keeping each user's Chat row in step with a message. Both storage methods need that store to be
 * set first; otherwise they throw an uninitialized-property exception. The other static helpers
 * check zoom ordering, derive an adjusted typeface and start an image picker, and the instance
 * methods give subclasses a show/hide contract that is not dismissable by default.
 */
package app.ui;

import Z.Z1_2;
import Z.j2_2;

import app.chat.ChatEntityInfo;
import app.chat.MessageEntityInfo;
import app.compose.ComposableRestartLambda;
import app.player.PlayerViewModel2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.widget.Toast;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import net.caltario.main.Chat;
import net.caltario.main.Message;

public abstract class ChatHelper {
    /**
     * Lays out a clickable row with 8 of spacing: a 64-size image from imageUrl, then the title
     * and subtitle texts. dirty starts as the caller's changed flags. For each 3-bit parameter
     * slot the caller left at 0, f or h on the argument picks the higher or lower value. For
     * example, imageUrl's slot (mask 14) becomes 4 or 2, and title's slot (mask 112) becomes 32 or
     * 16.
     */
    public static final void imageTitleItem(final String imageUrl, final String title, final String subtitle, final C.M_2 onClick, c0.q_2 composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        composer.U(1459988385);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.f(imageUrl) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.f(subtitle) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the lower value written into each of the four slots. The body is
        // skipped only when the flags under mask 5851 equal exactly that and composer.z() also
        // holds.
        if ((dirty & 5851) == 1170 && composer.z()) {
            composer.N();
        } else {
            o0.o modifier = o0.o.a;
            float spacing = 8;
            // The row modifier first adds the 8 spacing through layout.b_2.g, then passes onClick
            // to a_2.c.
            o0.r_2 clickableModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.b_2.g(modifier, spacing), false, null, onClick, 7);
            o0.g_2 alignment = o0.b_2.Z;
            I.u_2 measurePolicy = I.s_2.a(I.j_2.c, alignment, composer, 48);
            int compositeKeyHash = composer.P;
            c0.g0_2 localMap = composer.m();
            o0.r_2 materializedModifier = o0.a_2.d(composer, clickableModifier);
            N0.n_2 nodeConstructor = N0.i_2.b;
            // A node is built from nodeConstructor only when composer.O is set; otherwise f0()
            // runs. After that, the measure policy, local map, key hash and modifier are written
            // in that order.
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            c0.d_2.S(N0.i_2.f, composer, measurePolicy);
            c0.d_2.S(N0.i_2.e, composer, localMap);
            N0.h_2 setCompositeKeyHash = N0.i_2.i;
            // The composite key hash is written only when composer.O is set or the value from I()
            // differs from composer.P read above.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                B.a_2.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            c0.d_2.S(N0.i_2.c, composer, materializedModifier);
            // (dirty & 14) forwards imageUrl's slot as is, because imageUrl is also the image
            // call's first argument.
            t8.a_2.a(imageUrl, null, androidx.compose.foundation.layout.c_2.g(modifier, 64), null, composer, (dirty & 14) | 432, 1016);
            I.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            // Shifting dirty right by 3 moves title's slot into the first slot: 32 becomes 4 and
            // 16 becomes 2, matching title's place as first argument. The size 14 and weight
            // b1.k_2.B are fixed.
            j2_2.b(title, null, 0L, android.support.v4.media.session.b_2.x(14), null, b1.k_2.B, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((dirty >> 3) & 14) | 199680, 0, 131030);
            // Subtitle's slot sits at 256/128, so a shift by 6 lands it at 4/2. It is drawn at
            // size 12, with v0.t_2.d in the position the title call leaves at 0L.
            j2_2.b(subtitle, null, v0.t_2.d, android.support.v4.media.session.b_2.x(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((dirty >> 6) & 14) | 3456, 0, 131058);
            composer.q(true);
        }
        // The restart lambda captures the original changed flags rather than dirty, so a rerun
        // computes dirty again from scratch.
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposableRestartLambda(imageUrl, title, subtitle, onClick, changed, 4);
        }
    }

    /**
     * Shows a sheet bound to sheetState. Its actions go to ViewModelActions of kind 0, and its
     * content is a BottomSheetContent that receives the coroutine scope, sheet state and view
     * model. (changed << 6) & 896 moves sheetState's slot from mask 14 to mask 896, so a flag of 4
     * becomes 256, because sheetState is the third argument of Z.k1.a.
     */
    public static final void playerBottomSheet(final Z1_2 sheetState, final kotlinx.coroutines.CoroutineScope coroutineScope, final PlayerViewModel2 viewModel, c0.q_2 composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetState, "modalSheetState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.U(-36510065);
        Z.k1.a(new ViewModelActions(viewModel, 0), null, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null, k0.f_2.c(748974508, new BottomSheetContent(0, coroutineScope, sheetState, viewModel), composer), composer, (changed << 6) & 896, 384);
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            // Registers a ScreenContentLambda of kind 0 holding the same arguments and the
            // original changed flags.
            scope.d = new ScreenContentLambda(sheetState, coroutineScope, viewModel, changed, 0);
        }
    }

    /**
     * Requires the strict order minimumZoom < mediumZoom < maximumZoom, so equal values fail. For
     * example, 1, 1, 3 throws on the first check and 1, 2, 2 on the second. A NaN argument makes
     * both comparisons false, so it passes.
     */
    public static void validateZoomLevels(float minimumZoom, float mediumZoom, float maximumZoom) {
        if (minimumZoom >= mediumZoom) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        }
        if (mediumZoom >= maximumZoom) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    /**
     * Returns null when there is nothing to apply: below API 31, when the adjustment is
     * Integer.MAX_VALUE (Android's undefined value) or 0, or when typeface is null.
     */
    public static Typeface adjustFontWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31 || configuration.fontWeightAdjustment == Integer.MAX_VALUE || configuration.fontWeightAdjustment == 0 || typeface == null) {
            return null;
        }
        // The summed weight is clamped to 1..1000, and italic is kept. Weight 400 with adjustment
        // 300 gives 700; weight 900 with adjustment 300 gives 1000.
        return Typeface.create(typeface, kotlin.ranges.RangesKt.coerceIn(configuration.fontWeightAdjustment + typeface.getWeight(), 1, 1000), typeface.isItalic());
    }

    public static void pickImage(Activity activity) {
        Intent intent = new Intent("android.intent.action.GET_CONTENT").setType("image/*");
        try {
            activity.startActivityForResult(intent, 9162);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity.getApplicationContext(), 2131886191, 0).show();
        }
    }

    /**
     * Stores message and refreshes the Chat row for its username, returning the long from
     * messageBox.d(message). It returns 0 when skipDuplicate is set and a match already exists,
     * and in that case the chat row is left untouched.
     */
    public static long saveMessageToChat(Message message, boolean skipDuplicate, boolean incrementNewCount) {
        BoxStore boxStore = AppHelpers.boxStore;
        if (boxStore == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        io.objectbox.Box messageBox = boxStore.c(Message.class);
        BoxStore chatStore = AppHelpers.boxStore;
        if (chatStore == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        io.objectbox.Box chatBox = chatStore.c(Chat.class);
        if (skipDuplicate) {
            // Nothing is saved when a message with the same uid and username is already stored
            io.objectbox.Property uidProperty = MessageEntityInfo.messageUid;
            String messageUid = message.getMessageUid();
            io.objectbox.Property usernameProperty = MessageEntityInfo.username;
            String username = message.getUsername();
            QueryBuilder builder = messageBox.e();
            // C.k_2.d always gets the constant 1, so every call takes the same case, and the
            // default throws UnsupportedOperationException. The same switch is repeated for every
            // string condition in this file.
            switch (C.k_2.d(1)) {
                case 0:
                    builder.f(uidProperty, messageUid);
                    break;
                case 1:
                    builder.q(uidProperty, messageUid);
                    break;
                case 2:
                    builder.h(uidProperty, messageUid);
                    break;
                case 3:
                    builder.j(uidProperty, messageUid);
                    break;
                case 4:
                    builder.m(uidProperty, messageUid);
                    break;
                case 5:
                    builder.o(uidProperty, messageUid);
                    break;
                case 6:
                    builder.b(uidProperty, messageUid);
                    break;
                case 7:
                    builder.c(uidProperty, messageUid);
                    break;
                case 8:
                    builder.s(uidProperty, messageUid);
                    break;
                case 9:
                    builder.d(uidProperty, messageUid);
                    break;
                default:
                    throw new UnsupportedOperationException(i1.b_2.L(1).concat(" is not supported for String"));
            }
            // builder.c is read after the uid condition and again after the username condition,
            // and both values are then passed to k.
            long uidCondition = builder.c;
            switch (C.k_2.d(1)) {
                case 0:
                    builder.f(usernameProperty, username);
                    break;
                case 1:
                    builder.q(usernameProperty, username);
                    break;
                case 2:
                    builder.h(usernameProperty, username);
                    break;
                case 3:
                    builder.j(usernameProperty, username);
                    break;
                case 4:
                    builder.m(usernameProperty, username);
                    break;
                case 5:
                    builder.o(usernameProperty, username);
                    break;
                case 6:
                    builder.b(usernameProperty, username);
                    break;
                case 7:
                    builder.c(usernameProperty, username);
                    break;
                case 8:
                    builder.s(usernameProperty, username);
                    break;
                case 9:
                    builder.d(usernameProperty, username);
                    break;
                default:
                    throw new UnsupportedOperationException(i1.b_2.L(1).concat(" is not supported for String"));
            }
            builder.k(uidCondition, builder.c);
            Query duplicateQuery = builder.a();
            Message existing = (Message) duplicateQuery.d();
            // The duplicate query is closed before the early return or any write.
            duplicateQuery.close();
            if (existing != null) {
                return 0L;
            }
        }
        // Without skipDuplicate, the message is stored even if an identical one already exists.
        long id = messageBox.d(message);
        // Update the chat entry of this user, creating it when missing
        Query chatQuery = chatBox.f(new conditions.EqualsCondition(ChatEntityInfo.usernameInfo, message.getUsername())).a();
        // The chat row is matched by username alone. In both branches, its last-message fields are
        // overwritten from this message.
        Chat chat = (Chat) chatQuery.d();
        if (chat != null) {
            chat.setUsername(message.getUsername());
            // A reply in a public chat stays in it: only the user's own messages set the chat's kind.
            if (message.isMine() || !chat.isPublicChat()) {
                chat.setPublicChat(message.getPublicChat());
                chat.setPublicName(message.getPublicName());
            }
            chat.setLastMessageType(message.getMessageType());
            // With incrementNewCount, a count of 3 becomes 4; without it, the count is reset to 0.
            if (incrementNewCount) {
                chat.setNewCount(chat.getNewCount() + 1);
            } else {
                chat.setNewCount(0);
            }
            chat.setMine(message.isMine());
            chat.setLastMessageBody(message.getMessageBody());
            chat.setLastMessageStatus(message.getMessageStatus());
            chat.setLastMessageUid(message.getMessageUid());
            chat.setLastMessageTime(message.getMessageTime());
        } else {
            // A new row takes its public-chat fields from the message whatever isMine is. When
            // incrementNewCount is set, its new count is the constructor's value plus one.
            chat = new Chat(0L, null, null, 0, null, 0, null, false, 0, 0L, false, null, null, 8191, null);
            chat.setUsername(message.getUsername());
            chat.setPublicChat(message.getPublicChat());
            chat.setPublicName(message.getPublicName());
            chat.setLastMessageType(message.getMessageType());
            if (incrementNewCount) {
                chat.setNewCount(chat.getNewCount() + 1);
            } else {
                chat.setNewCount(0);
            }
            chat.setMine(message.isMine());
            chat.setLastMessageBody(message.getMessageBody());
            chat.setLastMessageStatus(message.getMessageStatus());
            chat.setLastMessageUid(message.getMessageUid());
            chat.setLastMessageTime(message.getMessageTime());
        }
        // The chat is written before chatQuery is closed.
        chatBox.d(chat);
        chatQuery.close();
        return id;
    }

    /**
     * Sets status on the user's own message matching this uid and username. Then it sets status on
     * that user's Chat row, but only if the row is marked mine and its last message uid is this
     * one. The return value reflects only the chat step: true when that row was found and saved,
     * false otherwise, whatever happened to the message.
     */
    public static boolean updateMessageStatus(int status, long messageTime, String username, String messageUid) {
        // Only username is null-checked; messageUid goes into the query as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "username");
        BoxStore boxStore = AppHelpers.boxStore;
        if (boxStore == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        io.objectbox.Box messageBox = boxStore.c(Message.class);
        BoxStore chatStore = AppHelpers.boxStore;
        if (chatStore == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        io.objectbox.Box chatBox = chatStore.c(Chat.class);
        boolean updated = true;
        io.objectbox.query.QueryCondition messageIsMine = MessageEntityInfo.isMine.a(true);
        io.objectbox.Property uidProperty = MessageEntityInfo.messageUid;
        io.objectbox.Property usernameProperty = MessageEntityInfo.username;
        QueryBuilder builder = messageBox.e();
        switch (C.k_2.d(1)) {
            case 0:
                builder.f(uidProperty, messageUid);
                break;
            case 1:
                builder.q(uidProperty, messageUid);
                break;
            case 2:
                builder.h(uidProperty, messageUid);
                break;
            case 3:
                builder.j(uidProperty, messageUid);
                break;
            case 4:
                builder.m(uidProperty, messageUid);
                break;
            case 5:
                builder.o(uidProperty, messageUid);
                break;
            case 6:
                builder.b(uidProperty, messageUid);
                break;
            case 7:
                builder.c(uidProperty, messageUid);
                break;
            case 8:
                builder.s(uidProperty, messageUid);
                break;
            case 9:
                builder.d(uidProperty, messageUid);
                break;
            default:
                throw new UnsupportedOperationException(i1.b_2.L(1).concat(" is not supported for String"));
        }
        long uidCondition = builder.c;
        switch (C.k_2.d(1)) {
            case 0:
                builder.f(usernameProperty, username);
                break;
            case 1:
                builder.q(usernameProperty, username);
                break;
            case 2:
                builder.h(usernameProperty, username);
                break;
            case 3:
                builder.j(usernameProperty, username);
                break;
            case 4:
                builder.m(usernameProperty, username);
                break;
            case 5:
                builder.o(usernameProperty, username);
                break;
            case 6:
                builder.b(usernameProperty, username);
                break;
            case 7:
                builder.c(usernameProperty, username);
                break;
            case 8:
                builder.s(usernameProperty, username);
                break;
            case 9:
                builder.d(usernameProperty, username);
                break;
            default:
                throw new UnsupportedOperationException(i1.b_2.L(1).concat(" is not supported for String"));
        }
        // The uid and username handles are passed to k. The isMine condition is then added through
        // m, and its handle is passed to k together with the username one.
        builder.k(uidCondition, builder.c);
        long usernameCondition = builder.c;
        messageIsMine.m(builder);
        builder.k(usernameCondition, builder.c);
        Query messageQuery = builder.a();
        Message message = (Message) messageQuery.d();
        if (message != null) {
            // A messageTime of 0 or below leaves the stored time; any positive value replaces it.
            if (messageTime > 0) {
                message.setMessageTime(messageTime);
            }
            message.setMessageStatus(status);
            messageBox.d(message);
        }
        // Closed whether or not a message matched.
        messageQuery.close();
        io.objectbox.Property chatUsernameProperty = ChatEntityInfo.usernameInfo;
        io.objectbox.Property lastMessageUidProperty = ChatEntityInfo.lastMessageUidInfo;
        io.objectbox.query.QueryCondition chatIsMine = ChatEntityInfo.isMineInfo.a(true);
        QueryBuilder chatBuilder = chatBox.e();
        switch (C.k_2.d(1)) {
            case 0:
                chatBuilder.f(chatUsernameProperty, username);
                break;
            case 1:
                chatBuilder.q(chatUsernameProperty, username);
                break;
            case 2:
                chatBuilder.h(chatUsernameProperty, username);
                break;
            case 3:
                chatBuilder.j(chatUsernameProperty, username);
                break;
            case 4:
                chatBuilder.m(chatUsernameProperty, username);
                break;
            case 5:
                chatBuilder.o(chatUsernameProperty, username);
                break;
            case 6:
                chatBuilder.b(chatUsernameProperty, username);
                break;
            case 7:
                chatBuilder.c(chatUsernameProperty, username);
                break;
            case 8:
                chatBuilder.s(chatUsernameProperty, username);
                break;
            case 9:
                chatBuilder.d(chatUsernameProperty, username);
                break;
            default:
                throw new UnsupportedOperationException(i1.b_2.L(1).concat(" is not supported for String"));
        }
        long chatUsernameCondition = chatBuilder.c;
        switch (C.k_2.d(1)) {
            case 0:
                chatBuilder.f(lastMessageUidProperty, messageUid);
                break;
            case 1:
                chatBuilder.q(lastMessageUidProperty, messageUid);
                break;
            case 2:
                chatBuilder.h(lastMessageUidProperty, messageUid);
                break;
            case 3:
                chatBuilder.j(lastMessageUidProperty, messageUid);
                break;
            case 4:
                chatBuilder.m(lastMessageUidProperty, messageUid);
                break;
            case 5:
                chatBuilder.o(lastMessageUidProperty, messageUid);
                break;
            case 6:
                chatBuilder.b(lastMessageUidProperty, messageUid);
                break;
            case 7:
                chatBuilder.c(lastMessageUidProperty, messageUid);
                break;
            case 8:
                chatBuilder.s(lastMessageUidProperty, messageUid);
                break;
            case 9:
                chatBuilder.d(lastMessageUidProperty, messageUid);
                break;
            default:
                throw new UnsupportedOperationException(i1.b_2.L(1).concat(" is not supported for String"));
        }
        chatBuilder.k(chatUsernameCondition, chatBuilder.c);
        long lastMessageUidCondition = chatBuilder.c;
        chatIsMine.m(chatBuilder);
        chatBuilder.k(lastMessageUidCondition, chatBuilder.c);
        Query chatQuery = chatBuilder.a();
        Chat chat = (Chat) chatQuery.d();
        // A chat whose last message uid has since changed, or which is not marked mine, is not
        // matched, so its status stays as it was.
        if (chat != null) {
            chat.setLastMessageStatus(status);
            chatBox.d(chat);
        } else {
            updated = false;
        }
        chatQuery.close();
        return updated;
    }

    /**
     * Not dismissable by default, and onDismiss does nothing unless overridden. onHide and onShow
     * must be supplied by every concrete subclass.
     */
    public boolean isDismissable() {
        return false;
    }

    public void onDismiss() {
    }

    public abstract void onHide();

    public abstract void onShow();
}
