package C;

import app.player.ChatListViewModel;
import app.ui.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda group (captured value, changed, kind). kind 9: AppHelpers.viewModelScreen (the
 * main screen's top bar) with the same view model.
 */
public final class K_2 extends Lambda implements Function2 {
    public final Object value;
    public final int changed;
    public final int kind;

    public K_2(Object value, int changed, int kind) {
        super(2);
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            default:
                AppHelpers.viewModelScreen((ChatListViewModel) this.value, (c0.q_2) composer, c0.d_2.W(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
