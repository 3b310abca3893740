/*
 * Subscribes the held delegate, wrapping each incoming observer in a ResultObserverAdapter first.
 */
package unnamed;

public final class SubscribeAction extends DelegateHolderBase {
    @Override
    public final void subscribe(ResultObserver s) {
        this.delegate.subscribe(new ResultObserverAdapter(s));
    }

    public SubscribeAction(Delegate source) {
        super(source);
    }
}
