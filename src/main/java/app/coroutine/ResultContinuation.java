/*
 * Continuation step built on RestrictedContinuationImpl that hands its completion the resumed
 * value unchanged, and rethrows when resumed with a failure.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

public final class ResultContinuation extends RestrictedContinuationImpl {
	/**
	 * Returns the given result unchanged once ResultKt.throwOnFailure(obj) returns normally.
	 */
	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		return obj;
	}
	public ResultContinuation(Continuation completion) {
		super(completion);
	}
}
