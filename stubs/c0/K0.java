package c0;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (compositionLocalOf /
 * staticCompositionLocalOf). composer.k(local) gives the value provided above (see
 * c0.d_2.a, CompositionLocalProvider), else the default factory's value (computed on each read).
 */
public class K0 {
    public final Function0 defaultFactory;

    public K0(Function0 function0) {
        this.defaultFactory = function0;
    }

    /** provides(value) */
    public final ProvidedValue a(Object obj) {
        return new ProvidedValue(this, obj);
    }

    public Object defaultValue() {
        return this.defaultFactory == null ? null : this.defaultFactory.invoke();
    }
}
