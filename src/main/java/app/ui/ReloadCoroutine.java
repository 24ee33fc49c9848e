package app.ui;

import app.player.PlayerViewModel2;

public final class ReloadCoroutine extends A7.j_2 implements H7.e_2 {

    public final X7.e_2 scope;
    public final PlayerViewModel2 appStateHolder;
    public final J.A_2 listState;
    public final c0.J0_2 stateHolder;

    public ReloadCoroutine(X7.e_2 scope, PlayerViewModel2 appStateHolder, J.A_2 listState, c0.J0_2 stateHolder, y7.d_2 continuation) {
        super(2, continuation);
        this.scope = scope;
        this.appStateHolder = appStateHolder;
        this.listState = listState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final y7.d_2 f(Object obj, y7.d_2 continuation) {
        return new ReloadCoroutine(this.scope, this.appStateHolder, this.listState, this.stateHolder, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ReloadCoroutine reloadCoroutine = (ReloadCoroutine) f((S7.y_2) obj, (y7.d_2) obj2);
        u7.z_2 unit = u7.z_2.a;
        reloadCoroutine.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        u7.a_2.e(obj);
        // Launches the job in the captured scope and does not wait for it. This coroutine
        // completes at once while the reload keeps running.
        ReloadJob reloadJob = new ReloadJob(this.appStateHolder, this.listState, this.stateHolder, null);
        S7.A_2.x(this.scope, null, null, reloadJob, 3);
        return u7.z_2.a;
    }
}
