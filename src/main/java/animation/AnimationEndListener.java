package animation;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;

/**
 * Listener of one copy's TranslateAnimation: hands the events on to the config's listener and, at
 * the end, removes the copy's layer (posted, so the view is not removed while it is drawn).
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final AnimationConfig config;
    public final int index;
    public final AnimationLayer layer;

    public AnimationEndListener(AnimationConfig config, int index, AnimationLayer layer) {
        this.config = config;
        this.index = index;
        this.layer = layer;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Animation.AnimationListener listener = this.config.listener;
        if (listener != null) {
            listener.onAnimationStart(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        AnimationLayer layer = this.layer;
        new Handler(Looper.getMainLooper()).post(layer::removeLayer);
        Animation.AnimationListener listener = this.config.listener;
        if (listener != null) {
            listener.onAnimationEnd(animation);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Animation.AnimationListener listener = this.config.listener;
        if (listener != null) {
            listener.onAnimationRepeat(animation);
        }
    }
}
