/*
 * Stores the first emitted flow value into the shared reference, then throws AbortFlowException to
 * stop collection at once.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstValueCollector<T>(private val resultRef: Ref.ObjectRef<T?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        resultRef.element = value
        throw AbortFlowException(this)
    }
}
