// Stand-in for Google Play Billing's SkuDetails (com.android.billingclient:billing is not served
// here); see BillingClient.java beside it.
package com.android.billingclient.api;

public class SkuDetails {
    private final String originalJson;

    public SkuDetails(String originalJson) {
        this.originalJson = originalJson;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
