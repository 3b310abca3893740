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

import androidx.lifecycle.Lifecycle;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzpx;
import com.google.android.gms.internal.measurement.zzqm;
import com.google.android.gms.internal.measurement.zzrb;
import com.google.android.gms.internal.measurement.zzre;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.login.activity.LoginActivityApple;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Result;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements many callback interfaces in one class. Most of the callbacks are no-ops, and get()
 * chooses its source by type.
 */
public final class RootChecker implements ValueMapper, SelectionListener, ResponseMarker, Marker7, ValueCallback, CancelableCallback, SingleListener, ItemProvider, TextAndValueListener, OpaqueMarker, SVGACallback, BundleHandler, ListenerFactory, FlagSupplier {
    public static boolean primaryFlag;
    public static boolean secondaryFlag;
    public static final RootChecker VALUE_ZERO = new RootChecker(0);
    public static final RootChecker VALUE_ONE = new RootChecker(1);
    public static final RootChecker VALUE_TWO = new RootChecker(2);
    public static final RootChecker VALUE_21 = new RootChecker(21);
    public static final RootChecker VALUE_22 = new RootChecker(22);
    public static final RootChecker VALUE_23 = new RootChecker(23);
    public static final RootChecker VALUE_24 = new RootChecker(24);
    public static final RootChecker VALUE_25 = new RootChecker(25);
    public static final RootChecker VALUE_26 = new RootChecker(26);
    public static final RootChecker VALUE_27 = new RootChecker(27);
    public final int type;


    public RootChecker(Object obj, int type) {
        this.type = type;
    }

    public RootChecker(int type) {
        this.type = type;
    }

    public RootChecker(BlackListFragment rulesconformViewModel, UserModelRspSeed user) {
        this.type = 0xb;
    }

    /**
     * Splits the "permissions.data" array into granted, declined and expired permission names. A
     * missing "permissions" or "data" key throws JSONException.
     */
    public static final PermissionLists parsePermissions(JSONObject root) throws JSONException {
        JSONArray data = root.getJSONObject("permissions").getJSONArray("data");
        final ArrayList granted = new ArrayList();
        final ArrayList declined = new ArrayList();
        final ArrayList expired = new ArrayList();
        int length = data.length();
        for (int i = 0; i < length; i++) {
            JSONObject optJSONObject = data.optJSONObject(i);
            final String optString = optJSONObject.optString("permission");
            // Entries with an empty permission name, or named "installed", are skipped.
            if (optString.length() != 0 && !optString.equals("installed")) {
                final String optString2 = optJSONObject.optString("status");
                if (optString2 != null) {
                    // The hash comparison only narrows the match, and the equals check decides it,
                    // so a colliding status reaches no list. Any other status is dropped,
                    // including a missing one, which optString reads as "".
                    final int hashCode = optString2.hashCode();
                    if (hashCode != -1309235419) {
                        if (hashCode != 280295099) {
                            if (hashCode == 568196142 && optString2.equals("declined")) {
                                declined.add(optString);
                            }
                        } else if (optString2.equals("granted")) {
                            granted.add(optString);
                        }
                    } else if (optString2.equals("expired")) {
                        expired.add(optString);
                    }
                }
            }
        }
        // Each list keeps the order its entries had in the array.
        PermissionLists orceHandshakeRspType = new PermissionLists(5);
        orceHandshakeRspType.granted = granted;
        orceHandshakeRspType.declined = declined;
        orceHandshakeRspType.expired = expired;
        return orceHandshakeRspType;
    }

    /**
     * Each call gets a fresh random UUID as the entry id, so two entries for the same destination
     * never share an id.
     */
    public static androidx.navigation.QmvHKK createNavigationEntry(Context context, androidx.navigation.GxQxmxv destination, Bundle args, Lifecycle.State hostLifecycleState, ViewModelStoreSource viewModelStoreOwner) {
        String uuid = UUID.randomUUID().toString();
        // These getClass() calls act as null checks: a null destination or lifecycle state throws
        // NullPointerException here.
        uuid.getClass();
        destination.getClass();
        hostLifecycleState.getClass();
        return new androidx.navigation.QmvHKK(context, destination, args, hostLifecycleState, viewModelStoreOwner, uuid, null);
    }

