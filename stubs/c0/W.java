package c0;

/** Stand-in for androidx.compose.runtime.MutableState: a State whose value can be set. */
public interface W<T> extends J0_2<T> {
    void setValue(T obj);
}
