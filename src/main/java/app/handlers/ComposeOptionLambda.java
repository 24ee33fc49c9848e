/*
 * Calls AuthFormComposables.LoadingButton again as a Compose restart callback, with the seven
 * values captured when the lambda was built, and takes only the composer from its call.
 */
package app.handlers;

import app.auth.AuthFormComposables;
import app.text.TextSlot;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * ComposeOptionLambda - Compose recomposition lambda.
 * Calls LoadingButton again with the captured arguments.
 */
public final class ComposeOptionLambda extends Lambda implements Function2 {
    /**
     * The fields are kept in the same order LoadingButton takes them, with flags and flags2 last.
     */
    public final AuthViewModel viewModel;
    public final TextSlot state;
    public final String text;
    public final boolean enabled;
    public final boolean checked;
    public final int flags;
    public final int flags2;

    public ComposeOptionLambda(AuthViewModel viewModel, TextSlot textSlot, String str, boolean z, boolean z2, int i, int i2) {
        super(2);
        this.viewModel = viewModel;
        this.state = textSlot;
        this.text = str;
        this.enabled = z;
        this.checked = z2;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        c0.q_2 it = (c0.q_2) p1;
        ((Number) p2).intValue();
        // flags gets bit 0 set before W, so 6 becomes 7 and 7 stays 7. flags2 is passed unchanged,
        // and the unboxed second argument is not used.
        AuthFormComposables.LoadingButton(this.viewModel, this.state, this.text, this.enabled, this.checked, it, c0.d_2.W(this.flags | 1), this.flags2);
        return Unit.INSTANCE;
    }
}
