/*
 * Closes the shared ObjectBox store held in AppHelpers.boxStore as a coroutine body, and does
 * nothing when that field is null. create always builds the new instance with arity 2, whatever
 * arity the first instance had.
 */
package app.handlers;

import io.objectbox.BoxStore;

import app.ui.AppHelpers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * CloseBoxStoreCoroutine - Closes the ObjectBox store if it was opened.
 */
public final class CloseBoxStoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CloseBoxStoreCoroutine(int arity, Continuation continuation) {
        // arity is passed to SuspendLambda unchanged; create supplies 2, which matches the
        // two-argument invoke.
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new CloseBoxStoreCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CloseBoxStoreCoroutine) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The static store is read once into a local, so the null check and close() use the same
        // object even if the field changes meanwhile.
        BoxStore boxStore = AppHelpers.boxStore;
        if (boxStore != null) {
            if (boxStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("store");
                throw null;
            }
            boxStore.close();
        }
        return Unit.INSTANCE;
    }
}
