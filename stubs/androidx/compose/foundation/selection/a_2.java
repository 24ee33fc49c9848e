package androidx.compose.foundation.selection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the composed factory of androidx.compose.foundation.selection.SelectableKt.selectable
 * (selected, enabled, role, onClick): invoke(modifier, composer, changed) gives a clickable element
 * that holds onClick.
 */
public final class a_2 implements Function3 {
    public final boolean a;
    public final boolean b;
    public final Object c;
    public final Function0 d;

    public a_2(boolean selected, boolean enabled, Object role, Function0 onClick) {
        this.a = selected;
        this.b = enabled;
        this.c = role;
        this.d = onClick;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        return ((o0.r_2) modifier).d(new androidx.compose.foundation.a_2.ClickableElement(this.b, null, this.d, null));
    }
}
