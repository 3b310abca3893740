package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Keeps the first emitted value, then aborts the flow so collection stops there.
 */
class FirstValueCollector2(private val resultRef: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        resultRef.element = value
        // There is no need to continue, bail out right away
        throw AbortFlowException(this)
    }
}
