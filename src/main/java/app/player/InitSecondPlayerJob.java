/*
 * Coroutine body launched for PlayerViewModel2 that creates its player, registers a listener and
 * sets both time labels to zero. It follows the same steps as the job for the first view model and
 * differs in the handler id and in the field names of the builder and formatter. invoke makes a
 * fresh instance through create and runs invokeSuspend once with Unit, finishing in that call
 * because nothing suspends.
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

public final class InitSecondPlayerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application application;
    public final PlayerViewModel2 viewModel;

    public InitSecondPlayerJob(PlayerViewModel2 playerViewModel2, Application application, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel2;
        this.application = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitSecondPlayerJob(this.viewModel, this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitSecondPlayerJob initSecondPlayerJob = (InitSecondPlayerJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initSecondPlayerJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        n_2 exoPlayerBuilder = new n_2(this.application);
        // The builder's q flag goes negated to i2.a_2.h and is then set, before A_2 is created
        // from the builder.
        i2.a_2.h(true ^ exoPlayerBuilder.q);
        exoPlayerBuilder.q = true;
        A_2 exoPlayer = new A_2(exoPlayerBuilder);
        // The field must hold the player before the handler can call back into the view model,
        // because the handler's updateProgress path reads it.
        this.viewModel.exoPlayer = exoPlayer;
        // Id 1 selects the PlayerViewModel2 branch of PlayerEventHandler; any nonzero id would do
        // the same.
        exoPlayer.Y.a(new PlayerEventHandler(this.viewModel, 1));

        StringBuilder sb = this.viewModel.formatBuilder;
        Formatter formatter = this.viewModel.formatter;
        // The view model's formatBuilder and formatter are reused for both strings, and each
        // result is checked non-null before it is stored.
        String str = androidx.media3.common.util.Util.getStringForTime(sb, formatter, 0L);
        Intrinsics.checkNotNullExpressionValue(str, "getStringForTime(...)");
        this.viewModel.positionText.setValue(str);

        String str2 = androidx.media3.common.util.Util.getStringForTime(sb, formatter, 0L);
        Intrinsics.checkNotNullExpressionValue(str2, "getStringForTime(...)");
        this.viewModel.durationText.setValue(str2);

        return Unit.INSTANCE;
    }
}
