package app.lambda;

public final class ThunkLambda extends I7.l implements H7.a_2 {
    public final int kind;
    public final H7.a_2 function;

    public ThunkLambda(H7.a_2 function, int i) {
        super(0);
        this.kind = i;
        this.function = function;
    }

    /**
     * Every kind runs function and returns true. function's own result is always discarded.
     */
    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.function.b();
                return true;
            case 1:
                this.function.b();
                return true;
            default:
                this.function.b();
                return true;
        }
    }
}
