/*
 * Feeds network events into a shared NetworkSignalReporter. Availability is handed to a
 * DispatchTask2, capability changes update the reporter's capabilities and its Wi-Fi sample, and
 * loss of the current network counts a drop and clears that network's state. The capability and
 * loss handlers change state only for the reporter's currentNetwork, and both call
 * accumulateElapsed before overwriting fields.
 */
package unnamed;

import kotlin.Unit;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.SystemClock;

/**
 * Gated ConnectivityManager callbacks. Events are dropped, not queued, when the gate is closed or
 * the executor has tripped. Exceptions trip the executor and never reach the system callback.
 */
public final class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkSignalReporter tracker;

    public WifiNetworkCallback(NetworkSignalReporter tracker) {
        this.tracker = tracker;
    }

    /**
     * On API 31 and later with a Wi-Fi transport, the WifiInfo is stored with an elapsed-realtime
     * timestamp, the sample count rises by one and wifiNetwork is set. Older APIs only store the
     * capabilities.
     */
    public static final Unit applyCapabilities(Network network, NetworkSignalReporter t, NetworkCapabilities networkCapabilities) {
        boolean isCurrent = network.equals(t.currentNetwork);
        Unit unit = Unit.INSTANCE;
        if (isCurrent) {
            t.accumulateElapsed();
            t.networkCapabilities = networkCapabilities;
            //systemVersion >= 31  transport == NetworkCapabilities.TRANSPORT_WIFI
            if (Build.VERSION.SDK_INT >= 31 && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                TransportInfo transportInfo = networkCapabilities.getTransportInfo();
                // getTransportInfo may return null or another TransportInfo type; both cases skip
                // the sample and keep the previous wifiInfo.
                WifiInfo info = transportInfo instanceof WifiInfo ? (WifiInfo) transportInfo : null;
                if (info != null) {
                    t.wifiInfo = info;
                    t.wifiMeasuredAt = SystemClock.elapsedRealtime();
                    t.wifiSamples++;
                    t.wifiNetwork = network;
                }
            }
        }
        return unit;
    }

    @Override
    public final void onAvailable(final Network network) {
        final Network networkF = network;
        final NetworkSignalReporter t = this.tracker;
        // The task is built before the gate check but is invoked only when the gate is open and
        // the executor has not tripped.
        ValueProvider3 run = new DispatchTask2(1, t, networkF);
        if (((Boolean) t.enabledGate.invoke()).booleanValue()) {
            TaskExecutor tg = t.executor;
            if (!tg.tripped.get()) {
                try {
                    run.invoke();
                } catch (Throwable e) {
                    tg.trip();
                }
            }
        }
    }

    @Override
    public final void onCapabilitiesChanged(final Network network, final NetworkCapabilities networkCapabilities) {
        final NetworkSignalReporter t = this.tracker;
        if (((Boolean) t.enabledGate.invoke()).booleanValue()) {
            TaskExecutor tg = t.executor;
            if (!tg.tripped.get()) {
                try {
                    applyCapabilities(network, t, networkCapabilities);
                } catch (Throwable e) {
                    tg.trip();
                }
            }
        }
    }

    @Override
    public final void onLost(final Network network) {
        final NetworkSignalReporter t = this.tracker;
        if (((Boolean) t.enabledGate.invoke()).booleanValue()) {
            TaskExecutor tg = t.executor;
            if (!tg.tripped.get()) {
                try {
                    // Loss of any other network is ignored; for the current one, elapsed time is
                    // added before its fields are cleared.
                    if (network.equals(t.currentNetwork)) {
                        t.accumulateElapsed();
                        t.dropCount++;
                        t.currentNetwork = null;
                        t.networkCapabilities = null;
                        t.wifiInfo = null;
                        t.wifiNetwork = null;
                    }
                } catch (Throwable e) {
                    tg.trip();
                }
            }
        }
    }
}
