/*
 * Wraps a coroutine context together with a throwable. fold, get, minusKey and plus all delegate
 * straight to the wrapped context, so the stored error travels with the context but none of these
 * operations reads it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ErrorContext implements CoroutineContext {
	public final CoroutineContext context;
	public final Throwable error;

	public ErrorContext(CoroutineContext coroutineContext2, Throwable th) {
		this.context = coroutineContext2;
		this.error = th;
	}

	@Override
	public final Object fold(Object initial, FoldOperation operation) {
		return this.context.fold(initial, operation);
	}

	@Override
	public final KeyedObject get(ResponseMarker key) {
		return this.context.get(key);
	}

	@Override
	public final CoroutineContext minusKey(ResponseMarker key) {
		return this.context.minusKey(key);
	}

	@Override
	public final CoroutineContext plus(CoroutineContext coroutineContext2) {
		return this.context.plus(coroutineContext2);
	}
}
