package app.player;

import androidx.lifecycle.ViewModel;

import c0.Q_2;
import c0.d0_2;

/**
 * Screen state for a profile. It starts with isVisible true, every other flag false and all texts
 * empty, each created with policy Q_2.D.
 */
public final class ProfileViewModel extends ViewModel {

    public final d0_2 isVisible = c0.d_2.L(Boolean.TRUE, Q_2.D);
    public final d0_2 imageUrl = c0.d_2.L("", Q_2.D);
    public final d0_2 title = c0.d_2.L("", Q_2.D);
    public final d0_2 isFavorite = c0.d_2.L(Boolean.FALSE, Q_2.D);
    public final d0_2 subtitle = c0.d_2.L("", Q_2.D);
    public final d0_2 secondaryText = c0.d_2.L("", Q_2.D);
    public final d0_2 isBusy = c0.d_2.L(Boolean.FALSE, Q_2.D);
    public final d0_2 isMuted = c0.d_2.L(Boolean.FALSE, Q_2.D);
    public final d0_2 isSelected = c0.d_2.L(Boolean.FALSE, Q_2.D);
    public final d0_2 isExpanded = c0.d_2.L(Boolean.FALSE, Q_2.D);
    public final d0_2 statusText = c0.d_2.L("", Q_2.D);

    public ProfileViewModel() {
    }
}
