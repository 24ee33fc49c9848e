package uicore;

import app.flow2.Modifier;

/** Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier (see o0.a_2.d). */
public final class ComposedModifierKt {
    public static final Modifier materializeModifier(c0.q_2 composer, Modifier modifier) {
        o0.r_2 result = o0.a_2.d(composer, modifier);
        if (result instanceof Modifier) {
            return (Modifier) result;
        }
        // a lone element that is only an o0.r_2: wrap it so it can be handed on as this naming's type
        return new o0.r_2.Combined(result, ModifierCompanion.INSTANCE);
    }
}
