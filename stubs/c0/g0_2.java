package c0;

import java.util.HashMap;

/**
 * Stand-in for androidx.compose.runtime.CompositionLocalMap (PersistentCompositionLocalMap):
 * the CompositionLocal values provided at a point of the composition (composer.m()). Immutable.
 */
public final class g0_2 {
    public static final g0_2 EMPTY = new g0_2(new HashMap<>());
    final HashMap<K0, Object> values;

    g0_2(HashMap<K0, Object> map) {
        this.values = map;
    }

    public final g0_2 plus(ProvidedValue provided) {
        HashMap<K0, Object> map = new HashMap<>(this.values);
        map.put(provided.local, provided.value);
        return new g0_2(map);
    }

    public final Object getValue(K0 local) {
        if (this.values.containsKey(local)) {
            return this.values.get(local);
        }
        return local.defaultValue();
    }
}
