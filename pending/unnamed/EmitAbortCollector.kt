/*
 * Stores flow emissions in a shared ref. Unless the ref already holds the ABORT_OWNER sentinel, it
 * puts the sentinel there and stops collection by throwing AbortFlowException.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

class EmitAbortCollector<T>(
    private val ref: Ref.ObjectRef<Any?>,
) : FlowCollector<T> {

    override suspend fun emit(t: T) {
        if (ref.element !== Preconditions.ABORT_OWNER) {
            ref.element = Preconditions.ABORT_OWNER
            throw AbortFlowException(this)
        }
        ref.element = t
    }
}
