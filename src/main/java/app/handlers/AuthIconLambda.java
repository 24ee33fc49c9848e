/*
 * Two-argument Kotlin lambda whose kind picks one of two calls to Z.t0_2.b with the stored $icon.
 * Kind 0 also passes a text, a c_2.g modifier and tint v0.t_2.f; any other kind passes null and
 * 0L.
 */
package app.handlers;

public final class AuthIconLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final B0.f_2 $icon;

    public AuthIconLambda(B0.f_2 icon, int kind) {
        super(2);
        this.kind = kind;
        this.$icon = icon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) obj;
                // Flags whose bits under mask 11 equal 2 (for example 2 or 6, but not 3 or 10)
                // call N() instead, and only when z() is also true.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    long tint = v0.t_2.f;
                    o0.r_2 modifier = androidx.compose.foundation.layout.c_2.g(o0.o.a, 30);
                    Z.t0_2.b(this.$icon, "hang", modifier, tint, composer, 3456, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                c0.q_2 composer2 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    Z.t0_2.b(this.$icon, "Toggle password visibility", null, 0L, composer2, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
