/*
 * Handles a click on a contact row of a ContactListFragment in one of three ways, fixed by kind at
 * construction. Kind 0 opens ProfileActivity with the profile's username, and kind 1 opens
 * ChatActivity with username and photo URL. Any other kind shows the block_user_alert dialog,
 * whose OK button goes to an ActionClickListener for that username.
 */
package app.chatp.ui;

import android.content.Intent;
import android.view.View;

import app.chat.Profile;

import net.caltario.R;
import net.caltario.activity.ProfileActivity;
import net.caltario.view.activity.ChatActivity;

public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final ContactListFragment fragment;
    public final Profile profile;

    public ProfileClickListener(ContactListFragment fragment, Profile profile, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                androidx.fragment.app.Fragment host = this.fragment;
                // These checks throw NullPointerException at click time if the listener was built
                // with a null fragment or profile. After them, requireContext throws
                // IllegalStateException if the fragment is no longer attached to a context.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                Profile profile = this.profile;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "$profile");
                Intent intent = new Intent(host.requireContext(), ProfileActivity.class);
                intent.putExtra("username", profile.username);
                host.startActivity(intent);
                return;
            }
            case 1: {
                androidx.fragment.app.Fragment host = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                Profile profile = this.profile;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "$profile");
                Intent intent = new Intent(host.requireContext(), ChatActivity.class);
                intent.putExtra("username", profile.username);
                intent.putExtra("photo", profile.photoUrl);
                host.startActivity(intent);
                return;
            }
            default: {
                androidx.fragment.app.Fragment host = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                Profile profile = this.profile;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "$profile");
                String username = profile.username;
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(host.requireContext());
                String text = host.getString(R.string.block_user_alert);
                builder.setMessage(text);
                // OK passes the username, 0 and the fragment to ActionClickListener. Cancel has no
                // listener, so it only dismisses the dialog.
                builder.setPositiveButton(android.R.string.ok, new ActionClickListener(username, 0, host))
                        .setNegativeButton(android.R.string.cancel, null).show();
                return;
            }
        }
    }
}
