/*
 * A shared ContinuationCallback that does nothing when resumed and always reports the empty
 * coroutine context from getContext.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements ContinuationCallback {

    public static final EmptyContinuation INSTANCE;

    public static final EmptyCoroutineContext EMPTY_CONTEXT = EmptyCoroutineContext.INSTANCE;

    /**
     * 通过 <code>resumeWith()</code> 恢复协程
     *
     * @param result 结果
     */
    @Override
    public final void resumeWith(Object result) {
        // empty 不做处理
    }

    @Override
    public final ContinuationContext getContext() {
        return EMPTY_CONTEXT;
    }

    static {
        // Built once during static initialization and published through INSTANCE.
        EmptyContinuation cb = new EmptyContinuation();
        INSTANCE = cb;
    }

}
