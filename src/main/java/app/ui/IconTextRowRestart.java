/*
 * Keeps the icon, text, progress, modifier and changed mask of one iconTextRow call. It replays
 * that call on each invoke with the composer given as the first argument; the second argument is
 * ignored.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of PickerComposables.iconTextRow.
 */
public final class IconTextRowRestart extends Lambda implements Function2 {
    public final k0.a_2 icon;
    public final k0.a_2 text;
    public final float progress;
    public final o0.r_2 modifier;
    public final int changed;

    public IconTextRowRestart(k0.a_2 icon, k0.a_2 text, float progress, o0.r_2 modifier, int changed) {
        super(2);
        this.icon = icon;
        this.text = text;
        this.progress = progress;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // changed has bit 0 set first, so for example 4 becomes 5.
        PickerComposables.iconTextRow(this.icon, this.text, this.progress, this.modifier, (c0.q_2) composer, c0.d_2.W(this.changed | 1));
        return Unit.INSTANCE;
    }
}
