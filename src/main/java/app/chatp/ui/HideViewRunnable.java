/*
 * Hides a ProgressBar when run by setting its visibility to 8, View.GONE, so the bar stops taking
 * layout space. The constructor's int picks one of 14 branches. They differ only in which activity
 * class's static field is read first and in how a null bar is handled. Kinds 0, 1, 2 and 4 to 7
 * throw through checkNotNullParameter when the bar is null. Kinds 3, 8 to 12 and every other value
 * skip the call and return without effect.
 */
package app.chatp.ui;

import android.view.View;
import android.widget.ProgressBar;

import net.caltario.activity.BlockedListActivity;
import net.caltario.activity.CreateRoomActivity;
import net.caltario.activity.ProfileActivity;
import net.caltario.activity.RoomLogsActivity;
import net.caltario.activity.RoomRolesActivity;
import net.caltario.activity.RoomSettingsActivity;
import net.caltario.activity.SessionsActivity;
import net.caltario.activity.StoreActivity;
import net.caltario.view.activity.RoomActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HideViewRunnable implements Runnable {
    /**
     * Values 0 to 12 have their own case; anything else, negatives included, runs the RoomActivity
     * branch.
     */
    public final int kind;
    /**
     * May be null only for the kinds that check it before use.
     */
    public final ProgressBar progressBar;

    public HideViewRunnable(ProgressBar bar, int i) {
        this.kind = i;
        this.progressBar = bar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.progressBar;
        // Reading the static fields makes sure the owning activity class is initialised.
        int defaultFlags;
        boolean roomActive;
        switch (kind) {
            case 0:
                // "$d" is the name given to the captured bar in the exception message when it is
                // null.
                Intrinsics.checkNotNullParameter(view, "$d");
                view.setVisibility(8);
                return;
            case 1:
                defaultFlags = BlockedListActivity.$stable;
                Intrinsics.checkNotNullParameter(view, "$d");
                view.setVisibility(8);
                return;
            case 2:
                defaultFlags = CreateRoomActivity.$stable;
                Intrinsics.checkNotNullParameter(view, "$d");
                view.setVisibility(8);
                return;
            case 3:
                defaultFlags = ProfileActivity.$stable;
                // This kind tolerates a null bar, unlike cases 0 to 2 and 4 to 7.
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
            case 4:
                defaultFlags = RoomLogsActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(view, "$d");
                view.setVisibility(8);
                return;
            case 5:
                defaultFlags = RoomRolesActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(view, "$d");
                view.setVisibility(8);
                return;
            case 6:
                defaultFlags = RoomSettingsActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(view, "$d");
                view.setVisibility(8);
                return;
            case 7:
                defaultFlags = SessionsActivity.$stable;
                Intrinsics.checkNotNullParameter(view, "$d");
                view.setVisibility(8);
                return;
            case 8:
                defaultFlags = StoreActivity.$stable;
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
            case 9:
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
            case 10:
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
            case 11:
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
            case 12:
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
            default:
                // Only the default branch reads RoomActivity. Cases 9 to 12 read no static field
                // at all.
                roomActive = RoomActivity.isRoomActive;
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
