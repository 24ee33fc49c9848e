package I;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Placement block of app.ui.IndicatorMeasurePolicy: the page children side by side from the
 * left, then the indicator (two segments wide) at the animated offset, offset pages of one
 * segment each from the start.
 */
public final class V extends Lambda implements Function1 {
    public final C.d_2 offset;
    public final int segmentWidth;
    public final L0.P_2 indicator;
    public final List placeables;

    public V(C.d_2 offset, int segmentWidth, L0.P_2 indicator, List placeables) {
        super(1);
        this.offset = offset;
        this.segmentWidth = segmentWidth;
        this.indicator = indicator;
        this.placeables = placeables;
    }

    @Override
    public final Object invoke(Object scope) {
        L0.O_2 placement = (L0.O_2) scope;
        int x = 0;
        for (Object item : this.placeables) {
            L0.P_2 placeable = (L0.P_2) item;
            L0.O_2.g(placement, placeable, x, 0);
            x += placeable.x;
        }
        float position = ((Number) this.offset.d()).floatValue();
        L0.O_2.g(placement, this.indicator, Math.round(position * this.segmentWidth), 0);
        return Unit.INSTANCE;
    }
}
