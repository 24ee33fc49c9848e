/*
 * Holds a single observable visibility flag that starts as false.
 */
package app.player;

import androidx.lifecycle.ViewModel;

import c0.d_2;
import c0.W;
import c0.Q_2;

public final class VisibilityViewModel extends ViewModel {
    public final W isVisible = d_2.mutableStateOf(Boolean.FALSE, Q_2.D);
}