    /**
     * Every field is present from the start and stays empty until filled in, so readers need no
     * presence check. The timestamp is wall-clock milliseconds.
     */
    public static final Bundle buildAuthLogBundle(String finalAppId) {
        ScheduledExecutorService scheduledExecutorService = AuthEventLogger.executor;
        Bundle bundle = new Bundle();
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", finalAppId);
        bundle.putString("3_method", "");
        bundle.putString("2_result", "");
        bundle.putString("5_error_message", "");
        bundle.putString("4_error_code", "");
        bundle.putString("6_extras", "");
        return bundle;
    }

    /**
     * Builds constructor descriptors: "I" becomes "<init>(I)V" and "" becomes "<init>()V".
     */
    public static String[] constructorDescriptors(String... args) {
        ArrayList arrayList = new ArrayList(args.length);
        for (String str : args) {
            arrayList.add("<init>(" + str + ")V");
        }
        return (String[]) arrayList.toArray(new String[0]);
    }

    /**
     * Example: ("String", "length") yields {"java/lang/String.length"}.
     */
    public static LinkedHashSet javaLangNames(String cls, String... methodNames) {
        return prefixedNames("java/lang/".concat(cls), Arrays.copyOf(methodNames, methodNames.length));
    }

    /**
     * Runs one check and turns every failure into false. This covers any thrown Throwable, a null
     * result rejected by getClass(), and a non-Boolean result that fails the cast.
     */
    public static boolean invokeBooleanSafely(RootBeer detector, Function1 block) {
        Object createFailure;
        try {
            Boolean bool = (Boolean) block.invoke(detector);
            bool.getClass();
            createFailure = Result.constructor_impl(bool);
        } catch (Throwable th) {
            createFailure = CommonHelper.failureResult(th);
        }
        Boolean bool2 = Boolean.FALSE;
        if (Result.isFailure_impl(createFailure)) {
            createFailure = bool2;
        }
        return ((Boolean) createFailure).booleanValue();
    }

    /**
     * Serialises the clone flag, the combined root flag and each single check into one JSON
     * string, tagged with the fixed scene "login_precheck".
     */
    public static String buildRootReport(RootChecker checker, String packageName, boolean cloned, RootCheckDetails details) {
        long now = System.currentTimeMillis();
        JsonBuilder data = new JsonBuilder();
        JsonBuilder rootChecks = new JsonBuilder();

        boolean rooted = details.isRooted;
        rootChecks.addBoolean("isRooted", rooted);
        rootChecks.addBoolean("detectRootManagementApps", details.detectRootManagementApps);
        rootChecks.addBoolean("detectPotentiallyDangerousApps", details.detectPotentiallyDangerousApps);
        rootChecks.addBoolean("detectRootCloakingApps", details.detectRootCloakingApps);
        rootChecks.addBoolean("checkForSuBinary", details.checkForSuBinary);
        rootChecks.addBoolean("checkForMagiskBinary", details.checkForMagiskBinary);
        rootChecks.addBoolean("checkForDangerousProps", details.checkForDangerousProps);
        rootChecks.addBoolean("checkForRwPaths", details.checkForRwPaths);
        rootChecks.addBoolean("detectTestKeys", details.detectTestKeys);
        rootChecks.addBoolean("checkSuExists", details.checkSuExists);
        rootChecks.addBoolean("checkForRootNative", details.checkForRootNative);

        Long timestamp = now;
        data.addString("scene", "login_precheck");
        data.addBoolean("isAppCloned", cloned);
        // isDeviceRooted at the top level repeats rootChecks.isRooted.
        data.addBoolean("isDeviceRooted", rooted);
        data.addString("packageName", packageName);
        data.addElement("timestamp", new PrimitiveValue(timestamp));
        data.addElement("rootChecks", rootChecks);

        String jsonString = data.toString();
        jsonString.getClass();

        return jsonString;
    }

