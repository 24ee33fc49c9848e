package Z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for androidx.compose.material3.ScaffoldKt: a(modifier, topBar, bottomBar, snackbarHost,
 * floatingActionButton, fabPosition, containerColor, contentColor, windowInsets, content, composer,
 * changed) = Scaffold. The given slots run in order, then the content with the inner padding (no
 * bars are measured here, so the padding is 0).
 */
public final class R1_2 {
    public static final void a(o0.r_2 modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor, Object contentWindowInsets, Function3 content, c0.q_2 composer, int changed) {
        composer.U(-1219521777);
        Function2[] slots = {topBar, bottomBar, snackbarHost, floatingActionButton};
        for (int i = 0; i < slots.length; i++) {
            composer.S(i);
            if (slots[i] != null) {
                slots[i].invoke(composer, Integer.valueOf(0));
            }
            composer.q(false);
        }
        content.invoke(new I.P_2(0, 0, 0, 0), composer, Integer.valueOf(0));
        composer.s();
    }
}
