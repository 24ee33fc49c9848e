/*
 * Screen state for a chat list, each value created with c0.d_2.L and policy Q_2.D. The tab, query,
 * badge flag, sort order and highlight start at fixed defaults, and userPhoto is looked up once at
 * construction.
 */
package app.player;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.ui.AvatarResultTask;
import app.ui.ChatUtils;
import app.util.JsonMessages;

import c0.Q_2;
import c0.d0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ChatListViewModel extends ViewModel {

    public final d0_2 selectedTab;
    public final d0_2 query;
    public final d0_2 showNotificationBadge;
    public final d0_2 sortOrder;
    public final d0_2 highlighted;
    public final d0_2 userPhoto;

    public ChatListViewModel() {
        Q_2 policy = Q_2.D;

        this.selectedTab = c0.d_2.L("chats", policy);
        this.query = c0.d_2.L("", policy);
        this.showNotificationBadge = c0.d_2.L(Boolean.FALSE, policy);
        this.sortOrder = c0.d_2.L(AvatarResultTask.DEFAULT.sortKey, policy);
        this.highlighted = c0.d_2.L(Boolean.FALSE, policy);

        // ChatUtils.appContext must be set before this view model is built; otherwise construction
        // throws an uninitialized-property exception.
        Context context = ChatUtils.appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }

        // The user id from store "default", "0" when absent, names the store the photo comes from.
        // With user_id 42 the photo is read from store "42", key "photo", and is empty when
        // absent.
        String userId = JsonMessages.getString(context, "default", 0, "user_id", "0");

        context = ChatUtils.appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }

        this.userPhoto = c0.d_2.L(
                JsonMessages.getString(context, userId, 0, "photo", ""),
                policy
        );
    }
}
