/*
 * Adapts a MutableStateFlow to the local flow interfaces. Collecting is forwarded unchanged to the
 * wrapped flow. Fusing with a buffer request either keeps this wrapper or passes it to
 * AdapterConfig.fuseFlow.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelFlowWrapper implements MutableCounterFlow, DataFlow2, FusibleStream {
	public final kotlinx.coroutines.flow.MutableStateFlow delegate;
	public ChannelFlowWrapper(kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow) {
		this.delegate = mutableStateFlow;
	}

	@Override
	public final DataFlow2 fuse(gxx context, int capacity, BufferOverflow overflow) {
		// capacity 0, 1 or -2 with DROP_OLDEST needs no extra buffer, so this flow is returned as is
		return (capacity < 0 || capacity >= 2) && capacity != -2 || overflow != BufferOverflow.DROP_OLDEST ? AdapterConfig.fuseFlow(this, context, capacity, overflow) : this;
	}

	@Override
	public final Object collect(xgQvTxT collector, ContinuationCallback continuation) {
		// The collector and the continuation pass straight through, and the wrapper keeps no state
		// of its own.
		return this.delegate.collect(collector, continuation);
	}
}
