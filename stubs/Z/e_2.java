package Z;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for androidx.compose.material3.AndroidMenu_androidKt: a(...) = DropdownMenu (its content
 * runs on a ColumnScope while expanded), b(...) = DropdownMenuItem (its onClick goes to the
 * composer's records (standin.SemanticsRecord), then its text and icons run).
 */
public final class e_2 {
    /**
     * onDismissRequest is never called in this stub, unlike the real DropdownMenu, which calls it
     * on an outside tap or back press.
     */
    public static final void a(boolean expanded, Function0 onDismissRequest, o0.r_2 modifier, long offset, Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border, Function3 content, c0.q_2 composer, int changed, int defaults) {
        composer.U(-1140059473);
        composer.S(expanded ? 1 : 0);
        if (expanded) {
            content.invoke(I.v_2.a, composer, Integer.valueOf(0));
        }
        composer.q(false);
        composer.s();
    }

    public static final void b(Function2 text, Function0 onClick, o0.r_2 modifier, Function2 leadingIcon, Function2 trailingIcon, boolean enabled, Object colors, Object contentPadding, Object interactionSource, c0.q_2 composer, int changed) {
        composer.U(1826340448);
        standin.SemanticsRecord.add(composer, "DropdownMenuItem", null, onClick, null);
        text.invoke(composer, Integer.valueOf(0));
        composer.S(leadingIcon != null ? 1 : 0);
        if (leadingIcon != null) {
            leadingIcon.invoke(composer, Integer.valueOf(0));
        }
        composer.q(false);
        composer.S(trailingIcon != null ? 1 : 0);
        if (trailingIcon != null) {
            trailingIcon.invoke(composer, Integer.valueOf(0));
        }
        composer.q(false);
        composer.s();
    }
}
