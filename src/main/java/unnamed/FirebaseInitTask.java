package unnamed;

import android.content.Context;

import com.dorranix.live.library.ApplicationApp;

/**
 * ApplicationApp.initFirebaseAsync's task on its init executor: runs initFirebase with the app's
 * context. A failure is logged; initFirebase leaves its flags unset, so a later call tries again.
 */
public final class FirebaseInitTask implements Runnable {
    private final Context context;
    private final int kind;

    public FirebaseInitTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            ApplicationApp.initFirebase(context);
        } catch (RuntimeException e) {
            AppLogger2.logError("FirebaseInit", "Firebase initialization failed", e);
        }
    }
}
