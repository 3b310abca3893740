/*
 * Callback that receives a Bundle together with a key string.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void accept(Bundle bundle, String key);
}
