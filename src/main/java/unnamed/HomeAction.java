package unnamed;

import com.dorranix.live.library.ui.MainActivityApple;

/**
 * The main screen's popup queue steps, told apart by kind. 0: shows the next queued popup after one
 * was dismissed. 1: the update dialog was dismissed, so the queue it held back goes on.
 */
public final class HomeAction implements Runnable {
    public final MainActivityApple activity;
    public final int kind;

    public HomeAction(MainActivityApple activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            activity.updateDialogShowing = false;
        }
        activity.showNextDialog();
    }
}
