package androidx.compose.ui.focus;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.ui.focus.FocusChangedModifierKt: b(modifier, onFocusChanged) =
 * onFocusChanged. The element keeps the callback (it gets a t0.q_2 FocusState); nothing takes
 * focus here, so only a caller of dispatch(state) makes it run.
 */
public final class a_2 {
    public static final class FocusChangedElement implements o0.r_2 {
        public final Function1 onFocusChanged;
        public t0.q_2 focusState;

        public FocusChangedElement(Function1 function1) {
            this.onFocusChanged = function1;
        }

        /** Reports a focus state; as in Compose, only a change is reported. */
        public final void dispatch(t0.q_2 state) {
            if (state != this.focusState) {
                this.focusState = state;
                this.onFocusChanged.invoke(state);
            }
        }
    }

    public static final o0.r_2 b(o0.r_2 r_2Var, Function1 function1) {
        return r_2Var.d(new FocusChangedElement(function1));
    }
}
