package Z;

/** Stand-in for androidx.compose.material3.TypographyKt: a = LocalTypography (default: plain styles). */
public final class o2_2 {
    public static final c0.K0 a = new c0.K0(new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            return new n2_2(new W0.I_2(), new W0.I_2());
        }
    });
}
