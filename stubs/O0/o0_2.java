package O0;

/** Stand-in for androidx.compose.ui.platform.CompositionLocalsKt: l = LocalLayoutDirection (default Ltr). */
public final class o0_2 {
    public static final c0.K0 l = new c0.K0(new kotlin.jvm.functions.Function0() {
        public Object invoke() {
            return i1.l.Ltr;
        }
    });
}
