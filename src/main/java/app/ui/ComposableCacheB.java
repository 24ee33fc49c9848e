/*
 * Holds five static final k0.a_2 instances, cachedLambda6 to cachedLambda10, created once at class
 * load; ScaffoldSlotLambda passes cachedLambda6 to cachedLambda8 to its mode 0 buttons.
 */
package app.ui;

public abstract class ComposableCacheB {
    public static final k0.a_2 cachedLambda6 = new k0.a_2(417047035, CachedLambdaBodies.body6, false);
    public static final k0.a_2 cachedLambda7 = new k0.a_2(1712867698, CachedLambdaBodies.body7, false);
    public static final k0.a_2 cachedLambda8 = new k0.a_2(-110319565, CachedLambdaBodies.body8, false);
    public static final k0.a_2 cachedLambda9 = new k0.a_2(1493404217, CachedLambdaBodies.body9, false);
    public static final k0.a_2 cachedLambda10 = new k0.a_2(-1259395742, CachedLambdaBodies.body10, false);
}
