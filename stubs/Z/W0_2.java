package Z;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a merged lambda group of androidx.compose.material3's ModalBottomSheet (kind 1: the
 * completion handler of a settle / hide job: calls onDismissRequest when the sheet is no longer
 * visible).
 */
public final class W0_2 implements Function1 {
    public final Z1_2 a;
    public final Function0 b;
    public final int c;

    public W0_2(Z1_2 sheetState, Function0 onDismissRequest, int kind) {
        this.a = sheetState;
        this.b = onDismissRequest;
        this.c = kind;
    }

    @Override
    public final Object invoke(Object cause) {
        if (!this.a.isVisible()) {
            this.b.invoke();
        }
        return Unit.INSTANCE;
    }
}
