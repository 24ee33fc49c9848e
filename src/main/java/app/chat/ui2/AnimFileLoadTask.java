/*
 * Coroutine body that hands a file to the room activity's AnimView. create copies the file and
 * activity into a fresh instance bound to the given continuation, invoke builds one and runs
 * invokeSuspend with Unit straight away, and invokeSuspend passes the file to animView.c. A null
 * file does nothing, while an unset animView throws an uninitialized-property error naming
 * mpAnimView.
 */
package app.chat.ui2;

import com.tencent.qgame.animplayer.AnimView;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import net.caltario.view.activity.RoomActivity;

public final class AnimFileLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final RoomActivity activity;

    public AnimFileLoadTask(File file, RoomActivity room, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.activity = room;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new AnimFileLoadTask(file, activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        AnimFileLoadTask task = (AnimFileLoadTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result, so the view is never
        // touched after an upstream error.
        ResultKt.throwOnFailure(result);
        File file = this.file;
        if (file != null) {
            AnimView animView = activity.animView;
            if (animView != null) {
                animView.c(file);
            } else {
                // The call above always throws; throw null is never reached and only marks the end
                // of the branch for the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("mpAnimView");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
