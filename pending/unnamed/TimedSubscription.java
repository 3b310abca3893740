/*
 * Each subscription subscribes source with the observer wrapped in a LimitObserver that carries
 * delayMillis.
 */
package unnamed;

public final class TimedSubscription extends DelegateHolderBase {

    public final long delayMillis;

    public TimedSubscription(BaseState source, long delayMillis) {
        super(source);
        this.delayMillis = delayMillis;
    }

    @Override
    public void subscribeActual(ResultObserver observer) {
        source.subscribe(new LimitObserver(observer, delayMillis));
    }
}
