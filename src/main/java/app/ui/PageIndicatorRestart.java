/*
 * Holds every argument of one pageIndicator call and repeats that call when invoked, so the
 * indicator can be composed again with the same inputs.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of PickerComposables.pageIndicator.
 */
public final class PageIndicatorRestart extends Lambda implements Function2 {
    public final int selectedPage;
    public final int pageCount;
    public final C.Z_2 animationSpec;
    public final o0.r_2 modifier;
    public final k0.a_2 content;
    public final int changed;

    public PageIndicatorRestart(int selectedPage, int pageCount, C.Z_2 animationSpec, o0.r_2 modifier, k0.a_2 content, int changed) {
        super(2);
        this.selectedPage = selectedPage;
        this.pageCount = pageCount;
        this.animationSpec = animationSpec;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only the composer argument is used. Changed gets its low bit set before c0.d_2.W, so 8
        // becomes 9.
        PickerComposables.pageIndicator(this.selectedPage, this.pageCount, this.animationSpec, this.modifier, this.content, (c0.q_2) composer, c0.d_2.W(this.changed | 1));
        return Unit.INSTANCE;
    }
}
