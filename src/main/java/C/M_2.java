package C;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click lambdas merged by R8 (four captures, kind), handed to ChatHelper.imageTitleItem as its
 * onClick. kind 4: a row of a list sheet (app.compose.ComposableLambda: the row callback, the
 * sheet state, the view model, the row's entry): hands the entry to the row callback.
 */
public final class M_2 extends Lambda implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public M_2(Object first, Object second, Object third, Object fourth, int kind) {
        super(0);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.first instanceof Function1) {
            ((Function1) this.first).invoke(this.fourth);
        }
        return Unit.INSTANCE;
    }
}
