/*
 * Draws TextFieldComposable.field for the captured slot and text as a Compose content callback. It
 * passes a modifier built by c_2.g with 30, the static ColorValue.value and the fixed values 3456
 * and 0.
 */
package app.handlers;

import app.lambda.TextFieldComposable;
import app.text.TextSlot;
import app.ui.graphics.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * ComposeTextLambda - Compose content lambda.
 * Draws the slot with the text, padded by 30, unless recomposition can be skipped.
 * Both kinds do the same.
 */
public final class ComposeTextLambda extends Lambda implements Function2 {
    public final TextSlot state;
    public final String text;
    /**
     * kind only chooses between two branches that run identical code, so its value never changes
     * the output.
     */
    public final int kind;

    public ComposeTextLambda(TextSlot textSlot, String str, int kind) {
        super(2);
        this.kind = kind;
        this.state = textSlot;
        this.text = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                c0.q_2 it = (c0.q_2) p1;
                // Draws when the second argument masked with 11 is not 2, or when the composer's
                // z() is false; otherwise only N() is called. Example: 3 & 11 = 3 draws at once,
                // while 2 & 11 and 6 & 11 both give 2 and defer to z().
                if ((((Number) p2).intValue() & 11) != 2 || !it.z()) {
                    // The colour is read from the static field at each draw, so a change there
                    // shows on the next draw.
                    long color = ColorValue.value;
                    TextSlot slot = this.state;
                    String text = this.text;
                    o0.r_2 padding = androidx.compose.foundation.layout.c_2.g(o0.o.a, 30);
                    TextFieldComposable.field(slot, text, padding, color, it, 3456, 0);
                } else {
                    it.N();
                }
                return Unit.INSTANCE;
            }
            default: {
                c0.q_2 it = (c0.q_2) p1;
                if ((((Number) p2).intValue() & 11) != 2 || !it.z()) {
                    long color = ColorValue.value;
                    TextSlot slot = this.state;
                    String text = this.text;
                    o0.r_2 padding = androidx.compose.foundation.layout.c_2.g(o0.o.a, 30);
                    TextFieldComposable.field(slot, text, padding, color, it, 3456, 0);
                } else {
                    it.N();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
