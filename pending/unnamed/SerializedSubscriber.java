/*
 * Serializes notifications from any number of threads onto one downstream subscriber. A thread
 * that finds no one emitting claims the emitting flag and calls downstream directly. Threads that
 * arrive meanwhile add their notification to a shared queue under the instance lock, and the
 * emitting thread drains that queue after its own onNext before it releases the flag. finished is
 * volatile, so a terminated subscriber rejects calls without taking the lock; the flag is checked
 * again inside the lock.
 */
package unnamed;

import rx.exceptions.OnErrorThrowable;

public final class SerializedSubscriber implements Observer {
    /**
     * Created lazily by the first thread that has to wait; the draining thread swaps it out under
     * the lock and delivers its contents outside the lock.
     */
    public NotificationQueue queue;
    public boolean emitting;
    public volatile boolean finished;
    public final rx.subjects.GvNgvgH downstream;

    public SerializedSubscriber(rx.subjects.GvNgvgH downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onCompleted() {
        if (this.finished) {
            return;
        }
        synchronized (this) {
            if (this.finished) {
                return;
            }
            this.finished = true;
            // Another thread is delivering, so the completion is queued and that thread delivers
            // it after the values queued before it.
            if (this.emitting) {
                NotificationQueue notificationQueue = this.queue;
                if (notificationQueue == null) {
                    notificationQueue = new NotificationQueue(0);
                    this.queue = notificationQueue;
                }
                notificationQueue.add(rx.internal.operators.GvNgvgH.GvNgvgH);
                return;
            }
            this.emitting = true;
        }
        this.downstream.onCompleted();
    }

    @Override
    public final void onError(Throwable th) {
        // The error is reported before the finished check, so even an error arriving after
        // termination reaches ObjectsUtil.reportError.
        ObjectsUtil.reportError(th);
        if (this.finished) {
            return;
        }
        synchronized (this) {
            if (this.finished) {
                return;
            }
            this.finished = true;
            if (this.emitting) {
                NotificationQueue notificationQueue = this.queue;
                if (notificationQueue == null) {
                    notificationQueue = new NotificationQueue(0);
                    this.queue = notificationQueue;
                }
                notificationQueue.add(rx.internal.operators.GvNgvgH.QmvHKK(th));
                return;
            }
            this.emitting = true;
        }
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (this.finished) {
            return;
        }
        synchronized (this) {
            if (this.finished) {
                return;
            }
            if (this.emitting) {
                NotificationQueue notificationQueue = this.queue;
                if (notificationQueue == null) {
                    notificationQueue = new NotificationQueue(0);
                    this.queue = notificationQueue;
                }
                // The drain loop stops at the first null slot of the queue's array, so a null
                // value is replaced by a sentinel before it is queued.
                if (obj == null) {
                    obj = rx.internal.operators.GvNgvgH.QmvHKK;
                }
                notificationQueue.add(obj);
                return;
            }
            this.emitting = true;
        }
        try {
            this.downstream.onNext(obj);
        } catch (Throwable th) {
            // Downstream threw, so no further notifications are accepted.
            this.finished = true;
            ObjectsUtil.reportOnNextError(th, this.downstream, obj);
            return;
        }
        // drain values queued by other threads while emitting
        while (true) {
            NotificationQueue notificationQueue2;
            int i;
            synchronized (this) {
                notificationQueue2 = this.queue;
                i = 0;
                // emitting is cleared only when the queue is empty, under the same lock that
                // producers use, so no queued notification is left without a thread to deliver it.
                if (notificationQueue2 == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            Object[] values = notificationQueue2.values;
            int length = values.length;
            while (i < length) {
                Object obj2 = values[i];
                if (obj2 == null) {
                    break;
                }
                try {
                    // A true result marks the subscriber finished and stops draining, with
                    // emitting left set.
                    if (rx.internal.operators.GvNgvgH.GvNgvgH(this.downstream, obj2)) {
                        this.finished = true;
                        return;
                    }
                    i++;
                } catch (Throwable th) {
                    this.finished = true;
                    ObjectsUtil.reportError(th);
                    this.downstream.onError(OnErrorThrowable.addValueAsLastCause(th, obj));
                    return;
                }
            }
        }
    }
}
