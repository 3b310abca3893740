package unnamed;

import rx.internal.util.RxThreadFactory;

public final class WorkerPool{
	/**
	 * Creates size ThreadFactoryExecutor workers that share one RxThreadFactory; a size of 0 gives
	 * an empty array.
	 */
	public WorkerPool(RxThreadFactory threadFactory,int size){
		this.size=size;
		this.workers=new ThreadFactoryExecutor[size];
		for(int i=0;i<size;i++){
			workers[i]=new ThreadFactoryExecutor(threadFactory);
		}
	}
	public final int size;
	public final ThreadFactoryExecutor[] workers;
	public long counter;
}
