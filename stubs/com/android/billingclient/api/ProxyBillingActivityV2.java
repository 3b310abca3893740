// Stand-in for Google Play Billing's ProxyBillingActivityV2 (com.android.billingclient:billing is
// not served here). With no Play Store there is no billing screen: the activity only holds the
// result receivers that its activity-result handlers answer, then finishes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver alternativeBillingOnlyDialogResultReceiver;
    public ResultReceiver externalOfferFlowResultReceiver;
    public ResultReceiver externalOfferDialogResultReceiver;
}
