// Stand-in for Google Play Billing's internal helper (com.android.billingclient:billing is not
// served here): reads a billing response out of a result intent, names response codes, logs.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public final class zzc {
    private zzc() {
    }

    /** The response carried by a billing result intent; a missing intent or code is an error. */
    public static BillingResult zzh(Intent intent, String tag) {
        if (intent == null) {
            zzn(tag, "Got null intent!");
            return new BillingResult(BillingClient.BillingResponseCode.ERROR, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        if (extras == null || extras.get("RESPONSE_CODE") == null) {
            zzn(tag, "Unexpected null bundle received!");
            return new BillingResult(BillingClient.BillingResponseCode.ERROR, "An internal error occurred.");
        }
        Object code = extras.get("RESPONSE_CODE");
        int responseCode = code instanceof Integer ? (Integer) code
                : code instanceof Long ? ((Long) code).intValue() : BillingClient.BillingResponseCode.ERROR;
        return new BillingResult(responseCode, extras.getString("DEBUG_MESSAGE", ""));
    }

    /** The name of a response code. */
    public static String zzk(int responseCode) {
        switch (responseCode) {
            case BillingClient.BillingResponseCode.SERVICE_TIMEOUT: return "SERVICE_TIMEOUT";
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED: return "FEATURE_NOT_SUPPORTED";
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED: return "SERVICE_DISCONNECTED";
            case BillingClient.BillingResponseCode.OK: return "OK";
            case BillingClient.BillingResponseCode.USER_CANCELED: return "USER_CANCELED";
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE: return "SERVICE_UNAVAILABLE";
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE: return "BILLING_UNAVAILABLE";
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE: return "ITEM_UNAVAILABLE";
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR: return "DEVELOPER_ERROR";
            case BillingClient.BillingResponseCode.ERROR: return "ERROR";
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED: return "ITEM_ALREADY_OWNED";
            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED: return "ITEM_NOT_OWNED";
            case BillingClient.BillingResponseCode.NETWORK_ERROR: return "NETWORK_ERROR";
            default: return "RESPONSE_CODE_UNSPECIFIED";
        }
    }

    /** Logs a billing warning. */
    public static void zzn(String tag, String message) {
        Log.w(tag, message);
    }
}
