/*
 * Pool of reusable slots, where subclasses supply the array and slot factories. Slots are handed
 * out by allocateSlot and returned by freeSlot. slots, slotCount and nextSlot are changed only
 * while holding the pool's monitor. An optional counter flow, created by getSubscriptionCount,
 * tracks how many slots are in use. It is updated after the lock is released.
 */
package unnamed;

import kotlin.Unit;
import java.util.Arrays;

import kotlin.Result;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class SlotPool {

    public BufferedCounterFlow subscriptionCount;
    public PoolSlot[] slots;
    public int slotCount;
    /**
     * Index where the next allocation scan starts. It is reset to 0 whenever the pool becomes
     * empty.
     */
    public int nextSlot;

    public abstract PoolSlot[] createSlotArray();

    public abstract PoolSlot createSlot();

    /**
     * The array is created lazily and doubled once slotCount reaches its length. For example, a
     * full array of 2 becomes 4, with the old slots kept at 0 and 1 and null at 2 and 3.
     */
    public final PoolSlot allocateSlot() {
        PoolSlot slot;
        BufferedCounterFlow countState;
        synchronized (this) {
            PoolSlot[] slots = this.slots;
            if (slots == null) {
                slots = createSlotArray();
                this.slots = slots;
            } else if (this.slotCount >= slots.length) {
                Object copyOf = Arrays.copyOf(slots, slots.length * 2);
                this.slots = (PoolSlot[]) copyOf;
                slots = (PoolSlot[]) copyOf;
            }
            int i = this.nextSlot;
            // Walk the slots as a ring, starting after the last allocated one, until one can be acquired.
            while (true) {
                PoolSlot candidate = slots[i];
                // Empty positions, such as those padded with null by Arrays.copyOf, are filled on
                // demand by createSlot.
                if (candidate == null) {
                    candidate = createSlot();
                    slots[i] = candidate;
                }
                i++;
                // With length 4 and i at 3, the candidate is slots[3] and i wraps to 0, so the
                // next scan starts at the front.
                if (i >= slots.length) {
                    i = 0;
                }
                if (candidate.tryAcquire(this)) {
                    slot = candidate;
                    this.nextSlot = i;
                    this.slotCount++;
                    countState = subscriptionCount;
                    break;
                }
            }
        }
        // The counter is changed outside the synchronized block, so the lock is not held during
        // the flow update.
        if (countState != null) {
            countState.addValue(1);
        }
        return slot;
    }

    public final void freeSlot(PoolSlot slot) {
        BufferedCounterFlow countState;
        PoolSlot.class.getClass();
        ContinuationCallback[] resumes;
        synchronized (this) {
            int i = this.slotCount - 1;
            slotCount = i;
            countState = subscriptionCount;
            if (i == 0) {
                this.nextSlot = 0;
            }
            // detach returns the continuations to wake. They are resumed with Unit only after the
            // lock is released, and null entries are skipped.
            resumes = slot.detach(this);
        }
        for (ContinuationCallback cont : resumes) {
            if (cont != null) {
                cont.resumeWith(ResultHelper.constructor_impl(Unit.INSTANCE));
            }
        }
        if (countState != null) {
            countState.addValue(-1);
        }
    }

    public final BufferedCounterFlow getSubscriptionCount() {
        synchronized (this) {
            BufferedCounterFlow previous = this.subscriptionCount;
            if (previous == null) {
                int count = slotCount;
                // The counter is seeded with the current slotCount, so a late subscriber sees the
                // live number rather than zero.
                previous = new BufferedCounterFlow(Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
                previous.setValue(count);
                subscriptionCount = previous;
            }
            return previous;
        }
    }
}
