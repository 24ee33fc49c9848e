package app.chatp.ui;

import android.content.Intent;
import android.view.View;

import app.chat.Profile;

import net.caltario.R;
import net.caltario.activity.ProfileActivity;
import net.caltario.view.activity.ChatActivity;

/**
 * kind picks the action. 0 opens ProfileActivity and 1 opens ChatActivity, both passing the
 * username, and 1 also passes photoUrl. Any other kind asks to confirm blocking.
 */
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
                X1.v_2 host = this.fragment;
                I7.k_2.f(host, "this$0");
                Profile profile = this.profile;
                I7.k_2.f(profile, "$profile");
                Intent intent = new Intent(host.I(), ProfileActivity.class);
                intent.putExtra("username", profile.username);
                host.M(intent);
                return;
            }
            case 1: {
                X1.v_2 host = this.fragment;
                I7.k_2.f(host, "this$0");
                Profile profile = this.profile;
                I7.k_2.f(profile, "$profile");
                Intent intent = new Intent(host.I(), ChatActivity.class);
                intent.putExtra("username", profile.username);
                intent.putExtra("photo", profile.photoUrl);
                host.M(intent);
                return;
            }
            // Only OK runs ActionClickListener for this username; cancel has no listener.
            default: {
                X1.v_2 host = this.fragment;
                I7.k_2.f(host, "this$0");
                Profile profile = this.profile;
                I7.k_2.f(profile, "$profile");
                String username = profile.username;
                n.h_2 builder = new n.h_2(host.I());
                String text = host.l(R.string.block_user_alert);
                builder.a.g = text;
                builder.setPositiveButton(android.R.string.ok, new ActionClickListener(username, 0, host))
                        .setNegativeButton(android.R.string.cancel, null).c();
                return;
            }
        }
    }
}
