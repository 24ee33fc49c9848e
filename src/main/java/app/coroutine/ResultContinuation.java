package app.coroutine;

import A7.h_2;

import coroutines.d_2;

import u7.a_2;

public final class ResultContinuation extends h_2 {
	/**
	 * Returns the given result unchanged once a_2.e(obj) returns normally.
	 */
	@Override
	public final Object r(Object obj) {
		a_2.e(obj);
		return obj;
	}
	public ResultContinuation(d_2 completion) {
		super(completion);
	}
}
