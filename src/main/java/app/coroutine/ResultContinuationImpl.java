/*
 * Same pass-through step as ResultContinuation, but built on ContinuationImpl, so it takes an
 * explicit CoroutineContext along with the completion it resumes.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.ResultKt;

public final class ResultContinuationImpl extends ContinuationImpl {
	/**
	 * Returns the given result unchanged once ResultKt.throwOnFailure(obj) returns normally.
	 */
	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		return obj;
	}
	public ResultContinuationImpl(Continuation completion, CoroutineContext context) {
		super(completion, context);
	}
}
