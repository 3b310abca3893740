/*
 * Packages a call to MainActivityApple.onDialogDismissed with its DialogEntry as a Runnable.
 */
package unnamed;

import com.dorranix.live.library.ui.DialogEntry;
import com.dorranix.live.library.ui.MainActivityApple;

/**
 * Runnable that forwards target to activity.onDialogDismissed when run; index is kept but never
 * changes the outcome.
 */
public final class ActivityCallback implements Runnable {
    public final int index;
    /**
     * Must be non-null by the time run is called, since every branch dereferences it.
     */
    public final MainActivityApple activity;
    /**
     * Passed through to onDialogDismissed unchanged.
     */
    public final DialogEntry target;

    public ActivityCallback(MainActivityApple mainActivity, DialogEntry target, int index) {
        this.index = index;
        this.activity = mainActivity;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        DialogEntry target = this.target;
        MainActivityApple mainActivity = this.activity;
        switch (index) {
            case 0:
                mainActivity.onDialogDismissed(target);
                return;
            case 1:
                mainActivity.onDialogDismissed(target);
                return;
            case 2:
                mainActivity.onDialogDismissed(target);
                return;
            case 3:
                mainActivity.onDialogDismissed(target);
                return;
            case 4:
                mainActivity.onDialogDismissed(target);
                return;
            default:
                mainActivity.onDialogDismissed(target);
                return;
        }
    }
}
