package app.chat.ui2;

import android.view.animation.Animation;

/**
 * The room's listener of flying-image animations (ImageAnimator): it needs none of the events.
 */
public final class AnimationAdapter implements Animation.AnimationListener {

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
