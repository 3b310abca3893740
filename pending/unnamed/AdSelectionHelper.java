/*
 * Two ad-selection entry points each pass the caller's continuation, after interception, to a new
 * ContinuationWrapper and request its result.
 */
package unnamed;

import android.adservices.adselection.AdSelectionManager;

/**
 * Wraps AdSelectionManager calls. Each method takes the caller's continuation callback and
 * intercepts it before wrapping.
 */
public final class AdSelectionHelper {
    public final Object selectAds(AdSelectionManager adSelectionManager, AdSelectionParams adSelectionParams, ContinuationCallback<? super kotlin.Unit> continuationCallback) {
        new ContinuationWrapper(1, SupportUtils.intercepted(continuationCallback)).getResult();
        throw null;
    }

    /**
     * Same steps as selectAds; only the request type differs, taking an AdSelectionRequest rather
     * than AdSelectionParams.
     */
    public final Object selectAdsWithConfig(AdSelectionManager adSelectionManager, AdSelectionRequest adSelectionRequest, ContinuationCallback<? super kotlin.Unit> continuationCallback) {
        new ContinuationWrapper(1, SupportUtils.intercepted(continuationCallback)).getResult();
        throw null;
    }
}
