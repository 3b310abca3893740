/*
 * Forwards Subscriber events in one of two modes that the constructor chooses. In mode 0, events
 * go to the wrapped subscriber held in parent2, and a terminal event then unsubscribes the
 * Handler2. In mode 1, events go to the ThreadTask's callback, and a terminal event then
 * unsubscribes the task's scheduler. Producers are wrapped only in mode 1.
 */
package unnamed;

public final class SubscriberWrapper extends Subscriber{
	@Override public final void onCompleted(){
		switch(mode) {
			case 0:{
				((Subscriber)parent2).onCompleted();
				((Handler2)target).unsubscribe();
				break;
			}
			default:{
				final ThreadTask p=(ThreadTask)target;
				final Handler2 scheduler=p.scheduler;
				// The finally block unsubscribes the scheduler even when the callback throws.
				try{
					p.callback.onCompleted();
				}finally{
					scheduler.unsubscribe();
				}
			}
		}
	}
	@Override public final void onError(Throwable error){
		switch(mode) {
			case 0:{
				((Subscriber)parent2).onError(error);
				((Handler2)target).unsubscribe();
				break;
			}
			default:{
				final ThreadTask p=(ThreadTask)target;
				final Handler2 scheduler=p.scheduler;
				try{
					p.callback.onError(error);
				}finally{
					scheduler.unsubscribe();
				}
			}
		}
	}
	@Override public final void onNext(Object value){
		switch(mode) {
			case 0:((Subscriber)parent2).onNext(value);break;
			default:{
				((ThreadTask)target).callback.onNext(value);
			}
		}
	}
	public SubscriberWrapper(Subscriber subscriber,Handler2 handler){
		super(subscriber,true);
		this.mode=0;
		this.parent2=subscriber;
		this.target=handler;
	}
	/**
	 * In mode 1, parent2 holds the calling Thread rather than a subscriber.
	 */
	public SubscriberWrapper(ThreadTask p,Subscriber subscriber,Thread caller){
		super(subscriber,true);
		this.mode=1;
		this.target=p;
		this.parent2=caller;
	}
	public final Object parent2;
	public final Object target;
	public final int mode;
	@Override
	public void setProducer(DemandRequester producer){
		switch(mode) {
			case 1:{
				((ThreadTask)target).callback.setProducer(new SvgaCallbackTask(29,this,producer));
				break;
			}
			default:super.setProducer(producer);
		}
	}
}
