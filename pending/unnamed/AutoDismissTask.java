package unnamed;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/**
 * The timer task that closes a reward dialog when its time is up: kind 0 the treasure reward dialog,
 * 2 the PK win dialog, 3 the jewel box dialog. The timer runs it on its own thread, so the dialog is
 * closed on the main thread, and only while it still shows.
 */
public final class AutoDismissTask extends TimerTask {
    public final Object target;
    public final int kind;

    public AutoDismissTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        Dialog dialog = (Dialog) target;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }
}
