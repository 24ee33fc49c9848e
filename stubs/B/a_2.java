package B;

import java.util.List;

/**
 * Stand-in for an R8 merge of small statics: A(hash, composer, hash, setter) = the outlined "composer.updateRememberedValue(hash);
 * composer.apply(hash, SetCompositeKeyHash)" of a layout node (nodes are not kept, so only the
 * remember slot is written); F(modifier) = modifier.clip(CircleShape); b/e/h/k(policy, scope,
 * measurables, size) = MeasurePolicy's default intrinsic sizes (nothing is measured here: 0).
 */
public final class a_2 {
    public static final void A(int hash, c0.q_2 composer, int hash2, Object setter) {
        composer.c0(Integer.valueOf(hash));
    }

    public static final o0.r_2 F(o0.r_2 modifier) {
        return modifier.d(new ClipElement(O.e_2.a));
    }

    /** Stand-in for androidx.compose.ui.graphics.GraphicsLayerElement with clip = true and a shape. */
    public static final class ClipElement implements app.flow2.Modifier {
        public final app.ui.graphics.O_2 shape;

        public ClipElement(app.ui.graphics.O_2 o_2) {
            this.shape = o_2;
        }
    }

    public static final int b(L0.H_2 policy, L0.o scope, List measurables, int height) {
        return 0;
    }

    public static final int e(L0.H_2 policy, L0.o scope, List measurables, int width) {
        return 0;
    }

    public static final int h(L0.H_2 policy, L0.o scope, List measurables, int height) {
        return 0;
    }

    public static final int k(L0.H_2 policy, L0.o scope, List measurables, int height) {
        return 0;
    }
}
