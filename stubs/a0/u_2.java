package a0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.material3.internal.AnchoredDraggableState(initialValue,
 * positionalThreshold, velocityThreshold, animationSpec, confirmValueChange): g = currentValue and
 * h = targetValue (states), j = offset and k = lastVelocity (float states), d() = the anchors,
 * f() = requireOffset(), b(target, priority, block, continuation) = anchoredDrag towards target.
 * No frames run here: a drag lands on its target at once (when confirmValueChange allows it).
 */
public final class u_2 {
    /** Stand-in for androidx.compose.runtime.MutableFloatState: j() = getFloatValue, k(v) = setFloatValue. */
    public static final class FloatState extends c0.d0_2 {
        public FloatState(float f) {
            super(Float.valueOf(f), c0.Q_2.D);
        }

        public final float j() {
            return ((Number) getValue()).floatValue();
        }

        public final void k(float f) {
            setValue(Float.valueOf(f));
        }
    }

    /** Stand-in for androidx.compose.material3.internal.DraggableAnchors: d(value) = positionOf (0 for every value: nothing is laid out). */
    public static final class Anchors {
        public final float d(Object value) {
            return 0.0f;
        }
    }

    public final Object a;
    public final Object b;
    public final Object c;
    public final Object confirmValueChange;
    public final c0.d0_2 g;
    public final c0.d0_2 h;
    public final FloatState j = new FloatState(0.0f);
    public final FloatState k = new FloatState(0.0f);
    public final Anchors anchors = new Anchors();

    public u_2(Object initialValue, Function1 positionalThreshold, Object velocityThreshold, C.m_2 animationSpec, Object confirmValueChange) {
        this.a = positionalThreshold;
        this.b = velocityThreshold;
        this.c = animationSpec;
        this.confirmValueChange = confirmValueChange;
        this.g = new c0.d0_2(initialValue, c0.Q_2.D);
        this.h = new c0.d0_2(initialValue, c0.Q_2.D);
    }

    public final Anchors d() {
        return this.anchors;
    }

    public final float f() {
        return this.j.j();
    }

    public final Object b(Object targetValue, D.l0_2 priority, Object block, Object continuation) {
        if (this.confirmValueChange instanceof Function1 && !Boolean.TRUE.equals(((Function1) this.confirmValueChange).invoke(targetValue))) {
            return Unit.INSTANCE;
        }
        this.h.setValue(targetValue);
        this.g.setValue(targetValue);
        return Unit.INSTANCE;
    }
}