    public static LinkedHashSet javaUtilNames(String cls, String... methodNames) {
        return prefixedNames("java/util/".concat(cls), Arrays.copyOf(methodNames, methodNames.length));
    }

    /**
     * LinkedHashSet keeps argument order and drops repeats, so ("java/util/List", "add", "add")
     * gives a single entry.
     */
    public static LinkedHashSet prefixedNames(final String prefix, final String... methodNames) {
        final LinkedHashSet<String> set = new LinkedHashSet<String>();
        for (final String s2 : methodNames) {
            set.add(prefix + "." + s2);
        }
        return set;
    }

    /**
     * Parses a JVM type descriptor by its first character. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static PrimitiveTypeSignature parseDescriptor(String str) {
        JvmPrimitiveType jvmPrimitiveType;
        char charAt = str.charAt(0);
        JvmPrimitiveType[] values = JvmPrimitiveType.values();
        int length = values.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                jvmPrimitiveType = null;
                break;
            }
            jvmPrimitiveType = values[i2];
            if (jvmPrimitiveType.getDesc().charAt(0) == charAt) {
                break;
            }
            i2++;
        }
        // Primitive letters are matched first. Then 'V' becomes a primitive with no type, and '['
        // recurses, so "[[I" is an array of arrays of int.
        if (jvmPrimitiveType != null) {
            return new PrimitiveJvmType(jvmPrimitiveType);
        }
        if (charAt == 'V') {
            return new PrimitiveJvmType(null);
        }
        if (charAt == '[') {
            return new ArrayJvmType(parseDescriptor(str.substring(1)));
        }
        if (charAt == 'L') {
            StringUtils3.endsWith(str, ';');
        }
        // Any other input loses its first and last character: "Ljava/lang/String;" becomes
        // "java/lang/String".
        return new ObjectJvmType(StringUtils2.removeEnds(str, 1, 1));
    }

    /**
     * Inverse of parseDescriptor. A null primitive prints as "V", and an object type prints as "L"
     * + internal name + ";".
     */
    public static String toDescriptor(PrimitiveTypeSignature primitiveTypeSignature) {
        primitiveTypeSignature.getClass();
        if (primitiveTypeSignature instanceof ArrayJvmType) {
            return "[".concat(toDescriptor(((ArrayJvmType) primitiveTypeSignature).elementType));
        }
        if (primitiveTypeSignature instanceof PrimitiveJvmType) {
            JvmPrimitiveType jvmPrimitiveType = ((PrimitiveJvmType) primitiveTypeSignature).primitiveType;
            if (jvmPrimitiveType != null) {
                String desc = jvmPrimitiveType.getDesc();
                if (desc != null) {
                    return desc;
                }
            }
            return "V";
        } else if (!(primitiveTypeSignature instanceof ObjectJvmType)) {
            ErrorThrower.throwNoBranchMatched();
            return null;
        } else {
            return CommonHelper.appendAndBuild(new StringBuilder("L"), ((ObjectJvmType) primitiveTypeSignature).internalName, ';');
        }
    }

    @Override
    public final NumberProvider findValueByNumber(int i) {
        return ProtoBuf.Modality.valueOf(i);
    }

    @Override
    public final Object map(ImageHost compactTransformation) {
        // A missing executor for this key fails here with NullPointerException rather than later
        // inside the dispatcher.
        Object o = compactTransformation.get(new TypeKey(CacheHint.class, Executor.class));
        o.getClass();
        Executor executor = (Executor) o;
        return new ExecutorDispatcher(executor);
    }

    @Override
    public final void handleBundle(Bundle bundle) {
        // Level 3 is Log.DEBUG. The bundle is ignored and only a debug note is written.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public final void onStarted() {
    }

