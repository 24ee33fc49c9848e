/*
 * Coroutine body launched from PlayerViewModel's constructor that builds the player, attaches the
 * shared event handler and resets both time labels. create ignores its first argument and copies
 * the view model and application into a new instance. invoke runs invokeSuspend once with Unit,
 * and the body has no suspension point, so all setup completes in that single call.
 */
package app.player;

import android.app.Application;

import java.util.Formatter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import m2.A_2;
import m2.n_2;

public final class InitPlayerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application $application;
    public final PlayerViewModel viewModel;

    public InitPlayerJob(PlayerViewModel playerViewModel, Application application, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
        this.$application = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitPlayerJob(this.viewModel, this.$application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitPlayerJob initPlayerJob = (InitPlayerJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initPlayerJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        n_2 exoPlayerBuilder = new n_2(this.$application);
        // The builder's q flag is passed negated to i2.a_2.h and then set to true before the
        // player is built from this builder.
        i2.a_2.h(true ^ exoPlayerBuilder.q);
        exoPlayerBuilder.q = true;
        A_2 exoPlayer = new A_2(exoPlayerBuilder);
        // exoPlayer is assigned before the listener is attached; until this line, updateProgress
        // and pausePlayback throw an uninitialized-property exception.
        this.viewModel.exoPlayer = exoPlayer;
        // Id 0 makes PlayerEventHandler cast the view model to PlayerViewModel.
        exoPlayer.Y.a(new PlayerEventHandler(this.viewModel, 0));

        StringBuilder sb = this.viewModel.timeBuilder;
        Formatter formatter = this.viewModel.timeFormatter;
        // Both labels are formatted from 0 ms through the view model's shared builder and
        // formatter, so position and duration start at the same zero time text.
        String str = androidx.media3.common.util.Util.getStringForTime(sb, formatter, 0L);
        Intrinsics.checkNotNullExpressionValue(str, "getStringForTime(...)");
        this.viewModel.positionText.setValue(str);

        String str2 = androidx.media3.common.util.Util.getStringForTime(sb, formatter, 0L);
        Intrinsics.checkNotNullExpressionValue(str2, "getStringForTime(...)");
        this.viewModel.durationText.setValue(str2);

        return Unit.INSTANCE;
    }
}
