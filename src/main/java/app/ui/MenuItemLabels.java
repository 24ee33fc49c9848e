/*
 * Two shared composable lambdas for the private chat's overflow menu, each pairing a Label with
 * one string resource. When run, a Label either lets the composer skip, or reads the Context from
 * the composition and emits its string through Z.j2_2.b.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.caltario.R;

/**
 * Texts of the private chat's overflow menu items (MultiSlotLambda branch 0), built once at class
 * load: block the contact, report it.
 */
public abstract class MenuItemLabels {
    public static final k0.a_2 firstItem = new k0.a_2(1617305962, new Label(R.string.block), false);
    public static final k0.a_2 secondItem = new k0.a_2(2082818987, new Label(R.string.report_violation_text), false);

    /**
     * text goes to getString as it is, so it must be a real string resource id; this Label has no
     * case for 0.
     */
    static final class Label extends Lambda implements Function2 {
        final int text;

        Label(int text) {
            super(2);
            this.text = text;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            c0.q_2 composer = (c0.q_2) p1;
            // Only the masked value 2 can skip: changed 2 gives 2 & 11 = 2, while changed 3 gives
            // 3 and always emits.
            if ((((Number) p2).intValue() & 11) == 2 && composer.z()) {
                composer.N();
            } else {
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                Z.j2_2.b(context.getString(this.text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070);
            }
            return Unit.INSTANCE;
        }
    }
}
