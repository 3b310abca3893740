/*
 * Posts a preview task onto the room activity's main handler, either directly or wrapped,
 * depending on kind.
 */
package unnamed;

import android.os.Handler;

import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

public final class RoomMainRunnable implements Runnable {
    public final int kind;
    public final RoomMainActivityApple activity;
    public final PreviewTask callback;

    @Override
    public final void run() {
        // Kind 0 posts the callback itself. Every other kind posts a TaskRunnable4 built with the
        // activity, the number 7, this runnable and the callback.
        switch (this.kind) {
            case 0:
                RoomMainActivityApple activity = this.activity;
                Handler handler = activity.mainHandler;
                // A null handler posts nothing, and the task is dropped without any error.
                if (handler != null) {
                    handler.post(this.callback);
                }
                break;
            default:
                RoomMainActivityApple activity2 = this.activity;
                Handler handler2 = activity2.mainHandler;
                if (handler2 != null) {
                    handler2.post(new TaskRunnable4(activity2, 7, this, this.callback));
                }
                break;
        }
    }

    public RoomMainRunnable(RoomMainActivityApple roomMainActivity, PreviewTask roomMainTask, int i) {
        this.kind = i;
        this.activity = roomMainActivity;
        this.callback = roomMainTask;
    }
}
