/*
 * Offers a static check that reads ResourceFlags.mode whenever a context's Resources are not a
 * BaseCacheLoader, and a base for context wrappers.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ResourceCheckedContext extends ContextWrapper {
    public static final Object placeholder = null;

    public static void checkResources(Context context) {
        if (!(context.getResources() instanceof BaseCacheLoader)) {
            context.getResources();
            // reading the flag makes sure ResourceFlags is loaded
            int mode = ResourceFlags.mode;
        }
    }

    protected ResourceCheckedContext() {
        // Wraps no base context, so delegated Context calls fail until attachBaseContext supplies
        // one.
        super(null);
    }
}
