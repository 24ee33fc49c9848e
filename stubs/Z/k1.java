package Z;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for androidx.compose.material3.ModalBottomSheetKt: f(composer) =
 * rememberModalBottomSheetState(); a(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape,
 * containerColor, contentColor, tonalElevation, scrimColor, dragHandle, windowInsets, properties,
 * content, composer, changed, changed1) = ModalBottomSheet: the sheet counts as shown while it is
 * composed, keeps onDismissRequest on its state and in the composer's records
 * (standin.SemanticsRecord), and its content runs on a ColumnScope.
 */
public final class k1 {
    public static final Z1_2 f(c0.q_2 composer) {
        composer.S(-1261794383);
        Object remembered = composer.I();
        if (remembered == c0.l.a) {
            remembered = new Z1_2();
            composer.c0(remembered);
        }
        composer.q(false);
        return (Z1_2) remembered;
    }

    public static final void a(Function0 onDismissRequest, o0.r_2 modifier, Z1_2 sheetState, float sheetMaxWidth, Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Function2 dragHandle, Object contentWindowInsets, Object properties, Function3 content, c0.q_2 composer, int changed, int changed1) {
        composer.U(-1178609451);
        sheetState.onDismissRequest = onDismissRequest;
        standin.SemanticsRecord.add(composer, "ModalBottomSheet", null, onDismissRequest, null);
        if (composer.O) {
            sheetState.shown();
        }
        composer.S(dragHandle != null ? 1 : 0);
        if (dragHandle != null) {
            dragHandle.invoke(composer, Integer.valueOf(0));
        }
        composer.q(false);
        content.invoke(I.v_2.a, composer, Integer.valueOf(0));
        composer.s();
    }
}
