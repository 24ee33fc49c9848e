/*
 * View model whose busyState, built from Boolean.FALSE, SettingsContentLambda reads as a Boolean.
 */
package app.handlers;

import androidx.lifecycle.ViewModel;

public final class SettingsStateHolder extends ViewModel {
    public final c0.d0_2 busyState = c0.d_2.L(Boolean.FALSE, c0.Q_2.D);
}
