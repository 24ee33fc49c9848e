package viewmodels;

import androidx.lifecycle.ViewModel;

import c0.Q_2;
import c0.d0_2;

/**
 * State of the public friends screen: whether the signed-in user's public profile is on, as the
 * server's "public_profile" reply gave it (false until the screen's profile event sets it).
 */
public final class PublicFriendsViewModel extends ViewModel {
    public final d0_2 publicEnabled = c0.d_2.L(Boolean.FALSE, Q_2.D);
}
