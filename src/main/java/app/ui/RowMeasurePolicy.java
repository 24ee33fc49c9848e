package app.ui;

import java.util.List;

/**
 * Measure policy of PickerComposables.iconTextRow: the child with layout id "icon" first, then the
 * "text" child, both centred vertically. The text takes its width in proportion to progress, so
 * an unselected row (progress 0) is as wide as its icon and the selected one (1) shows the whole
 * title.
 */
public final class RowMeasurePolicy implements L0.H_2 {
    public final float progress;

    public RowMeasurePolicy(float progress) {
        this.progress = progress;
    }

    @Override
    public final L0.I_2 b(L0.J_2 scope, List measurables, long constraints) {
        L0.G iconMeasurable = null;
        L0.G textMeasurable = null;
        for (Object item : measurables) {
            L0.G measurable = (L0.G) item;
            Object id = androidx.compose.ui.layout.a_2.a(measurable);
            if (kotlin.jvm.internal.Intrinsics.areEqual(id, "icon")) {
                iconMeasurable = measurable;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(id, "text")) {
                textMeasurable = measurable;
            }
        }
        if (iconMeasurable == null || textMeasurable == null) {
            throw new IllegalStateException("Check failed.");
        }
        long loose = i1.a_2.a(constraints, 0, 0, 0, 0, 10);
        final L0.P_2 icon = iconMeasurable.c(loose);
        final L0.P_2 text = textMeasurable.c(loose);
        int width = Math.max(i1.a_2.i(constraints), icon.x + Math.round(text.x * this.progress));
        final int height = Math.max(i1.a_2.j(constraints), Math.max(icon.y, text.y));
        return scope.v(width, height, kotlin.collections.MapsKt.emptyMap(), new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object placementScope) {
                L0.O_2 placement = (L0.O_2) placementScope;
                L0.O_2.g(placement, icon, 0, (height - icon.y) / 2);
                L0.O_2.g(placement, text, icon.x, (height - text.y) / 2);
                return kotlin.Unit.INSTANCE;
            }
        });
    }
}
