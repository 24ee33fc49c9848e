package androidx.compose.ui.platform;

/**
 * Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: b = LocalContext,
 * a = LocalConfiguration; both default to the host ComposeView's context.
 */
public final class AndroidCompositionLocals_androidKt {
    public static final c0.K0 b = new c0.K0(new kotlin.jvm.functions.Function0() {
        public Object invoke() {
            return c0.q_2.current.view.getContext();
        }
    });

    public static final c0.K0 a = new c0.K0(new kotlin.jvm.functions.Function0() {
        public Object invoke() {
            return c0.q_2.current.view.getContext().getResources().getConfiguration();
        }
    });
}
