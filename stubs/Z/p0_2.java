package Z;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.compose.material3.FloatingActionButtonKt: a(onClick, modifier, shape,
 * containerColor, contentColor, elevation, interactionSource, composer, changed) =
 * FloatingActionButton. R8 folded its one content (a constant) into the body, so there is no slot to
 * run; nothing is drawn, onClick is left in the composer's records (standin.SemanticsRecord).
 */
public final class p0_2 {
    public static final void a(Function0 onClick, o0.r_2 modifier, app.ui.graphics.O_2 shape, long containerColor, long contentColor, Object elevation, Object interactionSource, c0.q_2 composer, int changed) {
        standin.SemanticsRecord.add(composer, "FloatingActionButton", null, onClick, null);
    }
}
