/*
 * Default credential request parameters: two Bundles that both allow auto-select and carry type
 * priority 2000, an empty excluded set, and a fixed server client id string.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class CredentialRequestParams {
    public final Bundle authBundle;
    public final Bundle credentialBundle;
    public final Set excludedSet;
    public final String serverClientId;

    public CredentialRequestParams() {
        Set emptySet = EmptySet.INSTANCE;
        emptySet.getClass();
        Bundle bundle = new Bundle();
        // The keys follow the androidx.credentials bundle names, and the values are read back
        // under exactly these strings.
        bundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true);
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true);
        this.credentialBundle = bundle;
        this.authBundle = bundle2;
        this.excludedSet = emptySet;
        // The priority is added after the fields are assigned, but to the same Bundle objects, so
        // the stored bundles still contain it.
        bundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);
        bundle2.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);
        this.serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
    }
}
