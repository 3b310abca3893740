package unnamed;

import android.os.Process;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * The request queue's (RoomUserItemBinding's worker setup) dispatcher: it takes each queued task
 * in priority order and hands it to the worker queue, until quit is set and it is interrupted.
 */
public final class DispatcherThread extends Thread {
    public final PriorityBlockingQueue taskQueue;
    public final PriorityBlockingQueue workerQueue;
    public final RoomUserItemBinding owner;
    public volatile boolean quit;

    public DispatcherThread(PriorityBlockingQueue taskQueue, PriorityBlockingQueue workerQueue, String threadName, RoomUserItemBinding owner) {
        super(threadName + "dispatcher");
        this.taskQueue = taskQueue;
        this.workerQueue = workerQueue;
        this.owner = owner;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            try {
                workerQueue.put(taskQueue.take());
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
            }
        }
    }
}
