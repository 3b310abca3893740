/*
 * Flow operator that, when collected, collects its upstream DataFlow2 straight into the given
 * collector, and can be re-created with a new context, capacity and overflow policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelFlowTransform extends kotlinx.coroutines.flow.internal.QmvHKK {

    public ChannelFlowTransform(DataFlow2 dataFlow2, int i, BufferOverflow bufferOverflow, int i2) {
        // Bits of i2 pick defaults: bit 4 replaces i with -3 and bit 8 replaces bufferOverflow
        // with SUSPEND, so i2 = 12 ignores both arguments; context is always empty.
        super(dataFlow2, EmptyCoroutineContext.INSTANCE, (i2 & 4) != 0 ? -3 : i, (i2 & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    @Override
    public final kotlinx.coroutines.flow.internal.GvNgvgH GxQxmxv(CoroutineContext coroutineContext2, int i, BufferOverflow bufferOverflow) {
        return new ChannelFlowTransform(this.QTNvgvQ, coroutineContext2, i, bufferOverflow);
    }

    @Override
    public final Object TxgmvN(FlowCollector flowCollector, ContinuationCallback continuationCallback) {
        Object objCollect = this.QTNvgvQ.collect(flowCollector, (ContinuationCallback) continuationCallback);
        // Passes on the suspension marker so the caller suspends; any other result becomes Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }

    public ChannelFlowTransform(DataFlow2 dataFlow2, CoroutineContext coroutineContext2, int i, BufferOverflow bufferOverflow) {
        super(dataFlow2, coroutineContext2, i, bufferOverflow);
    }
}
