package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.graphics.Insets;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONPathException;
import com.facebook.internal.FeatureManager;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.dorranix.live.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance serves several callback interfaces, and `type` picks the branch in `map` and
 * `onToggled`. `setTabTitle` ignores `type`.
 */
public final class ActionDispatcher3 implements ValueMapper, CancelableCallback, ResultCallback, ToggleListener {
    public final int type;

    public ActionDispatcher3(int i) {
        this.type = i;
    }

    public static SigningInfo getSigningInfo(PackageInfo info) {
        return info.signingInfo;
    }

    /**
     * These helpers never return normally. The message is the prefix followed by each value with
     * no separator, and null prints as "null". For example, ("bad ", 3, null, "x", 7) gives "bad
     * 3nullx7".
     */
    public static void throwIllegalStateWithValues(String s, Object o, Object o1, Object o2, Object o3) {
        throw new IllegalStateException(new StringBuilder(s).append(o).append(o1).append(o2).append(o3).toString());
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void throwRuntimeWithIndex(int i, Object o, Object o1) {
        // Unlike the other helpers, there is no prefix argument, and the int comes last. For
        // example, (5, "a", "b") gives "ab5".
        throw new RuntimeException("" + o + o1 + i);
    }

    public static void throwJsonWithValue(Object o, String s) {
        String message = new StringBuilder(s).append(o).toString();
        throw new JSONException(message);
    }

    public static int getInsetsBottom(Insets insets) {
        return insets.bottom;
    }

    public static void throwJsonWithValues(String s, Object o, Object o1, Object o2) {
        String message = new StringBuilder(s).append(o).append(o1).append(o2).toString();
        throw new JSONException(message);
    }

    public static void throwJson(String s) {
        throw new JSONException(s);
    }

    public static int getInsetsRight(Insets insets) {
        return insets.right;
    }

    public static void rethrowAsRuntime(Throwable e) {
        throw new RuntimeException(e);
    }

    public static void throwIllegalStateWithCode(int i, String s) {
        String message = new StringBuilder(s).append(i).toString();
        throw new IllegalStateException(message);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static void throwRuntimeWithValue(Object o, String s) {
        throw new RuntimeException(new StringBuilder(s).append(o).toString());
    }

    public static void throwIllegalArgumentWithValue(Object o, String s) {
        throw new IllegalArgumentException(new StringBuilder(s).append(o).toString());
    }

    public static void throwIllegalArgumentWithCode(int i, String s) {
        String message = new StringBuilder(s).append(i).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwJsonWithCause(String s, Throwable e) {
        throw new JSONException(s, e);
    }

    public static void throwJsonPathWithCause(String s, Object o, Throwable e) {
        String message = new StringBuilder(s).append(o).toString();
        throw new JSONPathException(message, e);
    }

    public static void throwJsonPathWithValue(Object o, String s) {
        String message = new StringBuilder(s).append(o).toString();
        throw new JSONPathException(message);
    }

    @Override
    public final void setTabTitle(TabHolder holder, int position) {
        View tabLayout;
        int iBlueberry_collect;
        // Position 0 gets the collect label and every other position gets the scan label, so
        // adding a third tab would also show the scan label.
        int i = R.string.blueberry_collect;
        if (position == 0) {
            iBlueberry_collect = i;
        } else {
            iBlueberry_collect = R.string.blueberry_scan;
        }
        tabLayout = holder.tabLayout;
        // The text is resolved through the TabLayout's resources, so the holder must already be
        // attached.
        if (tabLayout != null) {
            holder.setText(tabLayout.getResources().getText(iBlueberry_collect));
        } else {
            Logger2.throwIllegalArgument("Tab not attached to a TabLayout");
        }
    }

    @Override
    public final void onComplete2() {
    }

    @Override
    public final Object map(ImageHost t) {
        // Types 0 and 2 have their own factories. Every other type, 1 included, falls through to
        // the second sessions factory.
        switch (this.type) {
            case 0:
                return FirebaseInstallationsRegistrar._lambda$getComponents$0(t);
            case 2:
                return FirebaseSessionsRegistrar.getComponents$lambda$0(t);
            default:
                return FirebaseSessionsRegistrar.getComponents$lambda$1(t);
        }
    }

    @Override
    public final void onToggled(boolean z) {
        int i2 = 0;
        int i3 = this.type;
        // Every branch acts only when `z` is true. Toggling off never undoes the setup done here.
        switch (i3) {
            case 20:
                if (z) {
                    Object obj = CrashReportHandler.filter;
                    // The lock makes the check and the install one step, so two concurrent enables
                    // cannot both install a handler.
                    synchronized (obj) {
                        AppConfig2 appConfig2 = AppConfig2.instance;
                        if (FeatureFlags.isEnabled()) {
                            CrashReportUploader.uploadPending();
                        }
                        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = CrashReportHandler.instance;
                        if (defaultUncaughtExceptionHandler != null) {
                            Log.w("KNmgGG", "Already enabled!");
                        } else {
                            // The current default handler is passed into the new one before it is
                            // replaced. A second enable only logs and keeps the existing instance.
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler2 = Thread.getDefaultUncaughtExceptionHandler();
                            CrashReportHandler crashReportHandler = new CrashReportHandler(defaultUncaughtExceptionHandler2);
                            CrashReportHandler.instance = crashReportHandler;
                            Thread.setDefaultUncaughtExceptionHandler(crashReportHandler);
                        }
                    }
                    if (FeatureChecker.isEnabled(FeatureManager.Feature.CrashShield)) {
                        ViewFinder.enabled = true;
                        if (FeatureFlags.isEnabled() && !ReaderUtils.isRestricted()) {
                            File reportsDir = DensityUtils.getReportsDir();
                            File[] files;
                            // `listFiles` returns null when the directory cannot be read, and a
                            // missing directory has the same effect. Both cases become an empty
                            // array.
                            if (reportsDir == null) {
                                files = new File[0];
                            } else {
                                files = reportsDir.listFiles(new CrashFileFilter(7));
                                if (files == null) {
                                    files = new File[0];
                                }
                            }
                            ArrayList arrayList = new ArrayList();
                            int length = files.length;
                            while (i2 < length) {
                                File file = files[i2];
                                ShieldRecord shieldRecord = TextBinder.readShieldRecord(file);
                                if (shieldRecord.isValid()) {
                                    JSONObject jSONObject = new JSONObject();
                                    // If the JSON cannot be built, only that record is skipped and
                                    // the loop continues.
                                    try {
                                        jSONObject.put("crash_shield", shieldRecord.toString());
                                        String key = CacheKey7.key;
                                        arrayList.add(BridgeHost.createPostRequest(null, String.format("%s/instruments", Arrays.copyOf(new Object[]{AppConfig2.getAppId()}, 1)), jSONObject, new UploadCallback(shieldRecord, 2)));
                                    } catch (org.json.JSONException ignored) {
                                    }
                                }
                                i2++;
                            }
                            // The upload task runs only when at least one valid record produced a
                            // request.
                            if (!arrayList.isEmpty()) {
                                ReportBatch reportBatch = new ReportBatch(arrayList);
                                String key = CacheKey7.key;
                                Checks.validateBatch(reportBatch);
                                new ReportUploadTask(reportBatch).executeOnExecutor(AppConfig2.getExecutor(), new Void[0]);
                            }
                        }
                        // This is set even when the feature flags or the restriction check
                        // prevented the upload.
                        ExceptionGuard.crashShieldEnabled = true;
                    }
                    FeatureChecker.isEnabled(FeatureManager.Feature.ThreadCheck);
                    break;
                }
                break;
            case 21:
                if (z) {
                    AppConfig2 appConfig24 = AppConfig2.instance;
                    if (FeatureFlags.isEnabled() && !ReaderUtils.isRestricted()) {
                        File reportsDir2 = DensityUtils.getReportsDir();
                        File[] fileArray2;
                        if (reportsDir2 == null) {
                            fileArray2 = new File[0];
                        } else {
                            fileArray2 = reportsDir2.listFiles(new CrashFileFilter(4));
                        }
                        ArrayList arrayList2 = new ArrayList();
                        int length2 = fileArray2.length;
                        int i4 = 0;
                        while (i4 < length2) {
                            File file2 = fileArray2[i4];
                            ErrorLog errorLog = new ErrorLog();
                            String name = file2.getName();
                            errorLog.fileName = name;
                            JSONObject reportJson = DensityUtils.readReport(name);
                            if (reportJson != null) {
                                errorLog.timestamp = Long.valueOf(reportJson.optLong("timestamp", 0L));
                                errorLog.errorMessage = reportJson.optString("error_message", null);
                            }
                            // A report is kept only if its file parsed and it has an error
                            // message. Since `optLong` defaults to 0, the timestamp is always set
                            // once the JSON was read.
                            if (errorLog.errorMessage != null && errorLog.timestamp != null) {
                                arrayList2.add(errorLog);
                            }
                            i4 += 1;
                        }
                        ErrorSorter.sort(arrayList2, new SortComparator(7));
                        JSONArray jSONArray = new JSONArray();
                        // At most 1000 entries go into the payload, taken from the front of the
                        // sorted list.
                        for (int i5 = 0; i5 < arrayList2.size() && i5 < 1000; i5++) {
                            jSONArray.put(arrayList2.get(i5));
                        }
                        DensityUtils.sendReports("error_reports", jSONArray, new UploadCallback(arrayList2, 1));
                    }
                    break;
                }
                break;
            default:
                if (z) {
                    AtomicBoolean atomicBoolean = WatchdogHandler.enabled;
                    // Holding the class lock and calling `getAndSet` means the watchdog starts at
                    // most once, however many times this is toggled on.
                    synchronized (WatchdogHandler.class) {
                        Set set = ExceptionGuard.crashingClasses;
                        // Classes in `crashingClasses` are skipped, so a component listed there is
                        // never started again.
                        if (!set.contains(WatchdogHandler.class)) {
                            try {
                                if (!WatchdogHandler.enabled.getAndSet(true)) {
                                    AppConfig2 appConfig25 = AppConfig2.instance;
                                    if (FeatureFlags.isEnabled()) {
                                        WatchdogHandler.sendPendingReports();
                                    }
                                    int state = WatchdogScheduler.state;
                                    if (!set.contains(WatchdogScheduler.class)) {
                                        // Runs the check task every 500 ms
                                        try {
                                            // With a fixed delay, each 500 ms gap starts when the
                                            // previous run ends, so a slow check pushes later runs
                                            // back. If a run throws, the executor cancels all
                                            // later runs.
                                            WatchdogScheduler.executor.scheduleWithFixedDelay(WatchdogScheduler.checkTask, 0L, 500L, TimeUnit.MILLISECONDS);
                                        } catch (Throwable e) {
                                            ExceptionGuard.handleThrowable(e, WatchdogScheduler.class);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                ExceptionGuard.handleThrowable(e, WatchdogHandler.class);
                            }
                        }
                    }
                }
                break;
        }
    }
}
