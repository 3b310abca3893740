package unnamed;

import android.os.Process;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * One of the request queue's (RoomUserItemBinding's worker setup) workers: it takes tasks from the
 * worker queue in priority order and runs them, until quit is set and it is interrupted. A task
 * that fails is dropped and the worker goes on.
 */
public final class WorkerThread extends Thread {
    public final PriorityBlockingQueue queue;
    public final RoomUserItemBinding owner;
    public volatile boolean quit;

    public WorkerThread(PriorityBlockingQueue queue, String threadName, RoomUserItemBinding owner) {
        super(threadName + "worker");
        this.queue = queue;
        this.owner = owner;
    }

    /** A plain background thread for a thread factory (PoolThreadFactory tag 1): it runs runnable. */
    public WorkerThread(Runnable runnable) {
        super(runnable);
        this.queue = null;
        this.owner = null;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        if (queue == null) {
            super.run();
            return;
        }
        while (true) {
            Object task;
            try {
                task = queue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            if (task instanceof Runnable) {
                try {
                    ((Runnable) task).run();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
