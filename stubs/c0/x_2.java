package c0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
 * (rememberCoroutineScope's remembered holder): x is the scope, cancelled when the slot is dropped.
 */
public final class x_2 implements RememberObserver {
    public final CoroutineScope x;

    public x_2(CoroutineScope coroutineScope) {
        this.x = coroutineScope;
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        CoroutineScopeKt.cancel(this.x, null);
    }
}
