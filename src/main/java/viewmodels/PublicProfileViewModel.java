package viewmodels;

import androidx.lifecycle.ViewModel;

import c0.Q_2;
import c0.d0_2;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import profileevents.PublicProfileEvent;

/**
 * State of the public profile screen: the profile the server's "public_profile" reply gave
 * (null until it arrives). The view model takes the reply from the bus for as long as it lives.
 */
public final class PublicProfileViewModel extends ViewModel {
    public final d0_2 profile = c0.d_2.L(null, Q_2.D);

    public PublicProfileViewModel() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void profileEvent(PublicProfileEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.profile.setValue(event);
    }

    @Override
    public final void onCleared() {
        EventBus.getDefault().unregister(this);
    }
}
