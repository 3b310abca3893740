package unnamed;

import com.dorranix.live.library.ui.DialogEntry;
import com.dorranix.live.library.ui.MainActivityApple;

/**
 * Runnable that forwards target to activity.onDialogDismissed when run; index is kept but never
 * changes the outcome.
 */
public final class ActivityCallback implements Runnable {
    public final int index;
    public final MainActivityApple activity;
    public final DialogEntry target;

    public ActivityCallback(MainActivityApple activityApple, DialogEntry target, int index) {
        this.index = index;
        this.activity = activityApple;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        DialogEntry target = this.target;
        MainActivityApple activityApple = this.activity;
        // Every index reaches the same call, including values outside 0 to 4, so each branch does
        // the same thing.
        switch (index) {
            case 0:
                activityApple.onDialogDismissed(target);
                return;
            case 1:
                activityApple.onDialogDismissed(target);
                return;
            case 2:
                activityApple.onDialogDismissed(target);
                return;
            case 3:
                activityApple.onDialogDismissed(target);
                return;
            case 4:
                activityApple.onDialogDismissed(target);
                return;
            default:
                activityApple.onDialogDismissed(target);
                return;
        }
    }
}
