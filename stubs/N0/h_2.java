package N0;

/**
 * Stand-in for the ComposeUiNode.Companion setter lambdas (kotlin Function2 of node and value,
 * R8-merged, kind: 0 SetMeasurePolicy, 1 SetResolvedCompositionLocals, 2 SetCompositeKeyHash,
 * 3 SetModifier). invoke(node, value) stores the value on the N0.F_2.
 */
public class h_2 implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public h_2(int i) {
        this.kind = i;
    }

    public Object invoke(Object obj, Object obj2) {
        if (obj instanceof F_2) {
            F_2 node = (F_2) obj;
            switch (this.kind) {
                case 0:
                    node.measurePolicy = obj2;
                    break;
                case 1:
                    node.compositionLocalMap = obj2;
                    break;
                case 2:
                    node.compositeKeyHash = ((Number) obj2).intValue();
                    break;
                default:
                    node.modifier = (o0.r_2) obj2;
                    break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
