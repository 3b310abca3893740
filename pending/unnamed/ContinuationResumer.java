/*
 * Resumes a wrapped continuation when a job is cancelled, and mode selects the outcome. Mode 0
 * reports itself as cancelled and resumes the continuation with the exception that mapException
 * derives from the job, then runs cleanup if the continuation still holds no result. Any other
 * mode resumes it with a Result built from ResumeValues.COMPLETED.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;

public final class ContinuationResumer extends AbstractCoroutineJob {
    @Override
    public final boolean isCancelled() {
        return mode == 0;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        switch (mode) {
            case 0: {
                Throwable m;
                m = continuation.mapException(getJob());
                if (continuation.hasResult()) {
                    final FaultWrapper fw = (FaultWrapper) continuation.state;
                    AtomicReferenceFieldUpdater<FaultWrapper, Object> RESULTS_UPDATER = FaultWrapper.resultUpdater;
                    // When the continuation has a result, its FaultWrapper slot is settled first
                    // by retrying compare-and-set. A slot still holding the pending token takes
                    // the exception and the method returns. A slot already holding a Throwable
                    // also ends the method. Any other value is cleared to null before resuming
                    // with the exception.
                    while (true) {
                        Object o = RESULTS_UPDATER.get(fw);
                        ResumeToken symbol = GameConfigRepository.pendingToken;
                        if (ObjectsUtil.equal(o, symbol)) {
                            if (CommonUtils2.compareAndSetLoop(RESULTS_UPDATER, fw, symbol, m)) {
                                return;
                            }
                        } else {
                            if (o instanceof Throwable) {
                                return;
                            }
                            if (CommonUtils2.compareAndSetLoop(RESULTS_UPDATER, fw, o, null)) {
                                break;
                            }
                        }
                    }
                }
                continuation.resumeWithException(m);
                if (!continuation.hasResult()) {
                    continuation.cleanup();
                }
                return;
            }
            default:
                continuation.resumeWith(ResultHelper.constructor_impl(ResumeValues.COMPLETED));
                return;
        }
    }

    public final int mode;
    public final ContinuationWrapper continuation;

    public ContinuationResumer(ContinuationWrapper continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }
}
