// Stand-in for Google Play Billing's BillingResult (com.android.billingclient:billing is not served
// here): a response code and its debug message. See stubs/com/android/billingclient/api/BillingClient.java.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
