/*
 * Rethrows an exception only after the coroutine has truly suspended, by resuming it with the
 * exception from a task on Dispatchers.Default.
 */
package retrofit2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/** Suspends and rethrows [e] from a dispatched task. */
suspend fun suspendAndThrow(e: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(e)
        })
        // Returning this marker tells the runtime the call suspended; the dispatched task resumes
        // it later.
        COROUTINE_SUSPENDED
    }
}
