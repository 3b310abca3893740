/*
 * Exposes an AndroidX ActivityResultRegistry to callers through one getter.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistry;

public interface ActivityResultRegistryProvider {
   ActivityResultRegistry getActivityResultRegistry();
}
