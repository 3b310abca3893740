/*
 * Each collect creates a fresh ObjectRef holding NullSurrogate and collects the delegate through a
 * QmvHKK built from it.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FlowCollectWrapper<out T>(
    val delegate: DataFlow2<T>
) : DataFlow2<T> {

    override suspend fun collect(collector: FlowCollector<T>) = Ref.ObjectRef<Any?>().run {
        element = NullSurrogate
        delegate.collect(kotlinx.coroutines.flow.QmvHKK(this@FlowCollectWrapper, this, collector))
    }
}
