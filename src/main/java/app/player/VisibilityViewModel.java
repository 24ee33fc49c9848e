package app.player;

import androidx.lifecycle.S_2;

import state.ComposerUtil;
import state.MutableValue;
import state.MutationPolicies;

/**
 * Holds a single observable visibility flag, false until set.
 */
public final class VisibilityViewModel extends S_2 {
    public final MutableValue isVisible = ComposerUtil.mutableStateOf(Boolean.FALSE, MutationPolicies.STRUCTURAL);
}
