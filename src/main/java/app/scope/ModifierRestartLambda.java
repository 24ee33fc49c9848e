/*
 * Re-runs one of three AndroidViewHelper composables with the captured modifier and value when
 * called with a composer; kind chooses which one. value is cast to the type the chosen composable
 * takes: a String, a PlayerViewModel or a PlayerViewModel2.
 */
package app.scope;

import app.player.PlayerViewModel;
import app.player.PlayerViewModel2;
import app.ui.AndroidViewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda group of AndroidViewHelper (changed, kind, modifier, value). kind 13: SimpleText;
 * 16: EmbeddedView; 17: ViewModelContent.
 */
public final class ModifierRestartLambda extends Lambda implements Function2 {
    public final int changed;
    public final o0.r_2 modifier;
    public final Object value;
    public final int kind;

    public ModifierRestartLambda(int changed, int kind, o0.r_2 modifier, Object value) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        c0.q_2 composer = (c0.q_2) composerArg;
        // changed with bit 0 set is converted once and passed to whichever call runs; for example,
        // changed 4 becomes 5 before c0.d_2.W.
        int flags = c0.d_2.W(this.changed | 1);
        switch (this.kind) {
            case 13:
                AndroidViewHelper.SimpleText(this.modifier, (String) this.value, composer, flags);
                break;
            case 16:
                AndroidViewHelper.EmbeddedView(this.modifier, (PlayerViewModel) this.value, composer, flags);
                break;
            // Any kind other than 13 or 16 lands here, so value must then be a PlayerViewModel2.
            default:
                AndroidViewHelper.ViewModelContent(this.modifier, (PlayerViewModel2) this.value, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
