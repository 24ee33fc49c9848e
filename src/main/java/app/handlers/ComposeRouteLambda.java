/*
 * Calls one of four AuthFormComposables field functions again as a Compose restart callback, with
 * the captured view model. Kind 0 picks ServerUrlField, 1 picks UsernameField, 2 picks
 * PasswordField and any other value picks CaptchaField.
 */
package app.handlers;

import app.auth.AuthFormComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * ComposeRouteLambda - Compose recomposition lambda.
 * Uses kind to select which form composable is called again with the view model.
 */
public final class ComposeRouteLambda extends Lambda implements Function2 {
    public final AuthViewModel viewModel;
    public final int flags;
    /**
     * Any value outside 0 to 2, negative included, selects CaptchaField.
     */
    public final int kind;

    public ComposeRouteLambda(AuthViewModel viewModel, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        c0.q_2 it = (c0.q_2) p1;
        ((Number) p2).intValue();
        AuthViewModel vm = this.viewModel;
        switch (i) {
            case 0: {
                // Each branch sets bit 0 of the stored flags before W: 8 becomes 9 and 9 stays 9.
                int changed = this.flags | 1;
                AuthFormComposables.ServerUrlField(vm, it, c0.d_2.W(changed));
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = this.flags | 1;
                AuthFormComposables.UsernameField(vm, it, c0.d_2.W(changed));
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = this.flags | 1;
                AuthFormComposables.PasswordField(vm, it, c0.d_2.W(changed));
                return Unit.INSTANCE;
            }
            default: {
                int changed = this.flags | 1;
                AuthFormComposables.CaptchaField(vm, it, c0.d_2.W(changed));
                return Unit.INSTANCE;
            }
        }
    }
}
