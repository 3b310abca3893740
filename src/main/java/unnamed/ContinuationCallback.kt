/*
 * Declares a coroutine-style callback with a CoroutineContext and an untyped resumeWith.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface ContinuationCallback<in T> {
    public val context: CoroutineContext

    public fun resumeWith(result: Any?)
}
