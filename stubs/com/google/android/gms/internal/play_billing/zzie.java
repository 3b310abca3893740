// Stand-in for Google Play Billing's internal error reasons (com.android.billingclient:billing is
// not served here): the reason its activity-result handlers log.
package com.google.android.gms.internal.play_billing;

public enum zzie {
    ERROR_IN_ACTIVITY_RESULT(1);

    private final int reason;

    zzie(int reason) {
        this.reason = reason;
    }

    public int zza() {
        return reason;
    }
}
