package unnamed;

import android.os.Build;
import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;

import androidx.annotation.RequiresApi;

/**
 * The API 31+ telephony callback of the diagnostics: relays each signal strength change to one
 * callback (SignalStrengthListener is the older PhoneStateListener form).
 */
@RequiresApi(Build.VERSION_CODES.S)
public final class SubscriptionCallback extends TelephonyCallback implements TelephonyCallback.SignalStrengthsListener {
    public final SignalStrengthCallback callback;

    public SubscriptionCallback(SignalStrengthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        callback.invoke(signalStrength);
    }
}
