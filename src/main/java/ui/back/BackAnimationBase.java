package ui.back;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

/**
 * Shared base for back-gesture animations on one view. The interpolator and durations are read
 * once here, so later theme changes are not picked up.
 */
public abstract class BackAnimationBase {

    public h.b_2 backCallback;

    public final int mainDuration;
    public final int shortDuration;
    public final int minDuration;

    public final TimeInterpolator interpolator;
    public final View view;

    public BackAnimationBase(final View view) {
        this.view = view;
        final Context context = view.getContext();
        this.interpolator = n8.f_2.q(
                context,
                2130969504,
                K1.a_2.b(0f, 0f, 0f, 1f)
        );
        this.mainDuration = n8.f_2.p(context, 2130969487, 300);
        this.shortDuration = n8.f_2.p(context, 2130969492, 150);
        this.minDuration = n8.f_2.p(context, 2130969491, 100);
    }
}
