package c0;

/** Stand-in for androidx.compose.runtime.State: a value read by composition. */
public interface J0_2<T> {
    T getValue();
}
