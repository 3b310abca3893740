/*
 * Factory contract that builds a RequestTracker from a context, a string and a connection config.
 */
package unnamed;

import android.content.Context;

public interface ContextBoundFactory {
    RequestTracker createTracker(Context context, String str, ConnectionConfig connectionConfig);
}
