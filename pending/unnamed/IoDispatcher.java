/*
 * Single shared coroutine dispatcher that sends every task to the shared scheduler with the second
 * flag set, and sets the third flag only for yields.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends CoroutineDispatcher {

	public static final IoDispatcher instance = new IoDispatcher();

	@Override
	public final String toString() {
		return "Dispatchers.IO";
	}

	@Override
	public final void dispatch(CoroutineContext coroutineContext2, Runnable runnable) {
		SharedScheduler.instance.scheduler.dispatch(runnable, true, false);
	}

	@Override
	public final CoroutineDispatcher limitedParallelism2(int i) {
		// Invalid limits are rejected here before any other check.
		SupportUtils.checkParallelism(i);

		// The shared pool already caps parallelism at this size.
		if (i >= DispatcherDefaults.maxPoolSize) {
			return this;
		}
		// Limits below the pool size get whatever view the base class builds.
		return super.limitedParallelism2(i);
	}

	@Override
	public final void dispatchYield(CoroutineContext coroutineContext2, Runnable runnable) {
		SharedScheduler.instance.scheduler.dispatch(runnable, true, true);
	}
}
