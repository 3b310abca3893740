package unnamed;

import android.app.Activity;

/**
 * Shows a failure message of the main screen as a toast, on the UI thread it is posted to; with
 * kind 3 or 4, runs instead the callbacks waiting for the resource of that key (ready, or its
 * download failed).
 */
public final class MessageRunnable implements Runnable {
    public final String message;
    public final int kind;

    public MessageRunnable(Activity activity, String message) {
        this.message = message;
        this.kind = 0;
    }

    public MessageRunnable(String key, int kind) {
        this.message = key;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3 || kind == 4) {
            AsyncCallbackHub.flushCallbacks(message);
            return;
        }
        ToastHelper.showToast(message);
    }
}
