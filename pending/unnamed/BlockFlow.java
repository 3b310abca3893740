/*
 * A channel-based flow that is collected by running the stored two-argument block with the
 * collector and continuation. create rebuilds it with the same block but a new context, capacity
 * and overflow policy, so channel fusion can reconfigure it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public class BlockFlow extends kotlinx.coroutines.flow.internal.ChannelFlow {
    public final BinaryCallback block;

    public BlockFlow(BinaryCallback binaryCallback, CoroutineContext coroutineContext2, int i, BufferOverflow bufferOverflow) {
        super(coroutineContext2, i, bufferOverflow);
        this.block = binaryCallback;
    }

    @Override
    public final kotlinx.coroutines.flow.internal.ChannelFlow create(CoroutineContext coroutineContext2, int i, BufferOverflow bufferOverflow) {
        return new BlockFlow(this.block, coroutineContext2, i, bufferOverflow);
    }

    @Override
    public Object collectTo(StateHolder3 flowCollector, ContinuationCallback continuationCallback) {
        Object invoke = this.block.invoke(flowCollector, continuationCallback);
        // The suspended marker must pass through untouched so the caller suspends; any other
        // result from the block is dropped and Unit returned.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
