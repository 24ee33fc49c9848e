package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Rows of the room chat's rooms drawer (MultiSlotLambda's default branch).
 */
public abstract class RoomItemComposables {
    /**
     * One joined room: its name, emphasized while it is the room on screen; a tap runs onClick.
     */
    public static final void RoomItem(String name, boolean selected, Function0 onClick, c0.q_2 composer, int changed) {
        composer.U(-1208395633);
        o0.r_2 modifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.b_2.h(o0.o.a, 12, 10), false, null, onClick, 7);
        AndroidViewHelper.ConfigurableText(modifier, 15.0F, selected, null, false, name == null ? "" : name, composer, 0, 8);
        composer.s();
    }
}
