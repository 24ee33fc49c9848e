package app.player;

import androidx.lifecycle.S_2;

import c0.Q_2;
import c0.d0_2;

/**
 * Screen state for a profile. It starts with isLoading true, every other flag false and all texts
 * empty, each created with policy Q_2.D.
 */
public final class ProfileViewModel extends S_2 {

    public final d0_2 isLoading = c0.d_2.L(Boolean.TRUE, Q_2.D);
    public final d0_2 imageUrl = c0.d_2.L("", Q_2.D);
    public final d0_2 title = c0.d_2.L("", Q_2.D);
    public final d0_2 isEditing = c0.d_2.L(Boolean.FALSE, Q_2.D);
    public final d0_2 subtitle = c0.d_2.L("", Q_2.D);
    public final d0_2 description = c0.d_2.L("", Q_2.D);
    public final d0_2 showDialog = c0.d_2.L(Boolean.FALSE, Q_2.D);
    public final d0_2 isSaving = c0.d_2.L(Boolean.FALSE, Q_2.D);
    public final d0_2 isSaved = c0.d_2.L(Boolean.FALSE, Q_2.D);
    public final d0_2 showError = c0.d_2.L(Boolean.FALSE, Q_2.D);
    public final d0_2 errorMessage = c0.d_2.L("", Q_2.D);

    public ProfileViewModel() {
    }
}
