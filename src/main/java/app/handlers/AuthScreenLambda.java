package app.handlers;

import app.theme.ErrorSectionComposable;
import app.ui.ThemeAttributes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.caltario.activity.AuthActivity;

/**
 * AuthScreenLambda - Compose content lambda for the authentication screen.
 * kind 0 draws the auth screen with its four actions; other kinds wrap kind 0 in the error section.
 */
public final class AuthScreenLambda extends Lambda implements Function2 {
    public final AuthActivity activity;
    public final int kind;

    public AuthScreenLambda(AuthActivity authActivity, int i) {
        super(2);
        this.kind = i;
        this.activity = authActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        AuthActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) p1;
                if ((((Number) p2).intValue() & 11) != 2 || !composer.z()) {
                    int flag = AuthActivity.$stable;
                    // The four actions are AuthActionLambda kinds 0 to 3 in this order. authScreen
                    // takes them by position, so reordering swaps the actions.
                    ThemeAttributes.authScreen(activity.getViewModel(), new AuthActionLambda(activity, 0), new AuthActionLambda(activity, 1), new AuthActionLambda(activity, 2), new AuthActionLambda(activity, 3), composer, 0);
                } else {
                    composer.N();
                }
                return unit;
            }
            default: {
                c0.q_2 composer = (c0.q_2) p1;
                if ((((Number) p2).intValue() & 11) != 2 || !composer.z()) {
                    // Other kinds wrap a new kind 0 lambda, so the same screen is drawn inside
                    // ErrorSectionComposable.render with false as its first argument.
                    ErrorSectionComposable.render(false, k0.f_2.c(-819346206, new AuthScreenLambda(activity, 0), composer), composer, 48);
                } else {
                    composer.N();
                }
                return unit;
            }
        }
    }
}
