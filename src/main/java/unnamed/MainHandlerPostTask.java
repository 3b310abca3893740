/*
 * Runnable that posts work to the activity's mainHandler. Kind 0 posts the MultiTaskRunnable
 * itself. Any other kind posts a TaskRunnable4 built from the activity, 8, this task and the
 * runnable. When mainHandler is null nothing is posted and the work is dropped.
 */
package unnamed;

import android.os.Handler;

import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

public final class MainHandlerPostTask implements Runnable {
    public final int kind;
    public final RoomMainActivityApple activity;
    public final MultiTaskRunnable task;

    public MainHandlerPostTask(RoomMainActivityApple roomMainActivity, MultiTaskRunnable multiTaskRunnable, int kind) {
        this.kind = kind;
        this.activity = roomMainActivity;
        this.task = multiTaskRunnable;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        MultiTaskRunnable multiTaskRunnable = this.task;
        RoomMainActivityApple roomMainActivity = this.activity;
        switch (kind) {
            case 0:
                // mainHandler is read when run executes, not when the task is built, so a handler
                // set or cleared in between is honoured.
                Handler handler = roomMainActivity.mainHandler;
                if (handler != null) {
                    handler.post(multiTaskRunnable);
                    return;
                }
                return;
            default:
                Handler handler2 = roomMainActivity.mainHandler;
                if (handler2 != null) {
                    handler2.post(new TaskRunnable4(roomMainActivity, 8, this, multiTaskRunnable));
                    return;
                }
                return;
        }
    }
}
