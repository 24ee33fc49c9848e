package Z;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the R8 merge of androidx.compose.material3.ButtonKt, CardKt, DividerKt and
 * IconButtonKt: a(...) = Button (also under its real name), b(...) = Card(onClick, ...),
 * c(modifier, thickness, color, ...) = HorizontalDivider, d(...) = IconButton, f(scheme) = the
 * default CardColors. Nothing is drawn: the content runs (Button and Card content on a RowScope /
 * ColumnScope); Button, Card and IconButton leave their onClick in the composer's records
 * (standin.SemanticsRecord), ahead of what their content records.
 */
public final class E0_2 {
    public static final void a(Function0 onClick, o0.r_2 modifier, boolean enabled, app.ui.graphics.O_2 shape, w_2 colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Function3 content, c0.q_2 composer, int changed, int defaults) {
        composer.U(650121315);
        standin.SemanticsRecord.add(composer, "Button", null, onClick, null);
        content.invoke(I.X.a, composer, Integer.valueOf(0));
        composer.s();
    }

    public static final void Button(Function0 onClick, o0.r_2 modifier, boolean enabled, app.ui.graphics.O_2 shape, w_2 colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Function3 content, c0.q_2 composer, int changed, int defaults) {
        a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    public static final void b(Function0 onClick, o0.r_2 modifier, boolean enabled, app.ui.graphics.O_2 shape, F_2 colors, Object elevation, Object border, Object interactionSource, Function3 content, c0.q_2 composer, int changed) {
        composer.U(-2024281376);
        standin.SemanticsRecord.add(composer, "Card", null, onClick, null);
        content.invoke(I.v_2.a, composer, Integer.valueOf(0));
        composer.s();
    }

    public static final void c(o0.r_2 modifier, float thickness, long color, c0.q_2 composer, int changed) {
    }

    public static final void d(Function0 onClick, o0.r_2 modifier, boolean enabled, Object colors, Object interactionSource, Function2 content, c0.q_2 composer, int changed, int defaults) {
        composer.U(-1142896038);
        standin.SemanticsRecord.add(composer, "IconButton", null, onClick, null);
        content.invoke(composer, Integer.valueOf(0));
        composer.s();
    }

    public static final F_2 f(J_2 scheme) {
        return new F_2(scheme.p, scheme.q, v0.t_2.b(scheme.q, 0.12f), v0.t_2.b(scheme.q, 0.38f));
    }
}
