/*
 * Builds the shared ad-ID implementation around the platform AdIdManager obtained from the given
 * context.
 */
package unnamed;

import android.adservices.adid.AdIdManager;
import android.content.Context;

import androidx.privacysandbox.ads.adservices.adid.AdIdManagerImplCommon;

public final class AdIdManagerWrapper extends AdIdManagerImplCommon {
    public AdIdManagerWrapper(Context context) {
        super(AdIdManager.get(context));
    }
}
