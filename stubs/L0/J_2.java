package L0;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.ui.layout.MeasureScope: v(width, height, alignmentLines, placement)
 * = layout(...) (a MeasureResult whose placeChildren runs the block with a placement scope),
 * s() = isLookingAhead.
 */
public interface J_2 extends o {
    default boolean s() {
        return false;
    }

    default I_2 v(final int i, final int i2, Map map, final Function1 function1) {
        return new I_2() {
            public int getWidth() {
                return i;
            }

            public int getHeight() {
                return i2;
            }

            public void placeChildren() {
                function1.invoke(new O_2() {
                });
            }
        };
    }
}
