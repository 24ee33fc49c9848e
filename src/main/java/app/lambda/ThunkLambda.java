/*
 * A zero-argument function that invokes the wrapped function and always returns true. All three
 * kind branches run the same steps, so kind has no effect. The wrapped function's own return value
 * is discarded.
 */
package app.lambda;

public final class ThunkLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 function;

    public ThunkLambda(kotlin.jvm.functions.Function0 function, int i) {
        super(0);
        this.kind = i;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.function.invoke();
                return true;
            case 1:
                this.function.invoke();
                return true;
            default:
                this.function.invoke();
                return true;
        }
    }
}
