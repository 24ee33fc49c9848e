package c0;

/** Stand-in for androidx.compose.runtime.ProvidedValue: a CompositionLocal and the value given to it (K0.a(value)). */
public final class ProvidedValue {
    public final K0 local;
    public final Object value;

    public ProvidedValue(K0 k0, Object obj) {
        this.local = k0;
        this.value = obj;
    }
}
