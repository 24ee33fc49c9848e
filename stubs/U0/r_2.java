package U0;

import java.util.Collections;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt: a = $$delegatedProperties (the
 * delegated receiver properties; [2] is paneTitle), d(receiver, text) = contentDescription = text,
 * e(receiver, role) = role = Role(role) (5 = Role.Image).
 */
public final class r_2 {
    /**
     * Only the first three delegated properties are kept here, while Compose's array lists many
     * more, so any index past 2 is out of bounds in this stub.
     */
    public static final KProperty[] a = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(r_2.class, "stateDescription", "getStateDescription(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/String;", 1)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(r_2.class, "progressBarRangeInfo", "getProgressBarRangeInfo(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Landroidx/compose/ui/semantics/ProgressBarRangeInfo;", 1)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(r_2.class, "paneTitle", "getPaneTitle(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/String;", 1))
    };

    public static final void d(i_2 receiver, String str) {
        receiver.f(p_2.ContentDescription, Collections.singletonList(str));
    }

    public static final void e(i_2 receiver, int i) {
        receiver.f(p_2.Role, Integer.valueOf(i));
    }
}
