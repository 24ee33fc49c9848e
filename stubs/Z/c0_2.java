package Z;

/**
 * Stand-in for the anchoredDrag block of androidx.compose.material3.DrawerState.animateTo (the
 * drawer state, the offset it starts from, the spec). The stand-in AnchoredDraggableState lands on
 * the target without running it.
 */
public final class c0_2 {
    public final Object a;
    public final float b;
    public final C.m_2 c;

    public c0_2(Object drawerState, float startOffset, C.m_2 animationSpec, Object continuation) {
        this.a = drawerState;
        this.b = startOffset;
        this.c = animationSpec;
    }
}
