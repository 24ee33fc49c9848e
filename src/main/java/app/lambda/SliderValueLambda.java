/*
 * Takes two Numbers, writes them through k to the j and k members of animatables.a, and copies the
 * first into valueHolder.x. Both switch branches run the same steps, so i does not change the
 * outcome.
 */
package app.lambda;

public final class SliderValueLambda extends I7.l implements H7.e_2 {
    public final int i;
    public final a0.r_2 animatables;
    public final I7.s_2 valueHolder;

    public SliderValueLambda(a0.r_2 animatables, I7.s_2 valueHolder, int i) {
        super(2);
        this.i = i;
        this.animatables = animatables;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.i) {
            case 0 -> {
                // A non-Number argument fails here with ClassCastException, before any state
                // changes.
                float floatValue = ((Number) obj).floatValue();
                float floatValue2 = ((Number) obj2).floatValue();
                a0.u_2 animatable = this.animatables.a;
                animatable.j.k(floatValue);
                animatable.k.k(floatValue2);
                // valueHolder.x is written last, after both animatable members already hold the
                // new values.
                this.valueHolder.x = floatValue;
                return u7.z_2.a;
            }
            default -> {
                float floatValue = ((Number) obj).floatValue();
                float floatValue2 = ((Number) obj2).floatValue();
                a0.u_2 animatable = this.animatables.a;
                animatable.j.k(floatValue);
                animatable.k.k(floatValue2);
                this.valueHolder.x = floatValue;
                return u7.z_2.a;
            }
        }
    }
}
