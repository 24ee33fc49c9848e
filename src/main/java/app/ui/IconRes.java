package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Icon contents of the main screen's top bar buttons (MultiSlotLambda), built once at class load:
 * the rooms tab's create-room and search icons, the friends tab's add-user icon and the menu icon.
 * Nothing is drawn here.
 */
public abstract class IconRes {
    public static final k0.a_2 roomsFirstIcon = new k0.a_2(-1928546214, new Icon(), false);
    public static final k0.a_2 roomsSecondIcon = new k0.a_2(-1463033189, new Icon(), false);
    public static final k0.a_2 friendsIcon = new k0.a_2(-997520164, new Icon(), false);
    public static final k0.a_2 menuIcon = new k0.a_2(-532007139, new Icon(), false);

    static final class Icon extends Lambda implements Function2 {
        Icon() {
            super(2);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            c0.q_2 composer = (c0.q_2) p1;
            if ((((Number) p2).intValue() & 11) == 2 && composer.z()) {
                composer.N();
            }
            return Unit.INSTANCE;
        }
    }
}
