/*
 * Holds five static final k0.a_2 instances, cachedLambda1 to cachedLambda5, each built once at
 * class load from a fixed integer key, a CachedLambdaBodies body and false.
 */
package app.ui;

public abstract class ComposableCacheA {
    public static final k0.a_2 cachedLambda1 = new k0.a_2(399178112, CachedLambdaBodies.body1, false);
    public static final k0.a_2 cachedLambda2 = new k0.a_2(171957122, CachedLambdaBodies.body2, false);
    public static final k0.a_2 cachedLambda3 = new k0.a_2(-96380055, CachedLambdaBodies.body3, false);
    public static final k0.a_2 cachedLambda4 = new k0.a_2(587580651, CachedLambdaBodies.body4, false);
    public static final k0.a_2 cachedLambda5 = new k0.a_2(1176548874, CachedLambdaBodies.body5, false);
}
