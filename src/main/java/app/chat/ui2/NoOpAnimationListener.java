/*
 * Animation listener that reacts to no event beyond rejecting a null animation.
 */
package app.chat.ui2;

/**
 * Ignores every animation event. Each callback only passes the animation to kotlin.jvm.internal.Intrinsics.checkNotNullParameter.
 */
public final class NoOpAnimationListener implements android.view.animation.Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(android.view.animation.Animation animation) {
        // A null animation makes this callback throw rather than return quietly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationRepeat(android.view.animation.Animation animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(android.view.animation.Animation animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
