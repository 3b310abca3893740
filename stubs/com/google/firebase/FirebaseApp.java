// Stand-in for Firebase's FirebaseApp (firebase-common, not served: it is on Google's repository only). It
// reads the default options from the app's resources as the real one does and keeps the one default app;
// no Firebase service is started.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static final Object LOCK = new Object();
    private static FirebaseApp defaultApp;

    private final FirebaseOptions options;

    private FirebaseApp(FirebaseOptions options) {
        this.options = options;
    }

    /** The default app, made once from the resources' options; null when the resources hold none. */
    public static FirebaseApp initializeApp(Context context) {
        synchronized (LOCK) {
            if (defaultApp == null) {
                FirebaseOptions options = FirebaseOptions.fromResource(context);
                if (options == null) {
                    return null;
                }
                defaultApp = new FirebaseApp(options);
            }
            return defaultApp;
        }
    }

    public FirebaseOptions getOptions() {
        return options;
    }
}
