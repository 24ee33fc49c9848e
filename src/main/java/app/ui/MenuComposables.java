package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.caltario.R;

/**
 * Composable lambdas of the room's top bar (MenuAndBarContent) built once at class load: the texts
 * of its dropdown menu's items (welcome message, room settings, invite, report, leave room) and the
 * contents of its icon buttons (boost, users, menu). The icons draw nothing here.
 */
public abstract class MenuComposables {
    public static final k0.a_2 secondItemText = new k0.a_2(-1557061396, new Label(R.string.welcome_message), false);
    public static final k0.a_2 thirdItemText = new k0.a_2(-1091548371, new Label(R.string.room_settings_title), false);
    public static final k0.a_2 fourthItemText = new k0.a_2(-626035346, new Label(R.string.invite), false);
    public static final k0.a_2 fifthItemText = new k0.a_2(-160522321, new Label(R.string.report_room_message), false);
    public static final k0.a_2 sixthItemText = new k0.a_2(304990704, new Label(R.string.leave_room), false);
    public static final k0.a_2 boostButtonIcon = new k0.a_2(1406418510, new Label(0), false);
    public static final k0.a_2 eventButtonIcon = new k0.a_2(1871931535, new Label(0), false);
    public static final k0.a_2 menuButtonIcon = new k0.a_2(-1957522736, new Label(0), false);

    /** A menu item's text (a string resource), or nothing for an icon (text 0). */
    static final class Label extends Lambda implements Function2 {
        final int text;

        Label(int text) {
            super(2);
            this.text = text;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            c0.q_2 composer = (c0.q_2) p1;
            if ((((Number) p2).intValue() & 11) == 2 && composer.z()) {
                composer.N();
            } else if (this.text != 0) {
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                Z.j2_2.b(context.getString(this.text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070);
            }
            return Unit.INSTANCE;
        }
    }
}
