/*
 * Delivers notifications from an ObserverRegistry to one Observer and can detach itself from that
 * registry. Before the fast path, emitValue takes this object's lock to drop a value whose index
 * equals lastIndex, or to queue it in a lazily created ChunkedList while emitting is set.
 * Otherwise emitValue sets missed and fastPath, and every later call goes straight to test without
 * locking.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.util.NotificationLite;

public final class ObserverSubscriber implements Disposable, EmissionPredicate {
    public boolean emitting;
    public boolean fastPath;
    public long lastIndex;
    public final Observer observer;
    public boolean missed;
    public volatile boolean disposed;
    public final ObserverRegistry parent;
    public ChunkedList queue;

    public ObserverSubscriber(Observer actual, ObserverRegistry parent) {
        this.observer = actual;
        this.parent = parent;
    }

    @Override
    public final void dispose() {
        // Once a dispose call has completed, further calls return without calling parent.remove
        // again.
        if (!this.disposed) {
            this.disposed = true;
            this.parent.remove(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    // Until the fast path is reached, values are skipped if already seen or queued while an emission is running
    public final void emitValue(Object value, long index) {
        if (this.disposed) {
            return;
        }
        if (!this.fastPath) {
            synchronized (this) {
                if (this.disposed) {
                    return;
                }
                if (this.lastIndex == index) {
                    return;
                }
                if (this.emitting) {
                    ChunkedList queue = this.queue;
                    if (queue == null) {
                        queue = new ChunkedList();
                        this.queue = queue;
                    }
                    queue.add(value);
                    return;
                }
                this.missed = true;
            }
            this.fastPath = true;
        }
        test(value);
    }

    @Override
    public final boolean test(Object o) {
        // NotificationLite.accept calls onNext for a plain value and returns false, or delivers
        // onComplete or onError for a terminal marker and returns true. A disposed subscriber
        // returns true without delivering anything.
        return this.disposed || NotificationLite.accept(o, this.observer);
    }
}
