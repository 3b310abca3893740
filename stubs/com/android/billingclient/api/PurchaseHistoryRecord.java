// Stand-in for Google Play Billing's PurchaseHistoryRecord (com.android.billingclient:billing is not
// served here); see BillingClient.java beside it.
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    private final String originalJson;

    public PurchaseHistoryRecord(String originalJson) {
        this.originalJson = originalJson;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
