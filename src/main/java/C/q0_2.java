/*
 * Re-runs optionPicker with the captured view model, the captured callback and the composer passed
 * to invoke.
 */
package C;

import app.player.ChatListViewModel;
import app.ui.PickerComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda group. kind 14: PickerComposables.optionPicker (the main screen's tab bar) with
 * the same view model and tab callback.
 */
public final class q0_2 extends Lambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public q0_2(int changed, int kind, Object first, Object second) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Every kind takes the default branch, so kind has no effect here; first must be a
        // ChatListViewModel and second a SwitchLambda, or the casts throw.
        switch (this.kind) {
            default:
                PickerComposables.optionPicker((ChatListViewModel) this.first, (app.lambda.SwitchLambda) this.second, (c0.q_2) composer, c0.d_2.W(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
