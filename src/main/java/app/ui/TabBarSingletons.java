package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable lambdas of TabBarContent built once. content is read by the pager branch, which
 * hands its pages to PickerComposables.pageIndicator through the row lambda instead; it composes
 * nothing.
 */
public abstract class TabBarSingletons {
    public static final k0.a_2 content = new k0.a_2(1708422651, new EmptyContent(), false);

    public static final class EmptyContent extends Lambda implements Function2 {
        public EmptyContent() {
            super(2);
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            c0.q_2 composer = (c0.q_2) composerArg;
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
                composer.N();
            }
            return Unit.INSTANCE;
        }
    }
}
