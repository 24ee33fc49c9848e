package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Contents of a friend request row's buttons (ScaffoldSlotLambda), built once at class load: the
 * accept (green) and reject (red) buttons' labels and the open-user icon. Their texts and icon are
 * not in the code (they were resources of the build), so nothing is drawn here.
 */
public abstract class CardButtonContents {
    public static final k0.a_2 greenButtonContent = new k0.a_2(-2046215301, new ButtonContent(), false);
    public static final k0.a_2 redButtonContent = new k0.a_2(-1580702276, new ButtonContent(), false);
    public static final k0.a_2 iconButtonContent = new k0.a_2(-1115189251, new IconContent(), false);

    static final class ButtonContent extends Lambda implements Function3 {
        ButtonContent() {
            super(3);
        }

        @Override
        public final Object invoke(Object scope, Object p2, Object p3) {
            c0.q_2 composer = (c0.q_2) p2;
            if ((((Number) p3).intValue() & 0x51) == 16 && composer.z()) {
                composer.N();
            }
            return Unit.INSTANCE;
        }
    }

    static final class IconContent extends Lambda implements Function2 {
        IconContent() {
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
