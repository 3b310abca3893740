/*
 * Receives an in-app purchase's product type together with a Runnable.
 */
package unnamed;

import com.facebook.appevents.iap.InAppPurchaseUtils$IAPProductType;

public interface InAppPurchaseHandler {
    void handlePurchase(InAppPurchaseUtils$IAPProductType inAppPurchaseUtils$IAPProductType, Runnable runnable);
}