    /**
     * Returns true to let login continue. Returns false when the app runs cloned or the first root
     * check fires; before that it sends a report and shows a toast.
     */
    public final boolean checkDevice(LoginActivityApple loginActivity) {
        Object systemService;
        Iterable<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
        String str = loginActivity.getPackageName();
        systemService = loginActivity.getSystemService("activity");
        systemService.getClass();
        ActivityManager activityManager = (ActivityManager) systemService;

        boolean isCloned = false;

        // A null process list, no entry for this pid, or a null process name all count as not
        // cloned.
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
            if (runningAppProcessInfo != null) {
                final String processName = runningAppProcessInfo.processName;
                // A process name that is neither the package nor one of its sub-processes means the app runs cloned
                if (processName == null || (processName.equals(str) || StringHelpers.startsWith(processName, str + ":", false))) {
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

        // Detector logging is silenced before any check runs.
        RootBeer detector = new RootBeer(loginActivity);
        detector.setLogging(false);
        QLog.LOGGING_LEVEL = QLog.NONE;

        // Each check below is isolated: an exception makes that one check false instead of
        // aborting the rest.
        boolean safetyNetResult = invokeBooleanSafely(detector, new ValueConsumer(3));

        Object createFailure;
        try {
            final List asList = Arrays.asList(Preconditions2.rootAppPackages);
            createFailure = Result.constructor_impl(detector.detectRootManagementApps((String[]) asList.toArray(new String[0])));
        } catch (final Throwable t) {
            createFailure = CommonHelper.failureResult(t);
        }
        if (Result.isFailure_impl(createFailure)) {
            createFailure = false;
        }
        final boolean b4 = (boolean) createFailure;
        try {
            createFailure = Result.constructor_impl(detector.detectPotentiallyDangerousApps());
        } catch (final Throwable t2) {
            createFailure = CommonHelper.failureResult(t2);
        }
        if (Result.isFailure_impl(createFailure)) {
            createFailure = false;
        }
        final boolean b5 = (boolean) createFailure;
        boolean rwPathsResult = invokeBooleanSafely(detector, new ValueConsumer(4));
        try {
            createFailure = Result.constructor_impl(detector.checkForBinary("su"));
        } catch (final Throwable t3) {
            createFailure = CommonHelper.failureResult(t3);
        }
        if (Result.isFailure_impl(createFailure)) {
            createFailure = false;
        }
        final boolean b6 = (boolean) createFailure;
        try {
            createFailure = Result.constructor_impl(detector.checkForBinary("magisk"));
        } catch (final Throwable t4) {
            createFailure = CommonHelper.failureResult(t4);
        }
        if (Result.isFailure_impl(createFailure)) {
            createFailure = false;
        }
        final boolean b7 = (boolean) createFailure;
        try {
            createFailure = Result.constructor_impl(detector.checkForDangerousProps());
        } catch (final Throwable t5) {
            createFailure = CommonHelper.failureResult(t5);
        }
        if (Result.isFailure_impl(createFailure)) {
            createFailure = false;
        }
        final boolean b8 = (boolean) createFailure;
        try {
            createFailure = Result.constructor_impl(detector.checkForRWPaths());
        } catch (final Throwable t6) {
            createFailure = CommonHelper.failureResult(t6);
        }
        if (Result.isFailure_impl(createFailure)) {
            createFailure = false;
        }
        final boolean b9 = (boolean) createFailure;
        try {
            final String tags = Build.TAGS;
            // A build tagged "test-keys" was signed with test keys rather than release keys.
            createFailure = Result.constructor_impl(tags != null && tags.contains("test-keys"));
        } catch (final Throwable t7) {
            createFailure = CommonHelper.failureResult(t7);
        }
        if (Result.isFailure_impl(createFailure)) {
            createFailure = false;
        }
        final boolean b10 = (boolean) createFailure;
        try {
            createFailure = Result.constructor_impl(detector.checkSuExists());
        } catch (final Throwable t8) {
            createFailure = CommonHelper.failureResult(t8);
        }
        if (Result.isFailure_impl(createFailure)) {
            createFailure = false;
        }
        final boolean b11 = (boolean) createFailure;
        try {
            createFailure = Result.constructor_impl(detector.checkForRootNative());
        } catch (final Throwable t9) {
            createFailure = CommonHelper.failureResult(t9);
        }
        if (Result.isFailure_impl(createFailure)) {
            createFailure = false;
        }
        final boolean b12 = (boolean) createFailure;
        RootCheckDetails rootCheckDetails = new RootCheckDetails(safetyNetResult, b4, b5, rwPathsResult, b6, b7, b8, b9, b10, b11, b12);

        // Only isCloned and safetyNetResult decide the outcome. The other results only go into the
        // report.
        if (!isCloned && !safetyNetResult) {
            return true;
        }
        // A failed report submission is swallowed, so the user is blocked whether or not the
        // report was sent.
        try {
            ReportApi reportApi = (ReportApi) ServiceLocator.get(ReportApi.class);
            String packageName = loginActivity.getPackageName();
            packageName.getClass();
            reportApi.submitReport("103", buildRootReport(this, packageName, isCloned, rootCheckDetails));
            Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable t) {
            CommonHelper.wrapFailure(t);
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(loginActivity, loginActivity.getString(R.string.blackberry_alleged_irregularities), 0).show();
        return false;
    }

    @Override
    public final void setSelected(MenuModel menuBuilder, boolean b) {
    }

    /**
     * Returns true when the integrity model labels s as anything other than "none". Once this
     * object is in CrashShield.crashingObjects, it returns false without running the model.
     */
    public final boolean hasIntegrityDetection(String s) {
        Set crashingObjects = CrashShield.crashingObjects;
        if (crashingObjects.contains(this)) {
            return false;
        }
        boolean contains;
        try {
            contains = crashingObjects.contains(this);
        } catch (Throwable t) {
            CrashShield.handleThrowable(t, this);
            return false;
        }
        String prediction = null;
        if (!contains) {
            try {
                float[] dense = new float[30];
                for (int i = 0; i < 30; i++) {
                    dense[i] = 0.0F;
                }
                String[] results = ModelPredictor.predict(ModelManager.Task.MTML_INTEGRITY_DETECT, new float[][]{dense}, new String[]{s});
                // A null result array or a null first label counts as "none", which gives false.
                if (results != null) {
                    prediction = results[0];
                    if (prediction == null) {
                        prediction = "none";
                    }
                } else {
                    prediction = "none";
                }
            } catch (Throwable t) {
                try {
                    CrashShield.handleThrowable(t, this);
                } catch (Throwable t2) {
                    CrashShield.handleThrowable(t2, this);
                    return false;
                }
            }
        }
        // "none" is the model's label for text without an integrity issue
        try {
            return !"none".equals(prediction);
        } catch (Throwable t) {
            CrashShield.handleThrowable(t, this);
            return false;
        }
    }

    @Override
    public final void onComplete2() {
    }

    @Override
    public final boolean isSelected(MenuModel menuBuilder) {
        return false;
    }

    @Override
    public final ReleasableReference createListener(androidx.databinding.ViewDataBinding bindingHost, int n, ReferenceQueue referenceQueue) {
        return new BindingWatcher(bindingHost, n, referenceQueue).reference;
    }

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
        // Only successful results post the event; failures are ignored.
        if (((ServiceResultOrange) zza).isSuccessOrange()) {
            BaseRepository.post(BlackListListener.class, "addBlackListSuccessCherry");
        }
    }

    @Override
    public final void onStopped() {
    }

    @Override
    public final void onValueSelected(Object obj) {
        JSONObject response = (JSONObject) obj;
    }

    @Override
    public final void onEvent(Object event) {
    }

    @Override
    public final Object get() {
        // Types 21 to 26 each read their own flag source. Every other type, 27 included, falls to
        // the default branch.
        switch (this.type) {
            case 21: {
                return Boolean.valueOf(zzpx.zza());
            }
            case 22: {
                final List flags = TriggerFlag.allFlags;
                return zzpc.zzT();
            }
            case 23: {
                final List flags = TriggerFlag.allFlags;
                return zzpc.zzy();
            }
            case 24: {
                final List flags = TriggerFlag.allFlags;
                return zzqm.zzc();
            }
            case 25: {
                final List flags = TriggerFlag.allFlags;
                return zzpc.zzZ();
            }
            case 26: {
                final List flags = TriggerFlag.allFlags;
                return zzrb.zzb();
            }
            default: {
                return Boolean.valueOf(zzre.zza());
            }
        }
    }
}
