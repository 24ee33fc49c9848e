/*
 * Recomposes one of two composables from captured values: invoke casts its first argument to the
 * composer, derives the flags from changed, and passes the view model and the two values on
 * according to kind. The second invoke argument is never read.
 */
package E;

import app.chat.ui2.RoomActionLambda;
import app.handlers.OpenChatOrProfileLambda;
import app.player.PlayerViewModel2;
import app.ui.ChatUtilsKt;
import app.ui.ChatViewModel;
import app.ui.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda group (view model, two values, changed, kind). kind 11: app.ui.UiHelpers.ViewModelPanel;
 * 12: app.ui.ChatUtilsKt.MessageSection.
 */
public final class o extends Lambda implements Function2 {
    public final Object viewModel;
    public final Object first;
    public final Object second;
    /**
     * Never changed after construction; invoke passes W of this value with its lowest bit set, not
     * the value itself.
     */
    public final int changed;
    public final int kind;

    public o(Object viewModel, Object first, Object second, int changed, int kind) {
        super(2);
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        c0.q_2 composer = (c0.q_2) composerArg;
        int flags = c0.d_2.W(this.changed | 1);
        // Every kind other than 11 takes the default branch, not only 12; the casts there require
        // viewModel to be a PlayerViewModel2, first a String and second a RoomActionLambda.
        switch (this.kind) {
            case 11:
                UiHelpers.ViewModelPanel((ChatViewModel) this.viewModel, (OpenChatOrProfileLambda) this.first, (OpenChatOrProfileLambda) this.second, composer, flags);
                break;
            default:
                ChatUtilsKt.MessageSection((PlayerViewModel2) this.viewModel, (String) this.first, (RoomActionLambda) this.second, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
