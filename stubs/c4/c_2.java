package c4;

/**
 * Stand-in for the R8 merged class whose kind 19 is material3's PinnedScrollBehavior (a
 * TopAppBarScrollBehavior): a = the TopAppBarState, c = canScroll. The bar never scrolls here.
 */
public final class c_2 {
    public final Z.m2_2 a;
    public final int b;
    public final kotlin.jvm.functions.Function0 c;

    public c_2(Z.m2_2 state, int kind, kotlin.jvm.functions.Function0 canScroll) {
        this.a = state;
        this.b = kind;
        this.c = canScroll;
    }
}
