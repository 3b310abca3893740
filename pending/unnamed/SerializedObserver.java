/*
 * Under this object's lock, mEmitting marks that a thread is calling downstream, and any thread
 * arriving meanwhile appends a NotificationLite entry to mQueue. After its own call, the emitting
 * thread keeps taking and replaying the queue until it finds it empty, then clears mEmitting. The
 * volatile mDone lets early checks skip the lock, and it is checked again inside it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;

/**
 * Wraps another observer and serializes the access to its onXXX methods.
 * <p>
 * The implementation allows onXXX methods to be called by multiple threads but
 * the actual call made to the downstream is employing the efficient trampolining
 * technique and serialized.
 */
public final class SerializedObserver implements ResultObserver, Disposable {
    public final ResultObserver mDownstream;
    public Disposable mUpstream;

    /**
     * Created lazily, only while another thread is emitting, and set back to null by the draining
     * thread.
     */
    public ChunkedList mQueue;
    public boolean mEmitting;

    public volatile boolean mDone;

    public SerializedObserver(ResultObserver s) {
        mDownstream = s;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(mUpstream, d)) {
            mUpstream = d;
            mDownstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (mDone) {
            return;
        }

        // A null value cancels the upstream and becomes an onError with a NullPointerException
        // instead of reaching downstream.
        if (t == null) {
            mUpstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        ChunkedList q;

        synchronized (this) {
            if (mDone) {
                return;
            }
            if (mEmitting) {
                q = mQueue;
                if (q == null) {
                    q = new ChunkedList();
                    mQueue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }

            mEmitting = true;
        }

        // Called outside the lock so that slow downstream work does not block other producers,
        // which queue in the meantime.
        mDownstream.onNext(t);

        for (; ; ) {
            synchronized (this) {
                q = mQueue;
                if (q == null) {
                    mEmitting = false;
                    return;
                }
                // Taking the queue and nulling it under the lock lets producers start a fresh
                // queue while this batch replays without the lock.
                mQueue = null;
            }

            ResultObserver downstream = mDownstream;
            // Each chunk holds four notifications followed by a link to the next chunk.
            for (Object[] chunk = q.head; chunk != null; chunk = (Object[]) chunk[4]) {
                for (int i = 0; i < 4; i++) {
                    Object notification = chunk[i];
                    if (notification == null) {
                        break;
                    }
                    // acceptFull returns true for a completion or error entry, and the drain stops
                    // there with mEmitting still set.
                    if (NotificationLite.acceptFull(notification, downstream)) {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        // A signal after termination goes to ErrorReporter rather than downstream, which may
        // receive only one terminal event.
        if (mDone) {
            ErrorReporter.report(e);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (mDone) {
                reportError = true;
            } else {
                // While another thread is emitting, the error goes into the first slot of the
                // queue's head chunk for that thread to deliver, and mDone is set at once so later
                // signals are dropped.
                if (mEmitting) {
                    mDone = true;
                    ChunkedList q = mQueue;
                    if (q == null) {
                        q = new ChunkedList();
                        mQueue = q;
                    }
                    q.head[0] = NotificationLite.error(e);
                    return;
                }

                mDone = true;
                mEmitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            ErrorReporter.report(e);
        } else {
            mDownstream.onError(e);
        }
    }

    @Override
    public final void onComplete() {
        if (mDone) {
            return;
        }
        synchronized (this) {
            if (mDone) {
                return;
            }
            // While another thread is emitting, completion is appended behind the pending values,
            // so it reaches downstream after them.
            if (mEmitting) {
                ChunkedList q = mQueue;
                if (q == null) {
                    q = new ChunkedList();
                    mQueue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }

            mDone = true;
            mEmitting = true;
        }

        mDownstream.onComplete();
    }

    @Override
    public final void dispose() {
        // Both dispose and isDisposed use the upstream stored by onSubscribe, so onSubscribe must
        // have run first.
        mUpstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return mUpstream.isDisposed();
    }
}
