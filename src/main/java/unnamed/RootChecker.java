/*
 * Serves as a single implementation of several listener interfaces, with its behaviour chosen by
 * an integer type, and also runs a device check before login. checkDevice first decides whether
 * the app runs under a foreign process name. It then runs a series of RootBeer probes, each
 * wrapped so that a thrown exception reads as false. If the process looks cloned or the first
 * probe is true, it sends a JSON report built by buildRootReport to UserSession under code "103",
 * shows a toast and returns false. Otherwise it returns true.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import com.opensource.svgaplayer.SVGACallback;

import android.app.ActivityManager;
import com.scottyab.rootbeer.RootBeer;
import com.scottyab.rootbeer.util.QLog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;


import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.login.activity.LoginActivityApple;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;

import org.json.JSONObject;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import kotlin.text.StringsKt;

public final class RootChecker implements ResponseMarker, Marker7, CancelableCallback, SingleListener, TextAndValueListener, OpaqueMarker, SVGACallback {
    public static boolean primaryFlag;
    public static boolean secondaryFlag;
    /**
     * Shared instances for types 0, 1 and 2, so callers need not allocate a new checker for these
     * types.
     */
    public static final RootChecker VALUE_ZERO = new RootChecker(0);
    public static final RootChecker VALUE_ONE = new RootChecker(1);
    public static final RootChecker VALUE_TWO = new RootChecker(2);
    /**
     * Selects which callback behaviour runs. Type 0xb enables the unblock action in onComplete2.
     */
    public final int type;
    /** Type 0xb: the blacklist row whose unblock was confirmed. */
    public UserModelRspSeed user;


    /**
     * The object argument is not stored. Only the type is kept.
     */
    public RootChecker(Object obj, int type) {
        this.type = type;
    }

    public RootChecker(int type) {
        this.type = type;
    }

    /**
     * The fragment argument is not stored. This constructor fixes the type at 0xb and keeps the
     * user row that onComplete2 reads.
     */
    public RootChecker(BlackListFragment rulesconformViewModel, UserModelRspSeed user) {
        this.type = 0xb;
        this.user = user;
    }

    /**
     * Runs block on detector and returns its Boolean result. Any Throwable is turned into a Kotlin
     * Result failure and reported as false. This covers a null result failing the getClass check
     * as well as a non-Boolean result failing the cast.
     */
    public static boolean invokeBooleanSafely(RootBeer detector, Function1 block) {
        Object createFailure;
        try {
            Boolean bool = (Boolean) block.invoke(detector);
            bool.getClass();
            createFailure = bool;
        } catch (Throwable th) {
            createFailure = ResultKt.createFailure(th);
        }
        Boolean bool2 = Boolean.FALSE;
        if (createFailure instanceof Result.Failure) {
            createFailure = bool2;
        }
        return ((Boolean) createFailure).booleanValue();
    }

    public static String buildRootReport(RootChecker checker, String packageName, boolean cloned, RootCheckDetails details) {
        // The timestamp is read once on entry, in milliseconds since the epoch, before any
        // properties are added.
        long now = System.currentTimeMillis();
        JsonObject data = new JsonObject();
        JsonObject rootChecks = new JsonObject();

        // The rooted value is written twice, once nested as rootChecks.isRooted and once at the
        // top level as isDeviceRooted.
        boolean rooted = details.isRooted;
        rootChecks.addProperty("isRooted", rooted);
        rootChecks.addProperty("detectRootManagementApps", details.detectRootManagementApps);
        rootChecks.addProperty("detectPotentiallyDangerousApps", details.detectPotentiallyDangerousApps);
        rootChecks.addProperty("detectRootCloakingApps", details.detectRootCloakingApps);
        rootChecks.addProperty("checkForSuBinary", details.checkForSuBinary);
        rootChecks.addProperty("checkForMagiskBinary", details.checkForMagiskBinary);
        rootChecks.addProperty("checkForDangerousProps", details.checkForDangerousProps);
        rootChecks.addProperty("checkForRwPaths", details.checkForRwPaths);
        rootChecks.addProperty("detectTestKeys", details.detectTestKeys);
        rootChecks.addProperty("checkSuExists", details.checkSuExists);
        rootChecks.addProperty("checkForRootNative", details.checkForRootNative);

        Long timestamp = now;
        // Gson keeps insertion order, so the output looks like
        // {"scene":"login_precheck","isAppCloned":true,"isDeviceRooted":false,"packageName":"p","timestamp":...,"rootChecks":{...}}.
        data.addProperty("scene", "login_precheck");
        data.addProperty("isAppCloned", cloned);
        data.addProperty("isDeviceRooted", rooted);
        data.addProperty("packageName", packageName);
        data.add("timestamp", new JsonPrimitive(timestamp));
        data.add("rootChecks", rootChecks);

        String jsonString = data.toString();
        jsonString.getClass();

        return jsonString;
    }

    /**
     * Returns true when the device passes and false after a report and a toast. The cloned test
     * and all eleven probes run before any decision, so the report always carries every result.
     */
    public final boolean checkDevice(LoginActivityApple loginActivity) {
        Object systemService;
        Iterable<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
        String str = loginActivity.getPackageName();
        // Casts the "activity" service to ActivityManager, and getClass fails fast if it is null.
        // The same variable is reused below to hold the process entry that matches our pid.
        systemService = loginActivity.getSystemService("activity");
        systemService.getClass();
        ActivityManager activityManager = (ActivityManager) systemService;

        boolean isCloned = false;

        // getRunningAppProcesses may return null, and that case counts as not cloned.
        runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null) {
            int myPid = android.os.Process.myPid();
            final Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    final Object next = iterator.next();
                    if (((ActivityManager.RunningAppProcessInfo) next).pid == myPid) {
                        systemService = next;
                        break;
                    }
                } else {
                    systemService = null;
                    break;
                }
            }
            final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) systemService;
            // Finding no entry with our pid also counts as not cloned.
            if (runningAppProcessInfo != null) {
                final String processName = runningAppProcessInfo.processName;
                // A process name that is neither the package nor one of its sub-processes means the app runs cloned
                if (processName == null || (processName.equals(str) || StringsKt.startsWith(processName, str + ":", false))) {
                    isCloned = false;
                } else {
                    isCloned = true;
                }
            } else {
                isCloned = false;
            }
        } else {
            isCloned = false;
        }

        RootBeer detector = new RootBeer(loginActivity);
        // Logging is turned off both on this instance and globally through the static QLog level,
        // so the change also affects any other RootBeer use in the process.
        detector.setLogging(false);
        QLog.LOGGING_LEVEL = QLog.NONE;

        // Every probe below follows the same pattern. Exceptions become a Result failure, which is
        // mapped to false, so a probe that crashes reads as nothing detected.
        boolean safetyNetResult = invokeBooleanSafely(detector, new ValueConsumer(3));

        Object createFailure;
        try {
            // Copying the Preconditions2 package list through a List with toArray gives
            // detectRootManagementApps a fresh String array.
            final List asList = Arrays.asList(Preconditions2.rootAppPackages);
            createFailure = detector.detectRootManagementApps((String[]) asList.toArray(new String[0]));
        } catch (final Throwable t) {
            createFailure = ResultKt.createFailure(t);
        }
        if (createFailure instanceof Result.Failure) {
            createFailure = false;
        }
        final boolean b4 = (boolean) createFailure;
        try {
            createFailure = detector.detectPotentiallyDangerousApps();
        } catch (final Throwable t2) {
            createFailure = ResultKt.createFailure(t2);
        }
        if (createFailure instanceof Result.Failure) {
            createFailure = false;
        }
        final boolean b5 = (boolean) createFailure;
        boolean rwPathsResult = invokeBooleanSafely(detector, new ValueConsumer(4));
        try {
            createFailure = detector.checkForBinary("su");
        } catch (final Throwable t3) {
            createFailure = ResultKt.createFailure(t3);
        }
        if (createFailure instanceof Result.Failure) {
            createFailure = false;
        }
        final boolean b6 = (boolean) createFailure;
        try {
            createFailure = detector.checkForBinary("magisk");
        } catch (final Throwable t4) {
            createFailure = ResultKt.createFailure(t4);
        }
        if (createFailure instanceof Result.Failure) {
            createFailure = false;
        }
        final boolean b7 = (boolean) createFailure;
        try {
            createFailure = detector.checkForDangerousProps();
        } catch (final Throwable t5) {
            createFailure = ResultKt.createFailure(t5);
        }
        if (createFailure instanceof Result.Failure) {
            createFailure = false;
        }
        final boolean b8 = (boolean) createFailure;
        try {
            createFailure = detector.checkForRWPaths();
        } catch (final Throwable t6) {
            createFailure = ResultKt.createFailure(t6);
        }
        if (createFailure instanceof Result.Failure) {
            createFailure = false;
        }
        final boolean b9 = (boolean) createFailure;
        try {
            // Reads the test-keys marker directly from Build.TAGS rather than through RootBeer. A
            // null TAGS counts as false.
            final String tags = Build.TAGS;
            createFailure = tags != null && tags.contains("test-keys");
        } catch (final Throwable t7) {
            createFailure = ResultKt.createFailure(t7);
        }
        if (createFailure instanceof Result.Failure) {
            createFailure = false;
        }
        final boolean b10 = (boolean) createFailure;
        try {
            createFailure = detector.checkSuExists();
        } catch (final Throwable t8) {
            createFailure = ResultKt.createFailure(t8);
        }
        if (createFailure instanceof Result.Failure) {
            createFailure = false;
        }
        final boolean b11 = (boolean) createFailure;
        try {
            createFailure = detector.checkForRootNative();
        } catch (final Throwable t9) {
            createFailure = ResultKt.createFailure(t9);
        }
        if (createFailure instanceof Result.Failure) {
            createFailure = false;
        }
        final boolean b12 = (boolean) createFailure;
        // All eleven arguments are plain booleans, so the order must match the RootCheckDetails
        // constructor exactly. A swap would still compile but would mislabel fields in the report.
        RootCheckDetails rootCheckDetails = new RootCheckDetails(safetyNetResult, b4, b5, rwPathsResult, b6, b7, b8, b9, b10, b11, b12);

        // Only the cloned flag and the first probe decide the outcome, and the other ten results
        // go into the report alone. For example, not cloned, first probe false and su found
        // returns true with no report sent.
        if (!isCloned && !safetyNetResult) {
            return true;
        }
        // Reporting is best-effort. Any Throwable from the lookup or the send is caught and
        // discarded, so the toast and the false result still follow.
        try {
            UserSession reportApi = ServiceLocator.get(UserSession.class);
            String packageName = loginActivity.getPackageName();
            packageName.getClass();
            reportApi.reportError("103", buildRootReport(this, packageName, isCloned, rootCheckDetails));
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(loginActivity, loginActivity.getString(R.string.blackberry_alleged_irregularities), 0).show();
        return false;
    }

    @Override
    public final void onComplete2() {
        // Type 0xb: the blacklist's confirmed unblock (BlacklistManager, /blacklist/del).
        if (type == 0xb) {
            // The confirmed row's uid is passed on as its decimal string.
            ServiceLocator.get(VerificationCallback.class).onCodeSent(String.valueOf(user.getUid()));
        }
    }

    /**
     * These callbacks are empty and have no effect for any type.
     */
    @Override
    public final void onTextChanged(String s) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(Throwable t) {
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onSuccess(Object zza) {
        // The result is cast to ServiceResultOrange. Only a successful result notifies
        // BlackListCoreClient listeners through the addBlackListSuccessCherry name, and a failed
        // one is ignored.
        if (((ServiceResultOrange) zza).isSuccessOrange()) {
            ServiceLocator.notifyClients(BlackListCoreClient.class, "addBlackListSuccessCherry");
        }
    }

    @Override
    public final void onValueSelected(Object obj) {
        JSONObject response = (JSONObject) obj;
    }

}
