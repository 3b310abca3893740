// Stand-in for Google Play Billing's SkuDetailsParams (com.android.billingclient:billing is not
// served here); see BillingClient.java beside it.
package com.android.billingclient.api;

public class SkuDetailsParams {
}
