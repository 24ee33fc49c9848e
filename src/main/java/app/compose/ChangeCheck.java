/*
 * Reports, as a boxed Boolean, whether a StateHolder's current text equals the text stored in the
 * input of its latest layout result. Kinds 0 and 1 behave the same way: a null holder gives false,
 * and otherwise they build a kind-2 instance for the same holder and return its answer. Any other
 * kind does the comparison itself and needs a non-null holder.
 */
package app.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeCheck extends Lambda implements Function0 {
    public final int kind;
    public final StateHolder $holder;

    public ChangeCheck(StateHolder holder, int kind) {
        super(0);
        this.kind = kind;
        this.$holder = holder;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                StateHolder holder = this.$holder;
                return holder != null ? ((Boolean) new ChangeCheck(holder, 2).invoke()).booleanValue() : false;
            }
            case 1: {
                StateHolder holder = this.$holder;
                return holder != null ? ((Boolean) new ChangeCheck(holder, 2).invoke()).booleanValue() : false;
            }
            default: {
                StateHolder holder = this.$holder;
                W0.f_2 text = holder.text;
                W0.F_2 layoutResult = (W0.F_2) holder.layoutResultState.getValue();
                W0.f_2 layoutText = null;
                // If there is no layout result, or the result has no input, layoutText stays null,
                // so the check is true only when the holder's text is also null.
                if (layoutResult != null) {
                    W0.E_2 layoutInput = layoutResult.a;
                    if (layoutInput != null) {
                        layoutText = layoutInput.a;
                    }
                }
                return Intrinsics.areEqual(text, layoutText);
            }
        }
    }
}
