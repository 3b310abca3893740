package unnamed;

import android.app.Activity;

/**
 * Shows a failure message of the main screen as a toast, on the UI thread it is posted to.
 */
public final class MessageRunnable implements Runnable {
    public final String message;

    public MessageRunnable(Activity activity, String message) {
        this.message = message;
    }

    @Override
    public void run() {
        ToastHelper.showToast(message);
    }
}
