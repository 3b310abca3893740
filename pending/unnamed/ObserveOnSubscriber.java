/*
 * Moves upstream signals onto a scheduler worker with bounded buffering. onNext, onError and
 * onCompleted only queue the item or record the terminal state, then call drain. drain schedules
 * call on the worker, which hands queued items to child as far as requested2 allows. wip counts
 * drain requests so that one worker run serves them all. done and error carry the terminal signal
 * across threads. Upstream is asked for bufferSize items at construction and for more after every
 * limit emissions.
 */
package unnamed;

import java.util.AbstractQueue;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

import rx.exceptions.MissingBackpressureException;

public final class ObserveOnSubscriber extends SubscriberBase implements CallAction {
    public final SubscriberBase child;
    public final AbstractQueue queue;
    public final ListenerHolder3 recursiveScheduler;
    public final int limit;
    public final AtomicLong requested2 = new AtomicLong();
    public final AtomicLong wip = new AtomicLong();
    /**
     * Items sent to child since the last replenishing request; only read and written inside call.
     */
    public long emitted;
    public volatile boolean done;
    public Throwable error;

    @Override
    public final void onNext(Object value) {
        if (subscriptions.unsubscribed) {
            return;
        }
        if (done) {
            return;
        }

        Queue q = queue;
        // poll uses null to mean empty, so a null item is queued as a marker value instead.
        if (value == null) {
            value = rx.internal.operators.GvNgvgH.QmvHKK;
        }

        boolean success = q.offer(value);
        // A full queue means upstream sent more than was requested, which is turned into an error
        // signal.
        if (!success) {
            onError(new MissingBackpressureException());

            return;
        }

        drain();
    }

    @Override
    public final void onError(Throwable e) {
        // After a terminal signal, a further error goes to the global hook rather than to the
        // child.
        if (subscriptions.unsubscribed || done) {
            RxErrorHooks.reportError(e);
            return;
        }

        error = e;
        done = true;

        drain();
    }

    @Override
    public final void onCompleted() {
        if (subscriptions.unsubscribed || done) {
            return;
        }

        done = true;

        drain();
    }

    @Override
    public final void call() {
        long emitted = this.emitted;
        AbstractQueue q = queue;
        SubscriberBase a = child;

        // missed starts at 1 for this run. Subtracting it from wip ends the loop only if no drain
        // arrived meanwhile; otherwise the loop runs again.
        long missed = 1;
        do {
            long r = requested2.get();

            while (r != emitted) {
                boolean d = done;
                Object value = q.poll();
                boolean empty = value == null;

                if (checkTerminated(d, empty, a, q)) {
                    return;
                }

                if (empty) {
                    break;
                }

                a.onNext(rx.internal.operators.GvNgvgH.GgG(value));

                ++emitted;
                // With bufferSize 128, limit is 96. After 96 emissions, requested2 is reduced
                // through Preconditions2.produced, 96 more items are requested upstream and
                // emitted restarts at 0.
                if (emitted == (long) limit) {
                    r = Preconditions2.produced(requested2, emitted);
                    request(emitted);
                    emitted = 0L;
                }
            }

            // When demand is used up, still check for completion so that a finished, empty stream
            // terminates without waiting for more requests.
            if (r == emitted) {
                boolean d = done;
                boolean empty = q.isEmpty();
                if (checkTerminated(d, empty, a, q)) {
                    return;
                }
            }

            this.emitted = emitted;
            missed = wip.addAndGet(-missed);
        } while (missed != 0L);
    }

    public final boolean checkTerminated(boolean d, boolean empty, SubscriberBase a, AbstractQueue q) {
        // An error is delivered at once and queued items are dropped, while completion waits for
        // an empty queue. The worker is unsubscribed even if the child throws.
        if (a.subscriptions.unsubscribed) {
            q.clear();

            return true;
        }

        if (d) {
            Throwable e1 = error;
            if (e1 != null) {
                q.clear();

                try {
                    a.onError(e1);
                } finally {
                    recursiveScheduler.unsubscribe();
                }

                return true;
            } else if (empty) {
                try {
                    a.onCompleted();
                } finally {
                    recursiveScheduler.unsubscribe();
                }

                return true;
            }
        }

        return false;
    }

    public final void drain() {
        if (wip.getAndIncrement() == 0L) {
            recursiveScheduler.schedule(this);
        }
    }

    public ObserveOnSubscriber(RxSchedulerBase scheduler, SubscriberBase child, int bufferSize) {
        this.child = child;
        recursiveScheduler = scheduler.createWorker();
        if (bufferSize <= 0) {
            bufferSize = BufferDefaults.SIZE;
        }

        // Replenish after three quarters of the buffer: limit = bufferSize - bufferSize/4.
        limit = bufferSize - (bufferSize >> 2);
        if (UnsafeSupport.isUnsafeAvailable()) {
            queue = new UnsafeRingQueue(bufferSize);
        } else {
            queue = new AtomicRingQueue(bufferSize);
        }

        request((long) bufferSize);
    }
}
