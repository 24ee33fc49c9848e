/*
 * Scales a view during a back gesture according to its gravity and the edge the swipe started
 * from, pivoting on the gravity side. Gesture progress is interpolated, then turned into
 * horizontal and vertical scale offsets relative to the view's size, and each direct child gets
 * its own pivot and scale to offset the parent's distortion.
 */
package ui.back;

import I1.U;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class BackSlideAnimator extends BackAnimationBase {

    /**
     * maxOffsetX, minOffsetX and offsetY are pixel amounts from dimension resources, divided by
     * the view's width or height when applied.
     */
    public final float maxOffsetX;
    public final float minOffsetX;
    public final float offsetY;

    public BackSlideAnimator(final View view) {
        super(view);
        final Resources resources = view.getResources();
        this.maxOffsetX = resources.getDimension(2131165403);
        this.minOffsetX = resources.getDimension(2131165402);
        this.offsetY = resources.getDimension(2131165404);
    }

    public final void applyProgressWithGravity(float progress, boolean isOnLeftEdge, int gravity) {
        float fraction = interpolator.getInterpolation(progress);
        // Read only for its side effect of loading U.
        WeakHashMap viewCompatMap = U.a;
        // Resolves START and END against the layout direction, then masks with LEFT (0x03): LEFT
        // gives 0x03, while RIGHT (0x05) gives 0x01 and so counts as not start.
        int hGravity = Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection())
                & Gravity.LEFT;
        boolean isGravityStart;
        if (hGravity == Gravity.LEFT) {
            isGravityStart = true;
        } else {
            isGravityStart = false;
        }
        // True when the swipe edge and the gravity side agree, for example left gravity with
        // isOnLeftEdge true, or right gravity with isOnLeftEdge false.
        boolean isLeftEdge = isOnLeftEdge == isGravityStart;
        final int width = this.view.getWidth();
        final int height = this.view.getHeight();
        float progressX;
        float widthF = width;
        // Returns before any change when the view has not been laid out, avoiding division by
        // zero.
        if (widthF <= 0.0f) return;
        float heightF = height;
        if (heightF <= 0.0f) return;
        progressX = maxOffsetX / widthF;
        final float minOffsetXP = minOffsetX / widthF;
        final float offsetYP = offsetY / heightF;
        // The view scales about its gravity edge: x 0 for left gravity, its right edge otherwise.
        this.view.setPivotX(isGravityStart ? 0f : widthF);
        // The horizontal target depends on the edge match: minOffsetX over width when isLeftEdge,
        // otherwise minus maxOffsetX over width; b5.a_2.a receives 0, that target and the
        // interpolated fraction, and scaleX is 1 plus its result.
        final float offsetXProgress = b5.a_2.a(0.0f, isLeftEdge ?
                minOffsetXP :
                -progressX, fraction);
        final float scaleX = 1.0f + offsetXProgress;
        this.view.setScaleX(scaleX);
        final float offsetYProgress = b5.a_2.a(0.0f, offsetYP, fraction);
        // Vertical scale shrinks toward offsetY over height regardless of edge or gravity.
        final float scaleY = 1.0f - offsetYProgress;
        this.view.setScaleY(scaleY);
        if (this.view instanceof final ViewGroup container) {
            for (int i = 0; i < container.getChildCount(); i++) {
                final View child = container.getChildAt(i);
                float pivotX;
                if (isGravityStart) {
                    // Equals width minus child.getLeft(), the parent's right edge in child
                    // coordinates; the other branch is the parent's left edge, so children pivot
                    // on the edge opposite the parent's pivot.
                    pivotX = (float) (width - child.getRight()) + (float) child.getWidth();
                } else {
                    pivotX = (float) (-child.getLeft());
                }
                child.setPivotX(pivotX);
                float pivotY = (float) (-child.getTop());
                child.setPivotY(pivotY);
                // Children cancel the horizontal offset only when isLeftEdge; otherwise they keep
                // scaleX 1.
                float offsetProgress = 1.0F;
                if (isLeftEdge) {
                    offsetProgress -= offsetXProgress;
                }
                // Scales children vertically by scaleX over scaleY times their own horizontal
                // scale, so their total vertical scale inside the parent is scaleX times
                // offsetProgress; a scaleY of 0 falls back to 1.
                float offsetScaleY = scaleY != 0.0F ?
                        scaleX / scaleY * offsetProgress :
                        1.0F;
                child.setScaleX(offsetProgress);
                child.setScaleY(offsetScaleY);
            }
        }
    }
}
