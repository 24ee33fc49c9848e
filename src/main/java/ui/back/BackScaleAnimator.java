/*
 * Shrinks a view while a back gesture progresses and restores it afterwards. applyProgress maps
 * gesture progress to a scale that removes up to scaleXDelta and scaleYDelta pixels from the
 * view's size and counter-scales each direct child vertically so content keeps its aspect;
 * createAnimator builds the animation back to full size.
 */
package ui.back;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class BackScaleAnimator extends BackAnimationBase {

    public final float scaleXDelta;
    public final float scaleYDelta;

    public BackScaleAnimator(View view) {
        super(view);
        final Resources resources = view.getResources();
        // Both are pixel amounts from dimension resources, turned later into scale fractions of
        // the view's current size.
        this.scaleXDelta = resources.getDimension(2131165398);
        this.scaleYDelta = resources.getDimension(2131165399);
    }

    /**
     * Animates the view's X and Y scale and each direct child's Y scale to 1 together; children's
     * X scale is not animated because applyProgress never changes it, and the pivots applyProgress
     * set stay in place.
     */
    public final AnimatorSet createAnimator() {
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(this.view, View.SCALE_X, 1f),
                ObjectAnimator.ofFloat(this.view, View.SCALE_Y, 1f)
        );
        if (this.view instanceof final ViewGroup container) {
            for (int i = 0; i < container.getChildCount(); i++) {
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(container.getChildAt(i), View.SCALE_Y, 1f)
                );
            }
        }
        animatorSet.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        return animatorSet;
    }

    public final void applyProgress(final float progress) {
        // Progress goes through the theme interpolator first, so the size change follows that
        // curve rather than the finger linearly.
        final float fraction = this.interpolator.getInterpolation(progress);
        final float width = this.view.getWidth();
        final float height = this.view.getHeight();
        // Skips views not yet laid out, which would otherwise divide by zero below.
        if (width <= 0.0f || height <= 0.0f) return;
        // Converts pixels into a fraction of the size: with width 400 and scaleXDelta 40, scaleX
        // is 0.1, so at full fraction viewScaleX is 0.9.
        final float scaleX = scaleXDelta / width;
        final float scaleY = scaleYDelta / height;
        final float scaleXProgress = com.google.android.material.animation.AnimationUtils.lerp(0.0F, scaleX, fraction);
        final float scaleYProgress = com.google.android.material.animation.AnimationUtils.lerp(0.0F, scaleY, fraction);
        final float viewScaleX = 1.0f - scaleXProgress;
        final float viewScaleY = 1.0f - scaleYProgress;
        this.view.setScaleX(viewScaleX);
        // Pivot at the bottom edge, so the view shrinks toward its bottom.
        this.view.setPivotY(height);
        this.view.setScaleY(viewScaleY);
        if (this.view instanceof final ViewGroup container) {
            for (int i = 0; i < container.getChildCount(); i++) {
                final View child = container.getChildAt(i);
                // In child coordinates this is the parent's top edge, so all children scale from
                // the same line.
                final float pivotY = -child.getTop();
                child.setPivotY(pivotY);
                // Cancels the parent's uneven vertical scale: with viewScaleX 0.9 and viewScaleY
                // 0.95 the child gets about 0.947, and 0.95 times 0.947 is 0.9, so children end up
                // scaled by 0.9 in both directions.
                final float childScaleY = viewScaleY != 0.0f ?
                        viewScaleX / viewScaleY :
                        1.0f;
                child.setScaleY(childScaleY);
            }
        }
    }
}
