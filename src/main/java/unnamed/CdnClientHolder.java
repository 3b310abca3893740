/*
 * Keeps one lazily created CallbackDispatcher7 for the process, built from the application context
 * when one exists and shared by every caller.
 */
package unnamed;

import android.content.Context;

public final class CdnClientHolder {
    public static final CdnClientHolder instance = new CdnClientHolder();
    public CallbackDispatcher7 client = null;


    public static CallbackDispatcher7 obtainClient(Context context) {
        // Locking on the singleton means concurrent first calls create only one client.
        synchronized (instance) {
            if (instance.client == null) {
                // 优先使用Application上下文
                Context appContext =
                        context.getApplicationContext() != null
                                ? context.getApplicationContext()
                                : context;
                instance.client = new CallbackDispatcher7(appContext, 26);
            }
            return instance.client;
        }
    }
}
