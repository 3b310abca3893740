package unnamed;

import android.telephony.SignalStrength;

/**
 * Hands a signal strength reading to its NetworkSignalReporter under the listener generation it was
 * registered with, so readings of an unregistered listener are dropped there.
 */
public final class SignalStrengthListener2 implements SignalStrengthCallback {
    public final NetworkSignalReporter reporter;
    public final long token;

    public SignalStrengthListener2(NetworkSignalReporter reporter, long token) {
        this.reporter = reporter;
        this.token = token;
    }

    @Override
    public void invoke(SignalStrength signalStrength) {
        NetworkSignalReporter.onSignalStrengthChanged(reporter, token, signalStrength);
    }
}
