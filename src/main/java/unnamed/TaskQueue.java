/*
 * drain runs queued Runnables in FIFO order and uses the running flag to block reentrant calls.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TaskQueue {
    public boolean enabled = true;
    public boolean paused;
    public boolean running;
    public final ArrayDeque queue = new ArrayDeque();

    public final void drain() {
        if (this.running) {
            return;
        }
        try {
            this.running = true;
            while (!this.queue.isEmpty()) {
                // Tasks run only while paused is set or enabled is cleared; otherwise drain
                // returns and leaves the rest queued.
                if (this.paused || !this.enabled) {
                    Runnable runnable = (Runnable) this.queue.poll();
                    if (runnable != null) {
                        runnable.run();
                    }
                } else {
                    return;
                }
            }
        } finally {
            // Cleared even when a task throws, so a failure does not block later drains.
            this.running = false;
        }
    }
}
