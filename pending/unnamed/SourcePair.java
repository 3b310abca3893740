/*
 * Holds a ConfigSource and an ActivityResultCallback as two final fields; the constructor takes
 * the source first.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

public final class SourcePair {

    public final ActivityResultCallback settings;

    public final ConfigSource source;

    public SourcePair(ConfigSource source, ActivityResultCallback settings) {
        this.settings = settings;
        this.source = source;
    }
}
