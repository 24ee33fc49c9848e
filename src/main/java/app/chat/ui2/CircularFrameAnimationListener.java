/*
 * Animation listener that drives one of three circular frames on a RoomActivity. The kind chosen
 * at construction picks the frame, and the activity's frame field is looked up again on each
 * callback. The start callback makes that frame visible, and the end callback gives it a fixed
 * background resource. The repeat callback changes nothing, so the frame keeps whatever start and
 * end gave it.
 */
package app.chat.ui2;

import net.caltario.view.activity.RoomActivity;

public final class CircularFrameAnimationListener implements android.view.animation.Animation.AnimationListener {
    /**
     * Selects the frame: 0 uses circular1Frame, 1 uses circular2Frame, and every other value,
     * including 2 and any negative, uses circular3Frame.
     */
    public final int kind;
    /**
     * Frame fields are read from this activity at callback time, not at construction, so a frame
     * assigned after the listener is built is still the one used.
     */
    public final RoomActivity activity;

    public CircularFrameAnimationListener(RoomActivity roomActivity, int i) {
        this.kind = i;
        this.activity = roomActivity;
    }

    private final void finishAnimation(android.view.animation.Animation animation) {
    }

    private final void releaseAnimation(android.view.animation.Animation animation) {
    }

    private final void resetAnimation(android.view.animation.Animation animation) {
    }

    @Override
    public final void onAnimationEnd(android.view.animation.Animation animation) {
        // When the animation ends, the frame gets a fixed background resource, the same one for
        // all three kinds. A null frame goes to Intrinsics.throwUninitializedPropertyAccessException and then to throw null.
        switch (this.kind) {
            case 0:
                android.view.View view = this.activity.circular1Frame;
                if (view != null) {
                    view.setBackgroundResource(2131230841);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("circular1Frame");
                    throw null;
                }
            case 1:
                android.view.View view2 = this.activity.circular2Frame;
                if (view2 != null) {
                    view2.setBackgroundResource(2131230841);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("circular2Frame");
                    throw null;
                }
            default:
                android.view.View view3 = this.activity.circular3Frame;
                if (view3 != null) {
                    view3.setBackgroundResource(2131230841);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("circular3Frame");
                    throw null;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(android.view.animation.Animation animation) {
    }

    @Override
    public final void onAnimationStart(android.view.animation.Animation animation) {
        // Start sets the chosen frame to visibility 0, which is View.VISIBLE, so it shows as the
        // animation begins; an unset frame throws here just as it does in the end callback.
        switch (this.kind) {
            case 0:
                android.view.View view = this.activity.circular1Frame;
                if (view != null) {
                    view.setVisibility(0);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("circular1Frame");
                    throw null;
                }
            case 1:
                android.view.View view2 = this.activity.circular2Frame;
                if (view2 != null) {
                    view2.setVisibility(0);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("circular2Frame");
                    throw null;
                }
            default:
                android.view.View view3 = this.activity.circular3Frame;
                if (view3 != null) {
                    view3.setVisibility(0);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("circular3Frame");
                    throw null;
                }
        }
    }
}
