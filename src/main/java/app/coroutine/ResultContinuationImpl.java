package app.coroutine;

import A7.c_2;

import coroutines.d_2;
import coroutines.i_2;

import u7.a_2;

public final class ResultContinuationImpl extends c_2 {
	/**
	 * Returns the given result unchanged once a_2.e(obj) returns normally.
	 */
	@Override
	public final Object r(Object obj) {
		a_2.e(obj);
		return obj;
	}
	public ResultContinuationImpl(d_2 completion, i_2 context) {
		super(completion, context);
	}
}
