package J;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lambdas over one boolean state merged by R8 (state, kind). kind 6: the overflow menu button:
 * opens or closes the menu; kind 7: the menu's dismiss request: closes it.
 */
public final class m_2 extends Lambda implements Function0 {
    public final c0.W state;
    public final int kind;

    public m_2(c0.W state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
