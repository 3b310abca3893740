package unnamed;

import android.adservices.adselection.AdSelectionManager;
import android.adservices.adselection.AdSelectionOutcome;
import android.window.OnBackInvokedDispatcher;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.MainActivityApple;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;

/**
 * One class serves several callbacks; kind selects what onToggled switches on.
 */
public final class FeatureFlagApplier implements EventConsumer, ToggleListener {

    public final int kind;

    @Override
    public void accept(Object obj) {
        String str = (String) obj;
        HashMap<String, String> params = ParamMapFactory.newMap();
        params.put("uids", str);
        OkHttpManagerCherry.getInstanceCherry().getRequestCherry(MiscUtils2.tokenPrefix.concat("/user/list"), params, new UserListCallback());
    }

    // Each kind switches on a different feature; classes already reported as failing are skipped
    @Override
    public void onToggled(boolean z) {
        // Only kind 14 acts on false; every other kind ignores a switch-off.
        switch (this.kind) {
            case 14:
                if (z) {
                    DebugToggle debugToggle = DebugToggle.INSTANCE;
                    // A class whose earlier failure was reported is skipped here, so one broken
                    // feature cannot keep throwing.
                    if (!ExceptionGuard.reportedClasses.contains(DebugToggle.class)) {
                        try {
                            DebugToggle.enabledFlag.set(true);
                        } catch (Throwable th) {
                            ExceptionGuard.report(th, DebugToggle.class);
                        }
                    }
                    return;
                }
                DebugToggle debugToggle2 = DebugToggle.INSTANCE;
                if (!ExceptionGuard.reportedClasses.contains(DebugToggle.class)) {
                    try {
                        DebugToggle.enabledFlag.set(false);
                        return;
                    } catch (Throwable th2) {
                        ExceptionGuard.report(th2, DebugToggle.class);
                        return;
                    }
                } else {
                    return;
                }
            case 23:
                if (z) {
                    DownloadPool downloadPool = DownloadPool.INSTANCE;
                    if (!ExceptionGuard.reportedClasses.contains(DownloadPool.class)) {
                        try {
                            // An Exception from scheduling is swallowed; only Errors reach the
                            // report below.
                            try {
                                AppConfig2.getExecutor().execute(new SessionEventDispatcher(16));
                                return;
                            } catch (Exception e) {
                                AppConfig2 appConfig = AppConfig2.INSTANCE;
                                return;
                            }
                        } catch (Throwable th3) {
                            ExceptionGuard.report(th3, DownloadPool.class);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 24:
                if (z) {
                    ExtrasRuleSet extrasRuleSet = ExtrasRuleSet.INSTANCE;
                    if (!ExceptionGuard.reportedClasses.contains(ExtrasRuleSet.class)) {
                        try {
                            // Loads only while disabled; an empty result leaves it disabled, so
                            // the next toggle fetches again.
                            if (!ExtrasRuleSet.enabled) {
                                ExtrasRuleSet extrasRuleSet2 = ExtrasRuleSet.INSTANCE;
                                if (!ExceptionGuard.reportedClasses.contains(extrasRuleSet2)) {
                                    try {
                                        // A null config skips loading and keeps the current
                                        // entries.
                                        ServerConfig fetch = ConfigFetcher.fetch(AppConfig2.getContext(), false);
                                        if (fetch != null) {
                                            JSONArray extras = fetch.extras;
                                            HashSet hashSet = null;
                                            if (!ExceptionGuard.reportedClasses.contains(extrasRuleSet2)) {
                                                try {
                                                    HashSet hashSet2 = ReaderUtils.parseSet(extras);
                                                    // A missing extras list or a parse Exception yields
                                                    // an empty set, which keeps the feature off.
                                                    if (hashSet2 == null) {
                                                        hashSet2 = new HashSet();
                                                    }
                                                    hashSet = hashSet2;
                                                } catch (Exception e2) {
                                                    hashSet = new HashSet();
                                                } catch (Throwable th4) {
                                                    ExceptionGuard.report(th4, extrasRuleSet2);
                                                }
                                            }
                                            ExtrasRuleSet.entries = hashSet;
                                        }
                                    } catch (Throwable th5) {
                                        ExceptionGuard.report(th5, extrasRuleSet2);
                                    }
                                }
                                // Enabled only when at least one entry was loaded.
                                ExtrasRuleSet.enabled = !ExtrasRuleSet.entries.isEmpty();
                            }
                        } catch (Throwable th6) {
                            ExceptionGuard.report(th6, ExtrasRuleSet.class);
                        }
                    }
                    return;
                }
                return;
            case 25:
                if (z) {
                    ModeToggle modeToggle = ModeToggle.INSTANCE;
                    if (!ExceptionGuard.reportedClasses.contains(ModeToggle.class)) {
                        try {
                            // Unsupported runtimes take the fallback path and never set the flag.
                            if (!RuntimeCheck.isSupported()) {
                                SqliteOpenHelperFactory.handleFallback();
                                return;
                            }
                            ModeToggle.enabledFlag.set(true);
                            ModeToggle.apply();
                            return;
                        } catch (Throwable th7) {
                            ExceptionGuard.report(th7, ModeToggle.class);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 26:
                if (z) {
                    SubscriptionRules subscriptionRules = SubscriptionRules.INSTANCE;
                    if (!ExceptionGuard.reportedClasses.contains(SubscriptionRules.class)) {
                        try {
                            if (!SubscriptionRules.enabled) {
                                SubscriptionRules subscriptionRules2 = SubscriptionRules.INSTANCE;
                                if (!ExceptionGuard.reportedClasses.contains(subscriptionRules2)) {
                                    try {
                                        ServerConfig fetch2 = ConfigFetcher.fetch(AppConfig2.getContext(), false);
                                        if (fetch2 != null) {
                                            subscriptionRules2.parseOverrides(fetch2.overrides);
                                        }
                                    } catch (Throwable th8) {
                                        ExceptionGuard.report(th8, subscriptionRules2);
                                    }
                                }
                                // Either rule set being non-empty is enough to enable.
                                SubscriptionRules.enabled = !SubscriptionRules.entries.isEmpty() || !SubscriptionRules.hosts.isEmpty();
                            }
                        } catch (Throwable th9) {
                            ExceptionGuard.report(th9, SubscriptionRules.class);
                        }
                    }
                    return;
                }
                return;
            case 27:
                if (z) {
                    com.facebook.appevents.integrity.GvNgvgH integrity = com.facebook.appevents.integrity.GvNgvgH.GvNgvgH_2;
                    if (!ExceptionGuard.reportedClasses.contains(com.facebook.appevents.integrity.GvNgvgH.class)) {
                        try {
                            com.facebook.appevents.integrity.GvNgvgH.QmvHKK = true;
                            com.facebook.appevents.integrity.GvNgvgH.GvNgvgH_2.GvNgvgH();
                            return;
                        } catch (Throwable th10) {
                            ExceptionGuard.report(th10, com.facebook.appevents.integrity.GvNgvgH.class);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 28:
                if (z) {
                    if (!ExceptionGuard.reportedClasses.contains(ConsumerLogger.class)) {
                        try {
                            ConsumerLogger consumerLogger = ConsumerLogger.INSTANCE;
                            if (!ExceptionGuard.reportedClasses.contains(consumerLogger)) {
                                try {
                                    ServerConfig fetch3 = ConfigFetcher.fetch(AppConfig2.getContext(), false);
                                    if (fetch3 != null) {
                                        // A null config leaves any earlier blacklist in place.
                                        ConsumerLogger.blacklist = fetch3.blacklist;
                                    }
                                } catch (Throwable th11) {
                                    ExceptionGuard.report(th11, consumerLogger);
                                }
                            }
                            // Any non-null blacklist enables ConsumerLogger, even an empty one.
                            if (ConsumerLogger.blacklist != null) {
                                ConsumerLogger.enabled = true;
                            }
                        } catch (Throwable th12) {
                            ExceptionGuard.report(th12, ConsumerLogger.class);
                        }
                    }
                    return;
                }
                return;
            // Every unlisted kind, including 0 from the activity constructor, applies host rules.
            default:
                if (z) {
                    HostRules hostRules = HostRules.INSTANCE;
                    if (!ExceptionGuard.reportedClasses.contains(HostRules.class)) {
                        try {
                            HostRules hostRules2 = HostRules.INSTANCE;
                            if (!ExceptionGuard.reportedClasses.contains(hostRules2)) {
                                try {
                                    ServerConfig fetch4 = ConfigFetcher.fetch(AppConfig2.getContext(), false);
                                    if (fetch4 != null) {
                                        JSONArray rules = fetch4.rules;
                                        HashSet hashSet3 = ReaderUtils.parseSet(rules);
                                        // A null parse keeps the previous hosts; enabling needs a
                                        // non-empty set, and nothing here resets it to false.
                                        if (hashSet3 != null) {
                                            HostRules.hosts = hashSet3;
                                        }
                                    }
                                } catch (Throwable th14) {
                                    ExceptionGuard.report(th14, hostRules2);
                                }
                            }
                            HashSet hashSet4 = HostRules.hosts;
                            if (hashSet4 != null && !hashSet4.isEmpty()) {
                                HostRules.enabled = true;
                            }
                        } catch (Throwable th15) {
                            ExceptionGuard.report(th15, HostRules.class);
                        }
                    }
                    return;
                }
                return;
        }
    }

    public FeatureFlagApplier(int i) {
        this.kind = i;
    }

    /**
     * The activity is not kept; this instance behaves as kind 0.
     */
    public FeatureFlagApplier(MainActivityApple mainActivityApple) {
        this.kind = 0;
    }

    /**
     * Unchecked casts; an object of another type throws ClassCastException.
     */
    public static AdSelectionOutcome asAdSelectionOutcome(Object obj) {
        return (AdSelectionOutcome) obj;
    }

    public static AdSelectionManager asAdSelectionManager(Object obj) {
        return (AdSelectionManager) obj;
    }

    /**
     * Always throws; the message joins the parts with no separators, so "x" with 1, 2, 3 gives
     * "x123".
     */
    public static void throwIllegalState(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalStateException(sb.toString());
    }

    public static OnBackInvokedDispatcher asBackInvokedDispatcher(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    /**
     * Always throws; the message is str, then obj, then obj2, even though obj comes first in the
     * parameters.
     */
    public static void throwIllegalStateWithValue(Object obj, String str, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }
}
