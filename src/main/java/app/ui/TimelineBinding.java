/*
 * Uses the same factory-and-updater split as ProgressBinding, here for a PlayerViewModel. Kind 0
 * returns a new i3.d_2 from a Context, with a LifecycleOwnerHolder of kind 0 added to its i0 list.
 * Any other kind copies the view model's values into that bar.
 */
package app.ui;

import app.player.PlayerViewModel;

import android.content.Context;
import android.view.ViewGroup;

public final class TimelineBinding extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PlayerViewModel viewModel;

    public TimelineBinding(PlayerViewModel viewModel, int kind) {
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
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                timeBar.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                timeBar.i0.add(new LifecycleOwnerHolder(this.viewModel, 0));
                return timeBar;
            default:
                i3.d_2 boundTimeBar = (i3.d_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boundTimeBar, "v");
                PlayerViewModel playerViewModel = this.viewModel;
                // Duration comes from bufferedStartMs, position from positionMs and buffered
                // position from bufferedMs. Each is read as a Number and converted to long on
                // every call.
                boundTimeBar.setDuration(((Number) playerViewModel.bufferedStartMs.getValue()).longValue());
                boundTimeBar.setPosition(((Number) playerViewModel.positionMs.getValue()).longValue());
                boundTimeBar.setBufferedPosition(((Number) playerViewModel.bufferedMs.getValue()).longValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
