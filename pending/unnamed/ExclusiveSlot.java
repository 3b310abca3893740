/*
 * Tracks whether a single slot is taken. The slot reference is null while free; tryAcquire
 * succeeds only when it finds null and then fills it with a fixed marker. release clears it again,
 * so the next tryAcquire can succeed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ExclusiveSlot extends SelectClause {

    public final AtomicReference slot;

    public ExclusiveSlot() {
        slot = new AtomicReference(null);
    }

    @Override
    public final boolean tryAcquire(SlotPool slotPool) {
        kotlinx.coroutines.flow.TgNxHQN pool = (kotlinx.coroutines.flow.TgNxHQN) slotPool;
        AtomicReference slot = this.slot;
        if (slot.get() != null) {
            return false;
        }
        slot.set(LayoutUtils.noneState);
        return true;
    }

    @Override
    public final ContinuationCallback[] release(SlotPool slotPool) {
        kotlinx.coroutines.flow.TgNxHQN pool = (kotlinx.coroutines.flow.TgNxHQN) slotPool;
        slot.set(null);
        // Releasing resumes nothing, so the shared empty continuation array is returned.
        return EndpointRacer.EMPTY_CONTINUATIONS;
    }
}
