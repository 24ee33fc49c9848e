package c0;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.runtime.RecomposeScopeImpl as ScopeUpdateScope (what
 * composer.s() returns): d is the block that restarts the function. The stand-in recomposes from
 * the root, so d is kept but not needed.
 */
public final class k0_2 {
    public Function2 d;

    public final void updateScope(Function2 function2) {
        this.d = function2;
    }
}
