package P;

import kotlin.jvm.functions.Function1;

/** Stand-in for the onValueChange wrapper lambda of androidx.compose.foundation.text.CoreTextField (internal): a(value) hands the new value on. */
public final class A_2 {
    public final Function1 onValueChange;

    public A_2(Function1 function1) {
        this.onValueChange = function1;
    }

    public final void a(Object value) {
        this.onValueChange.invoke(value);
    }
}
