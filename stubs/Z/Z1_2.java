package Z;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.compose.material3.SheetState: a ModalBottomSheet shows it when it first
 * composes (shown()); b() and hide() (suspend: Kotlin callers see the trailing Continuation as
 * such) hide it at once, as no frames run here; isVisible() tells which. onDismissRequest is the
 * callback of the sheet last composed with it.
 */
public final class Z1_2 {
    private final c0.d0_2 visible = new c0.d0_2(Boolean.FALSE, c0.Q_2.D);
    public Function0 onDismissRequest;

    public final boolean isVisible() {
        return ((Boolean) this.visible.getValue()).booleanValue();
    }

    public final Object b(Continuation continuation) {
        return hide(continuation);
    }

    public final Object hide(Continuation continuation) {
        this.visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public final void shown() {
        this.visible.setValue(Boolean.TRUE);
    }
}
