package C;

/** Stand-in for the State of a Transition.DeferredAnimation of androidx.compose.animation (alpha / scale / transformOrigin of an enter-exit layer). */
public final class j0_2 implements c0.J0_2 {
    public final Object value;

    public j0_2(Object obj) {
        this.value = obj;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
