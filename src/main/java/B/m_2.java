package B;

import app.player.PlayerViewModel;
import app.player.PlayerViewModel2;
import app.ui.AndroidViewHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Composable lambdas R8 merged into this package (kind, view model); each gets its scope, the
 * composer and the changed flags. kind 8: the chat top bar's subtitle (PlayerViewModel.subtitle,
 * shown while not empty). kind 9: the room chat's header line (PlayerViewModel2.statusText). Other
 * kinds (7, the sign-in form's button label, not in this build) draw nothing.
 */
public final class m_2 extends Lambda implements Function3 {
    public final int kind;
    public final Object viewModel;

    public m_2(int kind, Object viewModel) {
        super(3);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        c0.q_2 composer = (c0.q_2) p2;
        o0.o modifier = o0.o.a;
        switch (this.kind) {
            case 8:
                AndroidViewHelper.ConfigurableText(modifier, 12.0F, false, null, false, (String) ((PlayerViewModel) this.viewModel).subtitle.getValue(),
                        composer, 0, 8);
                break;
            case 9:
                AndroidViewHelper.ConfigurableText(androidx.compose.foundation.layout.b_2.g(modifier, 5), 13.0F, false, null, false,
                        (String) ((PlayerViewModel2) this.viewModel).statusText.getValue(), composer, 0, 8);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
