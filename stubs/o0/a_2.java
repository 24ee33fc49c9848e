package o0;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for androidx.compose.ui.ComposedModifierKt: b(modifier, factory) = composed(modifier,
 * factory) (factory: Function3 of (Modifier, Composer, changed) returning a Modifier);
 * d(composer, modifier) = materializeModifier: every composed element is replaced by what its
 * factory composes (so remember/state inside it work), the rest kept in order.
 */
public final class a_2 {
    /** androidx.compose.ui.ComposedModifier: an element whose factory composes the real modifier. */
    public static final class ComposedModifier implements r_2 {
        public final Function3 factory;

        public ComposedModifier(Function3 function3) {
            this.factory = function3;
        }
    }

    public static final r_2 b(r_2 r_2Var, Function3 function3) {
        return r_2Var.d(new ComposedModifier(function3));
    }

    static void flatten(r_2 modifier, ArrayList out) {
        if (modifier instanceof r_2.Combined) {
            flatten(((r_2.Combined) modifier).outer, out);
            flatten(((r_2.Combined) modifier).inner, out);
        } else if (modifier != null && !(modifier instanceof o)) {
            out.add(modifier);
        }
    }

    public static final r_2 d(c0.q_2 composer, r_2 modifier) {
        ArrayList elements = new ArrayList();
        flatten(modifier, elements);
        boolean composed = false;
        for (Object element : elements) {
            if (element instanceof ComposedModifier) {
                composed = true;
                break;
            }
        }
        if (!composed) {
            return modifier;
        }
        composer.S(1219399079);
        r_2 result = o.a;
        for (Object element : elements) {
            if (element instanceof ComposedModifier) {
                r_2 made = (r_2) ((ComposedModifier) element).factory.invoke(o.a, composer, Integer.valueOf(0));
                result = result.d(d(composer, made));
            } else {
                result = result.d((r_2) element);
            }
        }
        composer.q(false);
        return result;
    }
}
