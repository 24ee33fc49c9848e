package Z;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.material3.OutlinedTextFieldKt: a(value, onValueChange, modifier,
 * enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
 * supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
 * maxLines, minLines, interactionSource, shape, colors, composer, changed x3, defaults) =
 * OutlinedTextField. Its value and onValueChange go to the composer's records
 * (standin.SemanticsRecord), then its slots run (label, placeholder, icons, prefix, suffix,
 * supporting text).
 */
public final class D1 {
    public static final void a(String value, Function1 onValueChange, o0.r_2 modifier, boolean enabled, boolean readOnly, Object textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, app.ui.graphics.O_2 shape, Object colors, c0.q_2 composer, int changed, int changed1, int changed2, int defaults) {
        composer.U(1922450045);
        standin.SemanticsRecord.add(composer, "OutlinedTextField", value, null, onValueChange);
        Function2[] slots = {label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText};
        for (int i = 0; i < slots.length; i++) {
            composer.S(slots[i] != null ? i + 1 : 0);
            if (slots[i] != null) {
                slots[i].invoke(composer, Integer.valueOf(0));
            }
            composer.q(false);
        }
        composer.s();
    }
}
