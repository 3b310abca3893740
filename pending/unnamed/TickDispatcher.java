/*
 * Drives two frame listeners, the render handler first and then a SecondaryTicker, keeping a
 * running position that follows targetPosition.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class TickDispatcher
{
    public final List listeners;
    public int position;
    public final RenderLifecycleHandler primary;
    public int staleCount;
    public int targetPosition;

    public TickDispatcher(MediaPlayer player)
    {
        primary = new RenderLifecycleHandler(player);
        List listener = CollectionHelper.asReadOnlyList(
            new FrameListener[] { primary, new SecondaryTicker() }
        );
        listeners = listener;
    }

    public final void dispatch()
    {
        // Jump to the target when it is more than one ahead or after four mismatched ticks
        if (targetPosition > this.position + 1 || staleCount >= 4) {
            this.position = targetPosition;
        }
        // The stale count grows on each tick that still differs from the target. Example: target
        // 3, position 5; 3 is not above 6, so no jump, and stale becomes 1. After four such ticks
        // the position snaps to 3.
        if (targetPosition != this.position) {
            this.staleCount++;
        } else {
            this.staleCount = 0;
        }
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            FrameListener frameListener = (FrameListener) iterator.next();
            frameListener.onFrame(this.position);
        }
        // The increment comes after notifying, so listeners see the position before it advances.
        this.position++;
    }

}
