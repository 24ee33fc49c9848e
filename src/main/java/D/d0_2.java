package D;

import android.content.Context;

import app.ui.MenuActions;
import app.ui.TextContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import net.caltario.R;

/**
 * Composable content lambdas merged by R8 (receiver scope, composer, changed).
 * kind 6: the main screen's overflow menu (first = its expanded state, second = the Context):
 * Store, Settings and Logout, each a MenuActions entry (0, 1, 2) that also closes the menu.
 * kind 7: a tab's title (first = the title, second = the animated tint state).
 */
public final class d0_2 extends Lambda implements Function3 {
    public final Object first;
    public final int kind;
    public final Object second;

    public d0_2(Object first, int kind, Object second) {
        super(3);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        c0.q_2 composer = (c0.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 6: {
                if ((changed & 0x51) == 16 && composer.z()) {
                    composer.N();
                } else {
                    c0.W menuExpanded = (c0.W) this.first;
                    Context context = (Context) this.second;
                    Z.e_2.b(k0.f_2.c(-1184540210, new TextContent(K5.b_2.Q(R.string.store_title_text, composer), 0), composer), new MenuActions(menuExpanded, context, 0), null, null, null, false, null, null, null, composer, 6);
                    Z.e_2.b(k0.f_2.c(-1184546323, new TextContent(K5.b_2.Q(2131886559, composer), 0), composer), new MenuActions(menuExpanded, context, 1), null, null, null, false, null, null, null, composer, 6);
                    Z.e_2.b(k0.f_2.c(-1184552436, new TextContent(K5.b_2.Q(R.string.logout, composer), 0), composer), new MenuActions(menuExpanded, context, 2), null, null, null, false, null, null, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                if ((changed & 0x81) == 128 && composer.z()) {
                    composer.N();
                } else {
                    long tint = ((Number) ((c0.J0_2) this.second).getValue()).longValue();
                    Z.j2_2.b((String) this.first, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122874);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
