package app.chat.ui2;

/**
 * Ignores every animation event. Each callback only passes the animation to I7.k_2.f.
 */
public final class NoOpAnimationListener implements android.view.animation.Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(android.view.animation.Animation animation) {
        I7.k_2.f(animation, "animation");
    }

    @Override
    public final void onAnimationRepeat(android.view.animation.Animation animation) {
        I7.k_2.f(animation, "animation");
    }

    @Override
    public final void onAnimationStart(android.view.animation.Animation animation) {
        I7.k_2.f(animation, "animation");
    }
}
