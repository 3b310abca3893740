/*
 * Defers a coroutine's start: the constructor builds it unintercepted with this object as
 * completion, and runBody resumes it through its interceptor with Unit.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.Result;

/**
 * Wraps the block as an unintercepted coroutine at construction, so nothing runs until runBody.
 */
public final class CoroutineRunner extends LoggingExceptionHandler {
    public final ContinuationCallback job;

    public CoroutineRunner(CoroutineContext context, TNm block) {
        super(context, false);
        this.job = SupportUtils.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public final void runBody() {
        ContinuationCallback continuationCallback = this.job;

        try {
            NumberFormatter.resumeWith(SupportUtils.intercepted(continuationCallback), ResultHelper.constructor_impl(kotlin.Unit.INSTANCE));
        } catch (Throwable e) {
            // A start failure is passed to this object's own resumeWith as a failed result, then
            // rethrown to the caller.
            resumeWith(ResultHelper.constructor_impl(new Result.Failure(e)));
            throw e;
        }
    }
}
