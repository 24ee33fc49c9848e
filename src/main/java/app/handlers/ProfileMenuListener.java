/*
 * Builds the context menu for a profile view with a single item, whose title is the details string
 * from the view's context and whose click goes to a MenuClickListener of kind 0 bound to the
 * profile.
 */
package app.handlers;

import android.content.Context;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import app.chat.Profile;

import net.caltario.R;
import net.caltario.activity.ProfileActivity;

public final class ProfileMenuListener implements View.OnCreateContextMenuListener {

    public final Profile profile;

    public ProfileMenuListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public final void onCreateContextMenu(
            ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        int i = ProfileActivity.$stable;
        Profile profileHeader = profile;
        // With no menu nothing is added; with no view or no context the item is still added, only
        // with a null title.
        if (contextMenu != null) {
            String string;
            if (view != null) {
                Context context = view.getContext();
                string = context != null
                        ? context.getString(R.string.details)
                        : null;
            } else {
                string = null;
            }
            MenuItem menuItem =
                    contextMenu.add(0, 3, 0, string);
            if (menuItem != null) {
                menuItem.setOnMenuItemClickListener(new MenuClickListener(0, profileHeader));
            }
        }
    }
}
