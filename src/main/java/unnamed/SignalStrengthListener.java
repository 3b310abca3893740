/*
 * Telephony listener that passes each signal-strength change, unchanged, to the callback given at
 * construction. It keeps no state of its own.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

public final class SignalStrengthListener extends PhoneStateListener {
    public final SignalStrengthCallback callback;

    public SignalStrengthListener(SignalStrengthCallback signalStrengthCallback) {
        super();
        this.callback = signalStrengthCallback;
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        this.callback.invoke(signalStrength);
    }
}
