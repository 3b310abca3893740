// Stand-in for Google Play Billing's Purchase (com.android.billingclient:billing is not served
// here); see BillingClient.java beside it.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final String originalJson;

    public Purchase(String originalJson) {
        this.originalJson = originalJson;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public static class PurchasesResult {
        private final List<Purchase> purchases;

        public PurchasesResult(List<Purchase> purchases) {
            this.purchases = purchases;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
