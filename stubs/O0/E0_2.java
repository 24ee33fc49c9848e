package O0;

/**
 * Stand-in for the window recomposer's animation-scale collector (WindowRecomposer_androidKt): x =
 * the MotionDurationScale it feeds; x.k(scale) = setScaleFactor.
 */
public class E0_2 {
    public final MotionDurationScale x;

    public E0_2(MotionDurationScale motionDurationScale) {
        this.x = motionDurationScale;
    }

    /** Stand-in for androidx.compose.ui.platform.MotionDurationScaleImpl: scaleFactor is a state. */
    public static final class MotionDurationScale {
        public final c0.d0_2 scaleFactor = new c0.d0_2(Float.valueOf(1.0f), c0.Q_2.D);

        public final void k(float f) {
            this.scaleFactor.setValue(Float.valueOf(f));
        }

        public final float getScaleFactor() {
            return ((Float) this.scaleFactor.getValue()).floatValue();
        }
    }
}
