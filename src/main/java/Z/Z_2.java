package Z;

import app.ui.PickerComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of PickerComposables.borderedBox: composes the box again with the width, colour
 * and shape it ended with.
 */
public final class Z_2 extends Lambda implements Function2 {
    public final float width;
    public final long color;
    public final app.ui.graphics.O_2 shape;
    public final int changed;

    public Z_2(float width, long color, app.ui.graphics.O_2 shape, int changed) {
        super(2);
        this.width = width;
        this.color = color;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        PickerComposables.borderedBox(this.width, this.color, this.shape, (c0.q_2) composer, c0.d_2.W(this.changed | 1));
        return Unit.INSTANCE;
    }
}
