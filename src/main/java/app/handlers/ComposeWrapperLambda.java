/*
 * Calls AuthFormComposables.ErrorField again as a Compose restart callback. It passes the view
 * model, slot, text and flag captured when built, along with the composer it is given.
 */
package app.handlers;

import app.auth.AuthFormComposables;
import app.text.TextSlot;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * ComposeWrapperLambda - Compose recomposition lambda.
 * Calls ErrorField again with the captured arguments.
 */
public final class ComposeWrapperLambda extends Lambda implements Function2 {
    public final AuthViewModel viewModel;
    public final TextSlot state;
    public final String text;
    public final boolean flag;
    public final int changed;
    public final int flags;

    public ComposeWrapperLambda(AuthViewModel viewModel, TextSlot textSlot, String str, boolean z, int i, int i2) {
        super(2);
        this.viewModel = viewModel;
        this.state = textSlot;
        this.text = str;
        this.flag = z;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        c0.q_2 it = (c0.q_2) p1;
        ((Number) p2).intValue();
        // changed gets bit 0 set before W, so 4 becomes 5. flags is passed as is, and the integer
        // second argument is ignored.
        AuthFormComposables.ErrorField(this.viewModel, this.state, this.text, this.flag, it, c0.d_2.W(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
