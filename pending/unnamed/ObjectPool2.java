/*
 * Holds a queue of free objects and keeps one recurring ImmersionBarTask scheduled for as long as
 * the pool is not shut down. The constructor picks a queue type and then schedules the task on an
 * executor taken from the shared rx scheduler array. The resulting future goes into cleanupTask,
 * which shutdown later clears and cancels. createObject builds a new pooled object whose type
 * depends on kind.
 */
package unnamed;

import java.util.AbstractQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ObjectPool2 implements Shutdownable
{
	public final int kind;

	public ObjectPool2(int kind)
	{
		this.kind = kind;
		this.cleanupTask = new AtomicReference<>();
		if (UnsafeAccess.isUnsafeAvailable())
		{
			// Math.max(2, Math.max(0, 1024)) evaluates to 1024, so the array queue holds 1024
			// slots.
			this.freeList = new SpscArrayQueue(Math.max(2, Math.max(0, 1024)));
		}
		else
		{
			this.freeList = new ConcurrentLinkedQueue<>();
		}
		while (cleanupTask.get() == null)
		{
			ScheduledExecutorService[] executors = (ScheduledExecutorService[]) rx.internal.schedulers.GvNgvgH.QTNvgvQ.TmHQgTN.get();
			ScheduledExecutorService executor;
			if (executors == rx.internal.schedulers.GvNgvgH.TxgmvN)
			{
				executor = rx.internal.schedulers.GvNgvgH.gNmgNGxHv;
			}
			else
			{
				// Round-robin over the shared executors: with 4 executors, index 3 advances to 4
				// and wraps to 0.
				int idx = rx.internal.schedulers.GvNgvgH.QGgGxNmNG + 1;
				if (idx >= executors.length)
				{
					idx = 0;
				}
				rx.internal.schedulers.GvNgvgH.QGgGxNmNG = idx;
				executor = executors[idx];
			}
			Future<?> f;
			try
			{
			    // The task first runs after 67 seconds and then every 67 seconds; a rejected
			    // schedule leaves cleanupTask null.
			    f = executor.scheduleAtFixedRate(new ImmersionBarTask(this, 29), 67L, 67L, TimeUnit.SECONDS);
			}
			catch (RejectedExecutionException e)
			{
			    CommonUtils.reportError(e);
				return;
			}
			// Only one future may be stored, so if another thread stored one first, this one is
			// cancelled and the loop ends once it sees the stored value.
			if (cleanupTask.compareAndSet(null, f))
			{
				return;
			}
			else
			{
				f.cancel(false);
			}
		}
	}

	@Override
	public final void shutdown()
	{
		// getAndSet(null) makes sure only one shutdown call cancels the future; later calls find
		// null and do nothing.
		final Future<?> f = (Future<?>) cleanupTask.getAndSet(null);
		if (f != null)
		{
			f.cancel(false);
		}
	}

	public final Object createObject()
	{
		switch (kind)
		{
		case  0:
			return new PooledBuffer(BufferConfig.SIZE);
		default:
			return new EmptyQueue(BufferConfig.SIZE);
		}
	}

	public final AtomicReference cleanupTask;
	public final AbstractQueue freeList;
}
