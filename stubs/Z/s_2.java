package Z;

import kotlin.jvm.functions.Function3;

/** Stand-in for androidx.compose.material3.BadgeKt: a(modifier, containerColor, contentColor, content, composer, changed) = Badge; its content (if any) runs on a RowScope. */
public final class s_2 {
    public static final void a(o0.r_2 modifier, long containerColor, long contentColor, Function3 content, c0.q_2 composer, int changed) {
        composer.U(-1232237426);
        composer.S(content != null ? 1 : 0);
        if (content != null) {
            content.invoke(I.X.a, composer, Integer.valueOf(0));
        }
        composer.q(false);
        composer.s();
    }
}
