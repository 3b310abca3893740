/*
 * Callback that delivers a Bundle result together with a FacebookException.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;

public interface FacebookBundleCallback {
    void onResult(Bundle bundle, FacebookException facebookException);
}
