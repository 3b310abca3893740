/*
 * Callback contract through which InnerQueuedSubscriber instances report values, errors and
 * completion to their owner and ask it to drain.
 */
package unnamed;

import io.reactivex.internal.subscribers.InnerQueuedSubscriber;

public interface InnerQueueDrainer<T> {
    void innerComplete(InnerQueuedSubscriber<T> inner);

    void innerError(InnerQueuedSubscriber<T> inner, Throwable error);

    void drain();

    void innerNext(InnerQueuedSubscriber<T> inner, T value);
}
