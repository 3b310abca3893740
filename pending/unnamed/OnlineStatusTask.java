/*
 * Captures a manager call for later execution: run passes the stored index, list and flag to
 * manager.GvNgvgH, in that order, on whatever thread runs the task.
 */
package unnamed;

import io.rong.imkit.manager.OnLineStatusManager;

import java.util.List;

public final class OnlineStatusTask implements Runnable {
    public final OnLineStatusManager manager;
    public final List list;
    public final boolean flag;
    public final int index;

    public OnlineStatusTask(OnLineStatusManager manager, List list, boolean flag, int index) {
        this.manager = manager;
        this.list = list;
        this.flag = flag;
        this.index = index;
    }

    @Override
    public final void run() {
        manager.GvNgvgH(index, list, flag);
    }
}
