/*
 * Passes a Bundle and a string straight to the DrawableProvider constructor.
 */
package unnamed;

import android.os.Bundle;

public final class ArgsBundleWrapper extends DrawableProvider {
    public ArgsBundleWrapper(Bundle bundle, String str) {
        super(bundle, str);
    }
}
