package J;

/** Stand-in for androidx.compose.foundation.lazy.LazyItemScope (LazyItemScopeImpl: a). */
public class c_2 {
    public static final c_2 a = new c_2();
}
