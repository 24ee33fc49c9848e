package Z;

/** Stand-in for androidx.compose.material3.NavigationDrawerKt: c = the drawer's AnimationSpec (tween of 256 ms), e(composer) = rememberDrawerState(DrawerValue.Closed). */
public final class t1_2 {
    public static final C.w0_2 c = new C.w0_2(256, 0);

    public static final app.lambda.StateFlowHolder e(c0.q_2 composer) {
        composer.S(-1435874229);
        Object remembered = composer.I();
        if (remembered == c0.l.a) {
            remembered = new app.lambda.StateFlowHolder(e0_2.Closed, null);
            composer.c0(remembered);
        }
        composer.q(false);
        return (app.lambda.StateFlowHolder) remembered;
    }
}
