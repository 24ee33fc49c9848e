package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Bodies of ComposableCacheB's lambdas. body6 to body8 are the icon contents of the three
 * IconButtons of ScaffoldSlotLambda's top bar (its two actions and the overflow menu button); which
 * icons they showed is not known from their callers, so they emit nothing (an Icon draws nothing
 * in this build either). body9 and body10 belong to lambdas no screen composes.
 */
public final class CachedLambdaBodies extends Lambda implements Function2 {
    public static final CachedLambdaBodies body6 = new CachedLambdaBodies(2, 6);
    public static final CachedLambdaBodies body7 = new CachedLambdaBodies(2, 7);
    public static final CachedLambdaBodies body8 = new CachedLambdaBodies(2, 8);
    public static final CachedLambdaBodies body9 = new CachedLambdaBodies(2, 9);
    public static final CachedLambdaBodies body10 = new CachedLambdaBodies(2, 10);
    public final int kind;

    public CachedLambdaBodies(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c0.q_2 composer = (c0.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
