package N0;

/**
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (its instance is N0.j_2.a_3):
 * b Constructor, f SetMeasurePolicy, e SetResolvedCompositionLocals, i SetCompositeKeyHash,
 * c SetModifier.
 */
public final class i_2 {
    public static final n_2 b = new n_2();
    public static final h_2 f = new h_2(0);
    public static final h_2 e = new h_2(1);
    public static final h_2 i = new h_2(2);
    public static final h_2 c = new h_2(3);
}
