/*
 * Claims and releases a slot in a SharedFlowImpl. trySelect records the flow's replayIndex in
 * deadline, and takeSelection hands that index back and clears the slot.
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlowImpl;

public final class SelectClauseImpl extends SelectClause {
    public long deadline;
    public ContinuationWrapper selected;

    @Override
    public final boolean trySelect(SlotPool slot) {
        SharedFlowImpl delay = (SharedFlowImpl) slot;
        // A non-negative deadline means the slot is held, so a second claim fails, while -1 marks
        // the slot as free.
        if (deadline >= 0) return false;
        long time = delay.replayIndex;
        // This keeps minCollectorIndex no larger than the index just taken.
        if (time < delay.minCollectorIndex) {
            delay.minCollectorIndex = time;
        }
        deadline = time;
        return true;
    }

    @Override
    public final ContinuationCallback[] takeSelection(SlotPool slot) {
        SharedFlowImpl delay = (SharedFlowImpl) slot;
        long toStart = deadline;
        deadline = -1;
        selected = null;
        return delay.updateCollectorIndexLocked(toStart);
    }
}
