package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt: a(modifier, block) =
 * graphicsLayer(block). The element keeps the block; layer() runs it on a fresh scope
 * (app.ui.graphics.M_2) and returns what it set.
 */
public final class a_2 {
    public static final class BlockGraphicsLayerElement implements o0.r_2 {
        public final Function1 block;

        public BlockGraphicsLayerElement(Function1 function1) {
            this.block = function1;
        }

        public final app.ui.graphics.M_2 layer() {
            app.ui.graphics.M_2 scope = new app.ui.graphics.M_2();
            this.block.invoke(scope);
            return scope;
        }
    }

    public static final o0.r_2 a(o0.r_2 r_2Var, Function1 function1) {
        return r_2Var.d(new BlockGraphicsLayerElement(function1));
    }
}
