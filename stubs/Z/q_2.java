package Z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for androidx.compose.material3.AppBarKt: a = TopAppBarHorizontalPadding (4 dp);
 * c(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior,
 * composer, changed, defaults) = TopAppBar; a(title, modifier, navigationIcon, actions, expandedHeight,
 * windowInsets, colors, scrollBehavior, composer, changed) = CenterAlignedTopAppBar. The title, the navigation icon and the actions (on a
 * RowScope) run; nothing is drawn.
 */
public final class q_2 {
    public static final float a = 4.0f;

    public static final void c(Function2 title, o0.r_2 modifier, Function2 navigationIcon, Function3 actions, float expandedHeight, Object windowInsets, k2_2 colors, Object scrollBehavior, c0.q_2 composer, int changed, int defaults) {
        composer.U(1906353009);
        title.invoke(composer, Integer.valueOf(0));
        composer.S(navigationIcon != null ? 1 : 0);
        if (navigationIcon != null) {
            navigationIcon.invoke(composer, Integer.valueOf(0));
        }
        composer.q(false);
        composer.S(actions != null ? 1 : 0);
        if (actions != null) {
            actions.invoke(I.X.a, composer, Integer.valueOf(0));
        }
        composer.q(false);
        composer.s();
    }

    public static final void a(Function2 title, o0.r_2 modifier, Function2 navigationIcon, Function3 actions, float expandedHeight, Object windowInsets, k2_2 colors, Object scrollBehavior, c0.q_2 composer, int changed) {
        c(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior, composer, changed, 0);
    }
}
