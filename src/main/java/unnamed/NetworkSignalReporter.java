/*
 * Builds a periodic network-diagnostics report as a list of LogGroup entries: one summarising the
 * active network, one for Wi-Fi signal, one for cellular signal, and up to three per-technology
 * cell entries. buildReport drives everything: it first folds elapsed time into the counters, then
 * re-checks the data subscription, which may tear down and re-register the telephony signal
 * listener. Signal callbacks arrive through onSignalStrengthChanged, which drops any sample whose
 * token no longer matches generation. Counters and sample counts are reset in buildReport's
 * finally block, so each report covers only the interval since the previous call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.dorranix.live.library.ApplicationApp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public final class NetworkSignalReporter {

    public final ApplicationApp application;
    public final Handler handler;
    public final TaskExecutor executor;
    public final EnabledGate enabledGate;
    public final ConnectivityManager connectivityManager;
    public final WifiManager wifiManager;
    public final WifiNetworkCallback networkCallback;

    /**
     * Network state below (currentNetwork, networkCapabilities, readOk and the switch/drop
     * counters) is read here as the current view; switchCount, dropCount, offlineMillis and
     * observedMillis are per-report totals cleared after every buildReport.
     */
    public boolean listening;
    public Network currentNetwork;
    public Network previousNetwork;
    public NetworkCapabilities networkCapabilities;
    public int switchCount;
    public int dropCount;
    public long offlineMillis;
    public boolean readOk;
    public long observedMillis;
    /**
     * Baselines for accumulateElapsed on both clocks; comparing the two deltas is how sleep is
     * detected.
     */
    public long lastElapsedMillis;
    public long lastUptimeMillis;

    public TelephonyManager telephonyManager;
    public Integer dataSubscriptionId;
    /**
     * Registration token: each unregisterListeners call increments it, and a listener carries the
     * value current when it was created, so callbacks from an older registration fail the equality
     * check in onSignalStrengthChanged.
     */
    public long generation;
    public SignalStrength signalStrength;
    /**
     * SystemClock.elapsedRealtime of the last accepted sample; 0 means no sample since the
     * subscription last changed, which buildReport renders as a missing seen_age.
     */
    public long signalMeasuredAt;
    public int sampleCount;
    /**
     * Reason text printed in place of a missing cell level or seen_age, e.g.
     * "no_data_subscription" or "permission_denied".
     */
    public String status;
    public SignalStrengthListener phoneStateListener;
    public SubscriptionCallback telephonyCallback;

    public WifiInfo wifiInfo;
    /**
     * Stored in the caller's nowMillis units; 0 means Wi-Fi was never sampled.
     */
    public long wifiMeasuredAt;
    public int wifiSamples;
    /**
     * Network the cached wifiInfo belongs to; buildReport reuses the cache only while this equals
     * currentNetwork.
     */
    public Network wifiNetwork;

    public NetworkSignalReporter(ApplicationApp application, DispatchHandler handler, TaskExecutor taskExecutor, EnabledGate enabledGate) {
        this.application = application;
        this.handler = handler;
        this.executor = taskExecutor;
        this.enabledGate = enabledGate;
        this.connectivityManager = (ConnectivityManager) application.getSystemService(ConnectivityManager.class);
        this.wifiManager = (WifiManager) application.getApplicationContext().getSystemService(WifiManager.class);
        // Baselines start at construction, so the first accumulateElapsed measures from object
        // creation.
        this.lastElapsedMillis = SystemClock.elapsedRealtime();
        this.lastUptimeMillis = SystemClock.uptimeMillis();
        this.status = "no_samples";
        this.networkCallback = new WifiNetworkCallback(this);
    }

    /**
     * Stores a signal sample if it belongs to the current listener registration
     * and the current data subscription.
     */
    public static void onSignalStrengthChanged(NetworkSignalReporter reporter, long token, SignalStrength strength) {
        // Both checks must pass: gate enabled and token from the live registration; a late
        // callback after a subscription change carries an older token and is ignored.
        if ((Boolean) reporter.enabledGate.invoke() && token == reporter.generation) {
            Integer id = null;
            try {
                // The subscription is re-read with the same API level split as
                // refreshDataSubscription; if the lookup throws, id stays null and only matches
                // when no subscription is stored.
                id = Build.VERSION.SDK_INT >= 30 ? SubscriptionManager.getActiveDataSubscriptionId()
                        : SubscriptionManager.getDefaultDataSubscriptionId();
            } catch (Exception e) {
            }
            if (ObjectsUtil.areEqual(id, reporter.dataSubscriptionId)) {
                reporter.signalStrength = strength;
                reporter.signalMeasuredAt = SystemClock.elapsedRealtime();
                reporter.sampleCount++;
                reporter.status = "no_samples";
            }
        }
    }

    /**
     * nowMillis is subtracted from SystemClock.elapsedRealtime values (signalMeasuredAt, modem
     * timestamps), so it must be on that same clock for the reported ages to be meaningful.
     */
    public final ArrayList<LogGroup> buildReport(long nowMillis) {
        try {
            accumulateElapsed();
            refreshDataSubscription();
            NetworkCapabilities caps = networkCapabilities;
            // Transport constants are NetworkCapabilities values: 4 VPN, 1 Wi-Fi, 0 cellular; 3
            // below is Ethernet.
            boolean vpn = caps != null && caps.hasTransport(4);
            boolean wifi = caps != null && caps.hasTransport(1);
            boolean cell = caps != null && caps.hasTransport(0);

            ArrayList<LogGroup> groups = new ArrayList<>();

            String networkType;
            // Order matters: a failed read wins over everything, then a missing network, then VPN
            // before Wi-Fi or cellular, so a network with several transports is labelled vpn.
            if (!readOk) networkType = "na(read_failed)";
            else if (currentNetwork == null) networkType = "none";
            else if (vpn) networkType = "vpn";
            else if (wifi) networkType = "wifi";
            else if (cell) networkType = "cellular";
            else if (caps != null && caps.hasTransport(3)) networkType = "ethernet";
            else networkType = "unknown";

            // Null when the read failed, so booleanToString can print an unknown value rather than
            // a false "no network".
            Boolean exists = readOk ? (currentNetwork != null) : null;
            Boolean validated = caps != null ? caps.hasCapability(16) : null;
            Boolean captivePortal = caps != null ? caps.hasCapability(17) : null;
            // Capability 11 is NOT_METERED, hence the negation; 16 is VALIDATED and 17 is
            // CAPTIVE_PORTAL.
            Boolean metered = caps != null ? !caps.hasCapability(11) : null;

            String networkMsg = "type=" + networkType
                    + ",exists=" + DiagnosticsUtils.booleanToString(exists)
                    + ",valid=" + DiagnosticsUtils.booleanToString(validated)
                    + ",portal=" + DiagnosticsUtils.booleanToString(captivePortal)
                    + ",metered=" + DiagnosticsUtils.booleanToString(metered)
                    + ",switches=" + switchCount
                    + ",drops=" + dropCount
                    + ",offline=" + offlineMillis + "ms"
                    + ",observed=" + observedMillis + "ms";
            groups.add(new LogGroup("network", networkMsg, 0));

            // Wi-Fi details are reported only for a plain Wi-Fi network, not when a VPN sits on
            // top.
            if (wifi && !vpn) {
                WifiInfo info;
                // On API 31+ a cached WifiInfo for the same network is reused; otherwise
                // getConnectionInfo is polled, and a null or failed poll keeps the previous cached
                // value without counting a sample.
                if (Build.VERSION.SDK_INT >= 31 && wifiInfo != null && ObjectsUtil.areEqual(wifiNetwork, currentNetwork)) {
                    info = wifiInfo;
                } else {
                    WifiInfo read;
                    try {
                        read = wifiManager.getConnectionInfo();
                    } catch (Exception e) {
                        read = null;
                    }
                    if (read != null) {
                        wifiInfo = read;
                        wifiMeasuredAt = nowMillis;
                        wifiNetwork = currentNetwork;
                        wifiSamples++;
                    }
                    info = wifiInfo;
                }
                Integer rssi = info != null ? info.getRssi() : null;
                // RSSI is kept only in the range -126 to -1 dBm; 0 or values below -126 print
                // not_reported. calculateSignalLevel with 5 levels yields 0 to 4, matching the
                // "/4" suffix.
                Integer validRssi = (rssi != null && -126 <= rssi && rssi < 0) ? rssi : null;
                Integer level = validRssi != null ? WifiManager.calculateSignalLevel(validRssi, 5) : null;
                Long seenAge = null;
                long ageMs = wifiMeasuredAt;
                // A zero timestamp means never sampled, leaving seen_age as no_samples and stale
                // null.
                if (ageMs > 0) {
                    seenAge = nowMillis - ageMs;
                }
                String rssiStr = DiagnosticsUtils.formatNumber(validRssi, "dBm", "not_reported");
                String levelStr = DiagnosticsUtils.formatNumber(level, "/4", "not_reported");
                Integer freq0 = info != null ? Integer.valueOf(info.getFrequency()) : null;
                String freqStr = DiagnosticsUtils.formatNumber((freq0 != null && freq0 > 0) ? freq0 : null, "MHz", "not_reported");
                Integer speed0 = info != null ? Integer.valueOf(info.getLinkSpeed()) : null;
                String speedStr = DiagnosticsUtils.formatNumber((speed0 != null && speed0 > 0) ? speed0 : null, "Mbps", "not_reported");
                String seenStr = DiagnosticsUtils.formatNumber(seenAge, "ms", "no_samples");
                // Stale means older than two minutes: seenAge 150000 gives true, 120000 gives
                // false.
                Boolean stale = seenAge != null ? seenAge > 120000L : null;
                String staleStr = DiagnosticsUtils.booleanToString(stale);
                String wifiMsg = "rssi=" + rssiStr
                        + ",level=" + levelStr
                        + ",freq=" + freqStr
                        + ",speed=" + speedStr
                        + ",seen_age=" + seenStr
                        + ",meas_age=na(not_reported)"
                        + ",samples=" + wifiSamples
                        + ",stale=" + staleStr;
                groups.add(new LogGroup("wifi_signal", wifiMsg, 0));
            }

            // Cellular signal is also reported under a VPN, whose underlying transport is not
            // known here.
            if (cell || vpn) {
                SignalStrength signal = signalStrength;
                Long measAge = null;
                if (Build.VERSION.SDK_INT >= 30 && signal != null) {
                    long value = signal.getTimestampMillis();
                    // The modem timestamp is used only when positive and not later than nowMillis;
                    // e.g. now 500000 and timestamp 380000 give measAge 120000, which is not
                    // stale.
                    if (value > 0 && value <= nowMillis) {
                        measAge = nowMillis - value;
                    }
                }
                Long signalMeasAge = null;
                long ms = signalMeasuredAt;
                if (ms > 0) {
                    signalMeasAge = nowMillis - ms;
                }
                // Staleness prefers the modem's own timestamp over the time the sample was received
                Long age = measAge != null ? measAge : signalMeasAge;

                Boolean stale = age != null ? age > 120000L : null;

                // Mirrors the subscription lookup used in refreshDataSubscription, so the label
                // says which data subscription the numbers describe.
                String scope = Build.VERSION.SDK_INT >= 30 ? "active_data" : "default_data";

                String rat = null;
                Context ctx = application;
                // The radio technology is read only with READ_PHONE_STATE, or
                // READ_BASIC_PHONE_STATE on API 33+.
                boolean hasPhonePerm = (ctx.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED)
                        || (Build.VERSION.SDK_INT >= 33 && ctx.checkSelfPermission("android.permission.READ_BASIC_PHONE_STATE") == PackageManager.PERMISSION_GRANTED);
                if (hasPhonePerm) {
                    try {
                        TelephonyManager tm = telephonyManager;
                        if (tm != null) {
                            // Values are TelephonyManager network type constants: 13 is LTE and 20
                            // is NR; the listed sets collapse into 3G and 2G, and any other value,
                            // including unknown, prints "unknown".
                            int type = tm.getDataNetworkType();
                            if (type == 3 || type == 5 || type == 6 || type == 8 || type == 9 || type == 10 || type == 12 || type == 14 || type == 15) rat = "3G";
                            else if (type == 13) rat = "LTE";
                            else if (type == 20) rat = "NR";
                            else if (type == 1 || type == 2 || type == 4 || type == 7 || type == 16) rat = "2G";
                            else rat = "unknown";
                        } else {
                            rat = null;
                        }
                    } catch (Exception e) {
                        rat = null;
                    }
                } else {
                    rat = null;
                }
                // Missing permission, no telephony manager and a thrown exception all end up as
                // the same label.
                if (rat == null) rat = "na(permission_denied_or_unreported)";
                Integer level = signal != null ? Integer.valueOf(signal.getLevel()) : null;
                // Without a sample the level shows the current status reason instead of a number.
                String levelStr = DiagnosticsUtils.formatNumber(level, "/4", status);

                String seenAgeStr = DiagnosticsUtils.formatNumber(signalMeasAge, "ms", status);
                String measAgeStr = DiagnosticsUtils.formatNumber(measAge, "ms", "not_reported");
                String samplesStr = String.valueOf(sampleCount);
                String staleStr = DiagnosticsUtils.booleanToString(stale);
                String matchStr = vpn ? "na(vpn_underlying_unknown)" : "na(data_subscription_only)";
                String cellMsg = "level=" + levelStr
                        + ",rat=" + rat
                        + ",scope=" + scope
                        + ",seen_age=" + seenAgeStr
                        + ",meas_age=" + measAgeStr
                        + ",samples=" + samplesStr
                        + ",stale=" + staleStr
                        + ",match=" + matchStr;
                groups.add(new LogGroup("cell_signal", cellMsg, 0));

                if (Build.VERSION.SDK_INT >= 29 && signal != null) {
                    // Any exception while listing or formatting cells silently ends this section;
                    // entries already added stay in the report.
                    try {
                        List<CellSignalStrength> cells = signal.getCellSignalStrengths();
                        // Group the cells by their concrete signal class, i.e. by radio technology
                        LinkedHashMap<String, List<CellSignalStrength>> acc = new LinkedHashMap<>();
                        for (CellSignalStrength element : cells) {
                            String key = element.getClass().getSimpleName();
                            List<CellSignalStrength> list = acc.get(key);
                            if (list == null) {
                                list = new ArrayList<>();
                                acc.put(key, list);
                            }
                            list.add(element);
                        }
                        // Copying into a TreeMap orders the groups by class simple name, so for
                        // LTE and NR cells the Lte group comes first; take below keeps at most
                        // three groups.
                        Collection<List<CellSignalStrength>> groupedCells = new TreeMap<>(acc).values();

                        for (List sameRat : (List<? extends List>) kotlin.collections.CollectionsKt.take(groupedCells, 3)) {
                            // Pick the weakest cell that reports a valid dBm value
                            CellSignalStrength chosen = null;
                            Iterable validCells = new ArrayList();
                            Iterator it = sameRat.iterator();
                            while (it.hasNext()) {
                                Object candidate = it.next();
                                // Cells whose dBm is a sentinel are excluded before the minimum
                                // search.
                                Integer dbm0 = nullIfSentinel(((CellSignalStrength) candidate).getDbm());
                                if (dbm0 != null) ((List) validCells).add(candidate);
                            }
                            Iterator validIterator = ((Iterable) validCells).iterator();
                            // Minimum dBm wins, ties keep the earlier cell: readings -95, -110,
                            // -100 select -110.
                            if (validIterator.hasNext()) {
                                chosen = (CellSignalStrength) validIterator.next();
                                int minDbm = chosen.getDbm();
                                while (validIterator.hasNext()) {
                                    CellSignalStrength other = (CellSignalStrength) validIterator.next();
                                    int dbm = other.getDbm();
                                    if (minDbm > dbm) {
                                        chosen = other;
                                        minDbm = dbm;
                                    }
                                }
                            }
                            // If no cell in the group has a valid dBm, the first one is used and
                            // its dbm prints not_reported.
                            CellSignalStrength selected = chosen != null ? chosen : (CellSignalStrength) kotlin.collections.CollectionsKt.first(sameRat);
                            Integer dbm = nullIfSentinel(selected.getDbm());
                            String dbmStr = DiagnosticsUtils.formatNumber(dbm, "dBm", "not_reported");
                            String extras = "";
                            if (selected instanceof CellSignalStrengthLte) {
                                Integer rsrp = nullIfSentinel(((CellSignalStrengthLte) selected).getRsrp());
                                String rsrpStr = DiagnosticsUtils.formatNumber(rsrp, "dBm", "not_reported");
                                Integer rsrq = nullIfSentinel(((CellSignalStrengthLte) selected).getRsrq());
                                String rsrqStr = DiagnosticsUtils.formatNumber(rsrq, "dB", "not_reported");
                                Integer rssnr = nullIfSentinel(((CellSignalStrengthLte) selected).getRssnr());
                                String rssnrStr = DiagnosticsUtils.formatNumber(rssnr, "dB", "not_reported");
                                extras = extras + ",rsrp=" + rsrpStr
                                        + ",rsrq=" + rsrqStr
                                        + ",rssnr=" + rssnrStr;
                            } else if (selected instanceof CellSignalStrengthNr) {
                                Integer ssRsrp = nullIfSentinel(((CellSignalStrengthNr) selected).getSsRsrp());
                                String ssRsrpStr = DiagnosticsUtils.formatNumber(ssRsrp, "dBm", "not_reported");
                                Integer ssRsrq = nullIfSentinel(((CellSignalStrengthNr) selected).getSsRsrq());
                                String ssRsrqStr = DiagnosticsUtils.formatNumber(ssRsrq, "dB", "not_reported");
                                Integer ssSinr = nullIfSentinel(((CellSignalStrengthNr) selected).getSsSinr());
                                String ssSinrStr = DiagnosticsUtils.formatNumber(ssSinr, "dB", "not_reported");
                                extras = extras + ",ss_rsrp=" + ssRsrpStr
                                        + ",ss_rsrq=" + ssRsrqStr
                                        + ",ss_sinr=" + ssSinrStr;
                            }
                            String selectLabel = "select=weakest_valid_same_rat" + extras;
                            String typeName = selected.getClass().getSimpleName();
                            // "CellSignalStrengthLte" becomes "lte_signal"; any prefix-less class
                            // name is only lower-cased.
                            String typeTag = kotlin.text.StringsKt.removePrefix(typeName, "CellSignalStrength").toLowerCase(Locale.US) + "_signal";
                            String cellMsg2 = "dbm=" + dbmStr + "," + selectLabel;
                            groups.add(new LogGroup(typeTag, cellMsg2, 1));
                        }
                    } catch (Exception e) {
                    }
                }
            }
            return groups;
        } finally {
            // Runs even when building fails, so a failed report still starts a fresh interval;
            // signalStrength itself is kept, only the counts are cleared.
            switchCount = 0;
            dropCount = 0;
            offlineMillis = 0L;
            observedMillis = 0L;
            sampleCount = 0;
            wifiSamples = 0;
        }
    }

    /**
     * Adds the time since the last call to the observed and offline totals, skipping
     * long gaps and intervals in which the device was asleep.
     */
    public final void accumulateElapsed() {
        // elapsedRealtime keeps counting during deep sleep while uptimeMillis does not, so
        // dElapsed - dUptime approximates time spent asleep.
        long elapsed = SystemClock.elapsedRealtime();
        long uptime = SystemClock.uptimeMillis();
        long dElapsed = elapsed - lastElapsedMillis;
        long dUptime = uptime - lastUptimeMillis;
        long limit = 90001;
        // Counted only with a successful state read, a non-negative gap up to 90000 ms, and under
        // 1000 ms of sleep: dElapsed 60000 with dUptime 59800 counts, with dUptime 20000 it is
        // skipped.
        boolean validWindow = readOk && (0 <= dElapsed && dElapsed < limit) && (dElapsed - dUptime) < 1000;
        if (validWindow) {
            observedMillis += dElapsed;
            if (currentNetwork == null) offlineMillis += dElapsed;
        }
        // Baselines advance even for a rejected window, so a skipped gap is dropped for good
        // rather than added on the next call.
        lastElapsedMillis = elapsed;
        lastUptimeMillis = uptime;
    }

    /**
     * Re-resolves the data subscription; when it changes, it tears down the old listener, clears
     * sample state and registers a listener for the new subscription, delivering an initial
     * reading where the API allows.
     */
    public final void refreshDataSubscription() {
        Integer id;
        try {
            int i = Build.VERSION.SDK_INT;
            if (i >= 30) {
                id = Integer.valueOf(SubscriptionManager.getActiveDataSubscriptionId());
            } else {
                id = Integer.valueOf(SubscriptionManager.getDefaultDataSubscriptionId());
            }
        } catch (Exception e) {
            id = null;
        }
        // Ids rejected by isValidSubscriptionId are treated as no subscription.
        Integer safeId = (id != null && SubscriptionManager.isValidSubscriptionId(id)) ? id : null;
        if (ObjectsUtil.areEqual(safeId, dataSubscriptionId)) {
            // An unchanged valid subscription keeps whatever status it had, such as
            // permission_denied.
            if (safeId == null) status = "no_data_subscription";
            return;
        }
        unregisterListeners();
        dataSubscriptionId = safeId;
        signalStrength = null;
        signalMeasuredAt = 0L;
        sampleCount = 0;
        status = "no_samples";
        if (safeId == null) {
            status = "no_data_subscription";
            return;
        }
        // Read after unregisterListeners has incremented generation, so this listener's token
        // matches while every earlier listener's token does not.
        long token = generation;
        try {
            TelephonyManager manager = application.getSystemService(TelephonyManager.class)
                    .createForSubscriptionId(safeId);
            telephonyManager = manager;
            SignalStrengthListener2 dispatch = new SignalStrengthListener2(this, token);
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 31) {
                SubscriptionCallback callback = new SubscriptionCallback(dispatch);
                telephonyCallback = callback;
                // On API 31+ the TelephonyCallback API is used; older versions fall back to
                // PhoneStateListener.
                manager.registerTelephonyCallback(new PostingExecutor(this, 0), callback);
            } else {
                SignalStrengthListener compat = new SignalStrengthListener(dispatch);
                phoneStateListener = compat;
                // 256 is LISTEN_SIGNAL_STRENGTHS.
                manager.listen(compat, 256);
            }
            // getSignalStrength exists from API 28; the initial value goes through the same
            // dispatch object, so it passes the same token and subscription checks as later
            // callbacks.
            if (sdkInt >= 28) {
                SignalStrength initial = manager.getSignalStrength();
                if (initial != null) dispatch.invoke(initial);
            }
        } catch (SecurityException e) {
            status = "permission_denied";
        } catch (Exception e) {
            status = "not_reported";
        }
    }

    public final void unregisterListeners() {
        // Incremented first so callbacks already queued for the old registration are rejected even
        // if unregistering below fails.
        generation += 1L;
        if (Build.VERSION.SDK_INT >= 31) {
            SubscriptionCallback callback = telephonyCallback;
            if (callback != null) {
                try {
                    TelephonyManager manager = telephonyManager;
                    if (manager != null) manager.unregisterTelephonyCallback(callback);
                } catch (Throwable th) {
                }
            }
        }
        SignalStrengthListener compat = phoneStateListener;
        if (compat != null) {
            try {
                TelephonyManager manager2 = telephonyManager;
                // Listening with 0 (LISTEN_NONE) removes the legacy listener; errors are ignored
                // so the fields below are always cleared.
                if (manager2 != null) manager2.listen(compat, 0);
            } catch (Throwable th) {
            }
        }
        telephonyCallback = null;
        phoneStateListener = null;
        telephonyManager = null;
    }

    /**
     * Integer.MAX_VALUE is the platform's unavailable marker for cell measurements;
     * Integer.MIN_VALUE is treated as missing too, so both print as not_reported.
     */
    public static Integer nullIfSentinel(int value) {
        return (value == Integer.MAX_VALUE || value == Integer.MIN_VALUE) ? null : Integer.valueOf(value);
    }
}
