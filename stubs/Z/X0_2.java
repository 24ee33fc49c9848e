package Z;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for ModalBottomSheet's settle lambda of androidx.compose.material3 (sheetState.settle(velocity),
 * a suspend block for launch): the sheet has no drag here, so it stays where it is.
 */
public final class X0_2 implements Function2 {
    public final Z1_2 a;
    public final float b;

    public X0_2(Z1_2 sheetState, float velocity, Object continuation) {
        this.a = sheetState;
        this.b = velocity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
