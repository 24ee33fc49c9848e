/*
 * A two-argument suspend-style function whose body only passes its input to u7.a_2.e. i builds a
 * fresh instance through f, which uses only the continuation, then runs r with Unit and returns
 * Unit.
 */
package app.lambda;

public final class GestureSuspendLambda extends A7.j_2 implements H7.e_2 {
    @Override
    public final y7.d_2 f(Object obj, y7.d_2 continuation) {
        return new GestureSuspendLambda(2, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        GestureSuspendLambda lambda = (GestureSuspendLambda) this.f((H0.F_2) obj, (y7.d_2) obj2);
        u7.z_2 unit = u7.z_2.a;
        lambda.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        u7.a_2.e(obj);
        return u7.z_2.a;
    }

    public GestureSuspendLambda(int i, y7.d_2 continuation) {
        super(i, continuation);
    }
}
