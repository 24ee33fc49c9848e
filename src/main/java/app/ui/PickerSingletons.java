package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Composable lambdas of PickerComposables built once: indicator is the content of the tab bar's
 * moving indicator box, a bordered box with its defaults (width 1, the highlight colour, the
 * rounded shape).
 */
public abstract class PickerSingletons {
    public static final k0.a_2 indicator = new k0.a_2(-1539470522, new IndicatorContent(), false);

    public static final class IndicatorContent extends Lambda implements Function3 {
        public IndicatorContent() {
            super(3);
        }

        @Override
        public final Object invoke(Object boxScope, Object composerArg, Object changedArg) {
            c0.q_2 composer = (c0.q_2) composerArg;
            if ((((Number) changedArg).intValue() & 81) == 16 && composer.z()) {
                composer.N();
            } else {
                PickerComposables.borderedBox(0.0F, 0L, null, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
