/*
 * A Runnable that schedules a preview task or a snapshot task on the room activity to run after
 * drawing, chosen by mode. Mode 0 clears roomPreviewTask and acts only if the task is still the
 * activity's deferredPreviewTask. It posts that task at once when the content stub is inflated,
 * and otherwise waits for a frame. Any other mode clears snapshotTask and always waits for a
 * frame. Frame waiting uses a frame-commit callback on hardware-accelerated roots with API 29 or
 * later, storing the observer and callback on the activity, and otherwise uses postOnAnimation.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.view.ViewTreeObserver;

import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

public final class ActivityDrawTask implements Runnable {
    public final RoomMainActivityApple activity;
    public final Runnable task;
    /**
     * 0 selects the preview path; any other value selects the snapshot path.
     */
    public final int mode;

    public ActivityDrawTask(RoomMainActivityApple activity, Runnable task, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.task = task;
    }

    @Override
    public final void run() {
        RoomMainActivityApple activity = this.activity;
        Runnable task = this.task;
        switch (this.mode) {
            case 0: {
                // Cleared before the identity check, so it is cleared even when the task turns out
                // to be stale.
                activity.roomPreviewTask = null;
                PreviewTask previewTask = (PreviewTask) task;
                // Compares by reference: if deferredPreviewTask was replaced or cleared since
                // scheduling, nothing runs.
                if (activity.deferredPreviewTask == previewTask) {
                    if (((RoomMainBinding) activity.binding).roomContentStub.isInflated()) {
                        Handler mainHandler = activity.mainHandler;
                        // With no handler, the task is dropped even though the content is
                        // inflated.
                        if (mainHandler != null) {
                            mainHandler.post(previewTask);
                        }
                    } else if (Build.VERSION.SDK_INT >= 29 && ((RoomMainBinding) activity.binding).getRoot().isHardwareAccelerated()) {
                        // wait for the next frame commit before running the task
                        ViewTreeObserver observer = ((RoomMainBinding) activity.binding).getRoot().getViewTreeObserver();
                        RoomMainRunnable frameCommit = new RoomMainRunnable(activity, previewTask, 1);
                        // registerFrameCommitCallback needs API 29, which the branch condition
                        // guarantees.
                        activity.previewFrameObserver = observer;
                        activity.previewFrameCallback = frameCommit;
                        observer.registerFrameCommitCallback(frameCommit);
                    } else {
                        ((RoomMainBinding) activity.binding).getRoot().postOnAnimation(new RoomMainRunnable(activity, previewTask, 0));
                    }
                }
                break;
            }
            default: {
                MultiTaskRunnable snapshotTask = (MultiTaskRunnable) task;
                // Unlike the preview path, there is no staleness check here; the given task is
                // always scheduled.
                activity.snapshotTask = null;
                // Uses the same frame wait as the preview path, with MainHandlerPostTask variants
                // 1 and 0 in place of RoomMainRunnable.
                if (Build.VERSION.SDK_INT >= 29 && ((RoomMainBinding) activity.binding).getRoot().isHardwareAccelerated()) {
                    ViewTreeObserver observer = ((RoomMainBinding) activity.binding).getRoot().getViewTreeObserver();
                    MainHandlerPostTask frameCommit = new MainHandlerPostTask(activity, snapshotTask, 1);
                    activity.frameCommitObserver = observer;
                    activity.frameCommitCallback = frameCommit;
                    observer.registerFrameCommitCallback(frameCommit);
                } else {
                    ((RoomMainBinding) activity.binding).getRoot().postOnAnimation(new MainHandlerPostTask(activity, snapshotTask, 0));
                }
                break;
            }
        }
    }
}
