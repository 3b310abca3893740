/*
 * Builds a fixed array of PooledWorker objects from one ThreadFactory and hands them out in
 * rotation through nextWorker.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class RoundRobinWorkers {
	public final int size;
	public long nextIndex;
	public final PooledWorker[] workers;

	public RoundRobinWorkers(ThreadFactory threadFactory, int nThreads) {
		this.size = nThreads;
		this.workers = new PooledWorker[nThreads];

		for(int i = 0; i < nThreads; ++i) {
			this.workers[i] = new PooledWorker(threadFactory);
		}

	}

	public final PooledWorker nextWorker() {
		int n = this.size;
		if(n == 0) {
			// no workers in the pool: hand out the shared shut-down worker
			return io.reactivex.internal.schedulers.GvNgvgH.HKQ;
		} else {
			// The long counter is reduced modulo the pool size, so with 3 workers, calls 0, 1, 2
			// and 3 pick indices 0, 1, 2 and 0.
			int index = (int)(this.nextIndex++ % (long)n);
			return this.workers[index];
		}
	}
}
