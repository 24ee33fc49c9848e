package U0;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt: a(modifier, mergeDescendants,
 * properties) = semantics. The element keeps the block; config() runs it on a fresh configuration.
 */
public final class j_2 {
    public static final class AppendedSemanticsElement implements o0.r_2 {
        public final boolean mergeDescendants;
        public final Function1 properties;

        public AppendedSemanticsElement(boolean z, Function1 function1) {
            this.mergeDescendants = z;
            this.properties = function1;
        }

        public final i_2 config() {
            i_2 config = new i_2();
            config.mergeDescendants = this.mergeDescendants;
            this.properties.invoke(config);
            return config;
        }
    }

    public static final o0.r_2 a(o0.r_2 r_2Var, boolean z, Function1 function1) {
        return r_2Var.d(new AppendedSemanticsElement(z, function1));
    }
}
