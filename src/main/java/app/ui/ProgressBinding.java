/*
 * Acts as both view factory and updater for a time bar bound to a PlayerViewModel2, chosen by
 * kind. Kind 0 takes a Context and returns a new i3.d_2 filling the parent's width with wrapped
 * height, with a LifecycleOwnerHolder of kind 1 added to its i0 list. Any other kind takes that
 * view and copies the duration, position and buffered position into it.
 */
package app.ui;

import app.player.PlayerViewModel2;

import android.content.Context;
import android.view.ViewGroup;

public final class ProgressBinding extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PlayerViewModel2 viewModel;

    public ProgressBinding(PlayerViewModel2 viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "it");
                i3.d_2 timeBar = new i3.d_2(context);
                // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
                timeBar.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                timeBar.i0.add(new LifecycleOwnerHolder(this.viewModel, 1));
                return timeBar;
            default:
                i3.d_2 boundTimeBar = (i3.d_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boundTimeBar, "v");
                PlayerViewModel2 playerViewModel2 = this.viewModel;
                c0.b0_2 durationState = playerViewModel2.duration;
                // Each value is read from its state through m0.m_2.u and the c field of the
                // resulting c0.C0_2. This happens on every call, so the bar gets whatever the
                // states hold at that moment.
                boundTimeBar.setDuration(((c0.C0_2) m0.m_2.u(durationState.y, durationState)).c);
                c0.b0_2 positionState = playerViewModel2.position;
                boundTimeBar.setPosition(((c0.C0_2) m0.m_2.u(positionState.y, positionState)).c);
                c0.b0_2 bufferedState = playerViewModel2.bufferedPosition;
                boundTimeBar.setBufferedPosition(((c0.C0_2) m0.m_2.u(bufferedState.y, bufferedState)).c);
                return kotlin.Unit.INSTANCE;
        }
    }
}
