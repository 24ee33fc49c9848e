/*
 * Shared setup for back-gesture animators: stores the target view and resolves an interpolator and
 * three durations from the view's theme, each with a built-in fallback when the theme defines
 * none.
 */
package ui.back;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

public abstract class BackAnimationBase {

    public androidx.activity.BackEventCompat backCallback;

    public final int mainDuration;
    public final int shortDuration;
    public final int minDuration;

    public final TimeInterpolator interpolator;
    public final View view;

    public BackAnimationBase(final View view) {
        this.view = view;
        final Context context = view.getContext();
        // The fallback is a cubic Bezier with control points (0,0) and (0,1), a curve that rises
        // quickly and eases into its end.
        this.interpolator = com.google.android.material.motion.MotionUtils.resolveThemeInterpolator(
                context,
                2130969504,
                androidx.core.view.animation.PathInterpolatorCompat.create(0f, 0f, 0f, 1f)
        );
        // Fallback durations in milliseconds are 300, 150 and 100 for main, short and minimum.
        this.mainDuration = com.google.android.material.motion.MotionUtils.resolveThemeDuration(context, 2130969487, 300);
        this.shortDuration = com.google.android.material.motion.MotionUtils.resolveThemeDuration(context, 2130969492, 150);
        this.minDuration = com.google.android.material.motion.MotionUtils.resolveThemeDuration(context, 2130969491, 100);
    }
}
