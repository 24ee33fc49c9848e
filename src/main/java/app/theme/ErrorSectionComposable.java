package app.theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The app's theme wrapper around a screen's content. Every screen passes false as the first
 * argument and its content lambda as the second (changed 48: the content is static). The content
 * reads its colours from the colour scheme local, so the wrapper only opens its group and composes
 * the content.
 */
public abstract class ErrorSectionComposable {

    public static final void render(boolean darkTheme, k0.a_2 content, c0.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        composer.U(-1452138561);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= composer.g(darkTheme) ? 4 : 2;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((dirty & 0x5b) != 18 || !composer.z()) {
            content.invoke(composer, Integer.valueOf((dirty >> 3) & 14));
        } else {
            composer.N();
        }
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new Restart(darkTheme, content, changed);
        }
    }

    /**
     * Restart lambda: composes render again with the same arguments.
     */
    public static final class Restart extends Lambda implements Function2 {
        public final boolean darkTheme;
        public final k0.a_2 content;
        public final int changed;

        public Restart(boolean darkTheme, k0.a_2 content, int changed) {
            super(2);
            this.darkTheme = darkTheme;
            this.content = content;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object ignored) {
            render(this.darkTheme, this.content, (c0.q_2) composer, c0.d_2.W(this.changed | 1));
            return Unit.INSTANCE;
        }
    }
}
