package androidx.compose.animation;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for androidx.compose.animation.AnimatedVisibilityKt: b(visible, modifier, enter, exit,
 * label, content, composer, changed) = AnimatedVisibility. Transitions land at once: the content
 * runs while visible is true and is gone (its slots dropped) while false.
 */
public final class a_2 {
    /** Stand-in for androidx.compose.animation.AnimatedVisibilityScope. */
    public static final class AnimatedVisibilityScope {
        public static final AnimatedVisibilityScope a = new AnimatedVisibilityScope();
    }

    public static final void b(boolean visible, o0.r_2 modifier, Object enter, Object exit, String label, Function3 content, c0.q_2 composer, int changed) {
        composer.U(-1180048218);
        composer.S(visible ? 1 : 0);
        if (visible) {
            content.invoke(AnimatedVisibilityScope.a, composer, Integer.valueOf(0));
        }
        composer.q(false);
        composer.s();
    }
}
