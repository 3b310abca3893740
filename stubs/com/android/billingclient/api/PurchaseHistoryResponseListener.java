// Stand-in for Google Play Billing's PurchaseHistoryResponseListener (com.android.billingclient:billing is not served
// here); see BillingClient.java beside it.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> records);
}
