/*
 * Routes ValueAnimator updates into a CircularProgressView, with kind choosing which field is
 * written. Kinds 0 and 1 feed sweepAngle, kind 2 feeds rotationAngle, and any other kind feeds the
 * progressFraction used to draw status marks. Each update casts the animated value to Float, so
 * the animator must be built with ofFloat.
 */
package dialogx.ui;

import android.animation.ValueAnimator;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final CircularProgressView view;

    public AnimatorUpdateDispatcher(CircularProgressView view, int kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch(kind){
            case 0:
            {
                float n = (Float) animation.getAnimatedValue();
                this.view.sweepAngle = n;
                this.view.invalidate();
                break;
            }
            case 1:
            {
                float n = (Float) animation.getAnimatedValue();
                this.view.sweepAngle = n;
                this.view.invalidate();
                break;
            }
            case 2:
            {
                float n = (Float) animation.getAnimatedValue();
                // No invalidate here: initPaint starts this animator together with the spin
                // animator, and that animator's kind-1 updates trigger the redraw.
                this.view.rotationAngle = n;
                break;
            }
            default:{
                float n = (Float) animation.getAnimatedValue();
                this.view.progressFraction = n;
                this.view.invalidate();
                break;
            }
        }

    }
}
