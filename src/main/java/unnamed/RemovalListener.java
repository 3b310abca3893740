/*
 * Callback contract for Guava cache removal notifications.
 */
package unnamed;

import com.google.common.cache.RemovalNotification;

public interface RemovalListener {
    void onRemoval(RemovalNotification notification);
}
