// Stand-in for Google Play Billing's SkuDetailsResponseListener (com.android.billingclient:billing is not served
// here); see BillingClient.java beside it.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
