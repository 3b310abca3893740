// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing is not served
// here, and there is no Play Store to pay through). It answers unpaid: no purchase succeeds and every
// query returns no purchases, unless a test itself calls setTestPurchases. The members are the ones
// that the in-app purchase auto-logging (unnamed.SdkBridge) reaches by reflection; Purchase,
// PurchaseHistoryRecord, SkuDetails, SkuDetailsParams, BillingResult, the listeners,
// ProxyBillingActivityV2 and com.google.android.gms.internal.play_billing stand in beside it.
package com.android.billingclient.api;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    /** The billing library's response codes. */
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;

        private BillingResponseCode() {
        }
    }

    private static final List<Purchase> testPurchases = new ArrayList<>();

    BillingClient() {
    }

    /** For tests only: the purchases that the queries return from now on (none until a test sets them). */
    public static void setTestPurchases(List<Purchase> purchases) {
        testPurchases.clear();
        testPurchases.addAll(purchases);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new ArrayList<>(testPurchases));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        listener.onSkuDetailsResponse(unavailable(), Collections.<SkuDetails>emptyList());
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            records.add(new PurchaseHistoryRecord(purchase.getOriginalJson()));
        }
        listener.onPurchaseHistoryResponse(records.isEmpty() ? unavailable() : new BillingResult(BillingResponseCode.OK, ""), records);
    }

    private static BillingResult unavailable() {
        return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Google Play billing is not available here.");
    }

    public static final class Builder {
        Builder() {
        }

        /** No purchase flow runs here, so the listener is never told of one. */
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }
}
