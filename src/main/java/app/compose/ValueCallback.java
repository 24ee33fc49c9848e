/*
 * One-argument lambda with two behaviours. Kind 0 stores an incoming layout result in the holder's
 * layoutResultState, which ChangeCheck later reads. It then forwards the result to the next
 * callback, and either the holder or next may be null. Other kinds add next to the holder's
 * callbacks and return a C.N_2 built from the holder and next.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueCallback extends Lambda implements Function1 {
    public final int kind;
    public final StateHolder $holder;
    public final Function1 $next;

    public ValueCallback(StateHolder holder, Function1 next, int kind) {
        super(1);
        this.kind = kind;
        this.$holder = holder;
        this.$next = next;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                W0.F_2 layoutResult = (W0.F_2) obj;
                StateHolder holder = this.$holder;
                if (holder != null) {
                    // The state is set before next runs, so next already sees the updated holder.
                    holder.layoutResultState.setValue(layoutResult);
                }
                Function1 next = this.$next;
                if (next != null) {
                    next.invoke(layoutResult);
                }
                return Unit.INSTANCE;
            }
            default: {
                c0.G scope = (c0.G) obj;
                StateHolder holder = this.$holder;
                // This branch does not check for null, so a null holder here throws.
                m0.p_2 callbacks = holder.callbacks;
                callbacks.add(this.$next);
                return new C.N_2(holder, 9, this.$next);
            }
        }
    }
}
