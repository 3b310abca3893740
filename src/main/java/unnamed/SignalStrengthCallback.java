package unnamed;

import android.telephony.SignalStrength;

/**
 * Told each signal strength reading of the data subscription (the diagnostics' telephony listeners).
 */
public interface SignalStrengthCallback {
    void invoke(SignalStrength signalStrength);
}
