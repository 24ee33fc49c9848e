/*
 * Holds the arguments of one selectableRow call so the composer can run that call again; invoke
 * repeats it with the composer it is given.
 */
package B;

import app.ui.PickerComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of PickerComposables.selectableRow: composes the row again with the same
 * arguments.
 */
public final class k_2 extends Lambda implements Function2 {
    public final k0.a_2 icon;
    public final k0.a_2 text;
    public final boolean selected;
    public final Function0 onSelected;
    public final C.m_2 animationSpec;
    public final o0.r_2 modifier;
    /**
     * These are the flags of the original call; invoke sets their lowest bit and passes the result
     * through c0.d_2.W before calling selectableRow again.
     */
    public final int changed;

    public k_2(k0.a_2 icon, k0.a_2 text, boolean selected, Function0 onSelected, C.m_2 animationSpec, o0.r_2 modifier, int changed) {
        // Arity 2: the composer, plus a second argument that is ignored.
        super(2);
        this.icon = icon;
        this.text = text;
        this.selected = selected;
        this.onSelected = onSelected;
        this.animationSpec = animationSpec;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        PickerComposables.selectableRow(this.icon, this.text, this.selected, this.onSelected, this.animationSpec, this.modifier, (c0.q_2) composer, c0.d_2.W(this.changed | 1));
        return Unit.INSTANCE;
    }
}
