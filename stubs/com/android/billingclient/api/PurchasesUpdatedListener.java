// Stand-in for Google Play Billing's PurchasesUpdatedListener (com.android.billingclient:billing is not served
// here); see BillingClient.java beside it.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
