/*
 * Abstract suspending hooks: one step per element, and one pass that consumes an iterator.
 */
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

abstract class SuspendLambdaHandler {
    public abstract suspend fun suspendStep(element: Any?): CoroutineSingletons
    public abstract suspend fun collectIterator(iterator: Iterator<*>): Any?
}
