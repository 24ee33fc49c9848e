/*
 * Performs a deferred action on a CircularProgressView, with kind choosing which one. Kinds 0 and
 * 1 give haptic feedback of type 0 or 3. Kinds 2 to 4 switch to status 1, 2 or 3, using an
 * accelerate-decelerate, an accelerate or a decelerate interpolator.
 */
package dialogx.ui;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class DelayedActionRunnable implements Runnable {

    public final int kind;
    public final CircularProgressView view;

    public DelayedActionRunnable(CircularProgressView view, int kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch(this.kind){
            case 0:
                this.view.performHapticFeedback(0);
                break;
            case 1:
                this.view.performHapticFeedback(3);
                break;
            case 2:
                this.view.setStatus(1, new AccelerateDecelerateInterpolator());
                return;
            case 3:
                this.view.setStatus(2, new AccelerateInterpolator(2.0f));
                return;
            case 4:
                this.view.setStatus(3, new DecelerateInterpolator(2.0f));
                return;
            // Any other kind, such as the 5 that setStatus queues, replays the view's stored
            // status and interpolator after drawState has left 0.
            default:
                this.view.setStatus(view.status, this.view.interpolator);
                return;
        }
    }
}
