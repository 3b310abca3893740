/*
 * Static helpers that read Parcelable and Serializable values from Intents and Bundles on any API
 * level. From API 33 they use the typed platform getters; on older releases they read the raw
 * value and keep it only if it passes an instanceof check, so the typed helpers return the
 * requested type or null. The class also builds ProcessInfo records for the app's running
 * processes by filtering ActivityManager's list on the app's uid. It finds the current process by
 * pid and synthesizes an entry when the system does not report it. The one-line
 * AccessibilityNodeInfo and LocaleManager wrappers call the platform directly, so they must run
 * only where those methods exist.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Parcelable;
import android.os.Process;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public abstract class ParcelableCompat {

    /**
     * Looks up the current pid among this uid's processes. If the pid is absent, it builds an
     * entry named by the best available API, with isSelf false and importance 0.
     */
    public static ProcessInfo findCurrentProcess(Context context) {
        List processes = getProcessesForUid(context);
        int pid = Process.myPid();
        Iterator iterator = processes.iterator();

        ProcessInfo found = null;
        while (iterator.hasNext()) {
            final ProcessInfo it = (ProcessInfo) iterator.next();
            if (it.pid == pid) {
                found = it;
                break;
            }
        }

        if (found == null) {
            int version = Build.VERSION.SDK_INT;
            String name = null;
            // API 34 and above use Process.myProcessName. API 28 to 33 try
            // Application.getProcessName. Anything older, or a null result there, falls back to
            // AndroidApiCompat.getProcessName and then to an empty string.
            if (version > 33) {
                name = Process.myProcessName();
            } else {
                if (28 <= version) {
                    name = Application.getProcessName();
                }
                // 低版本或系统未返回进程名时的兜底
                if (name == null) {
                    String cmdline = AndroidApiCompat.getProcessName();
                    if (cmdline == null) {
                        cmdline = "";
                    }
                    name = cmdline;
                }
            }

            return new ProcessInfo(name, pid, false, 0);
        }

        return found;
    }

    /**
     * Returns null for a null Intent or a missing "list" extra. On older APIs, elements that are
     * not CountryInfo are dropped: a list holding one CountryInfo and one other Parcelable yields
     * a single-element list.
     */
    public static ArrayList<CountryInfo> getIntentParcelableList(Intent data) {
        if (null != data) {
            if (Build.VERSION.SDK_INT >= 33) {
                return data.getParcelableArrayListExtra("list", CountryInfo.class);
            }
            List<Parcelable> parcelableArrayListExtra = data.getParcelableArrayListExtra("list");
            if (null != parcelableArrayListExtra) {
                ArrayList<CountryInfo> result = new ArrayList<>(parcelableArrayListExtra.size());
                Iterator<Parcelable> iterator = parcelableArrayListExtra.iterator();
                while (iterator.hasNext()) {
                    Parcelable element = iterator.next();
                    if (CountryInfo.class.isInstance(element)) {
                        result.add(CountryInfo.class.cast(element));
                    }
                }
                return result;
            }
        }
        return null;
    }

    public static String getNodeUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    /**
     * Typed lookup of the "RESULT_DATA" Intent. The bundle must be non-null, and the call needs
     * the API 33 getter.
     */
    public static final Object getResultIntent(Bundle bundle) {
        return bundle.getParcelable("RESULT_DATA", Intent.class);
    }

    /**
     * Same contract as getIntentParcelableList, but reads the "list" key from a Bundle; it returns
     * null for a null bundle or a missing key.
     */
    public static ArrayList<CountryInfo> getBundleParcelableList(Bundle bundle) {
        ArrayList<CountryInfo> result;
        if (null != bundle) {
            if (Build.VERSION.SDK_INT >= 33) {
                result = bundle.getParcelableArrayList("list", CountryInfo.class);
            } else {
                List<?> parcelableArrayList = bundle.getParcelableArrayList("list");

                if (null != parcelableArrayList) {
                    ArrayList<CountryInfo> destination = new ArrayList<>(parcelableArrayList.size());

                    Iterator<?> iterator = parcelableArrayList.iterator();

                    while (iterator.hasNext()) {
                        Object element = iterator.next();

                        if (CountryInfo.class.isInstance(element)) {
                            destination.add(CountryInfo.class.cast(element));
                        }
                    }

                    result = destination;
                } else {
                    result = null;
                }
            }
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Below API 33, reads the raw value and keeps it only if it is an instance of type. For
     * example, a String stored where Integer.class is asked for yields null instead of a
     * ClassCastException.
     */
    public static final Serializable getSerializableCompat(Bundle bundle, String key, Class type) {
        if (null == bundle) {
            return null; // 无Bundle返空
        }
        Serializable obj;
        if (Build.VERSION.SDK_INT >= 33) {
            obj = (Serializable) bundle.getSerializable(key, type);
        } else {
            obj = getSerializableValue(bundle, key);
            obj = type.isInstance(obj) ? (Serializable) type.cast(obj) : null;
        }
        return obj;
    }

    /**
     * Untyped read that returns whatever Serializable sits under the name, or null. Callers that
     * need a specific class filter the result afterwards, as getSerializableCompat does.
     */
    public static Serializable getSerializableValue(Bundle bundle, String name) {
        if (null == bundle) {
            return null; // 无Bundle返空
        }

        if (Build.VERSION.SDK_INT >= 33) {
            return bundle.getSerializable(name, Serializable.class);
        } else {
            return bundle.getSerializable(name);
        }
    }

    /**
     * Builds a ProcessInfo for each running process that shares the app's uid. isSelf is true only
     * for the process whose name equals the application's default processName.
     */
    public static ArrayList getProcessesForUid(Context context) {
        int uid = context.getApplicationInfo().uid;
        String processNamePrefix = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");

        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        // A missing ActivityManager or a null process list becomes an empty list, so the result is
        // empty rather than null.
        List processes = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        ArrayList processList = new java.util.ArrayList<>(processes != null ? processes : EmptyList.INSTANCE);

        List<ActivityManager.RunningAppProcessInfo> sameUid = new ArrayList<>();
        for (Object element : processList) {
            ActivityManager.RunningAppProcessInfo p = (ActivityManager.RunningAppProcessInfo) element;
            if (p.uid == uid) {
                sameUid.add(p);
            }
        }

        // Capacity hint for the result list.
        int size = CollectionUtils.collectionSizeOrDefault(sameUid, 10);
        ArrayList<ProcessInfo> result = new ArrayList<>(size);
        for (Object item : sameUid) {
            final ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) item;
            boolean isSelf =
                    ObjectsUtil.areEqual(info.processName, processNamePrefix);
            int pid = info.pid;
            int importance = info.importance;
            String processName = info.processName;
            ProcessInfo processInfo = new ProcessInfo(processName, pid, isSelf, importance);
            result.add(processInfo);
        }
        return result;
    }

    /**
     * Returns null for a null Intent, a missing key, or a value of another class. From API 33 the
     * platform getter performs the type check.
     */
    public static <T extends Parcelable> T getParcelableExtraCompat(Intent intent, String key, Class<T> clazz) {
        if (intent == null) {
            return null; // 无 Intent 时返回空
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return (T) intent.getParcelableExtra(key, clazz);
        }

        Parcelable candidate = intent.getParcelableExtra(key);
        return clazz.isInstance(candidate) ? (T) candidate : null;
    }

    /**
     * Bundle counterpart of getParcelableExtraCompat, with the same null and type rules.
     */
    public static <T extends Parcelable> T getParcelableCompat(Bundle bundle, String key, Class<T> clazz) {
        if (bundle == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return bundle.getParcelable(key, clazz);
        }
        Parcelable candidate = bundle.getParcelable(key);
        return clazz.isInstance(candidate) ? (T) candidate : null;
    }

    /**
     * The final isInstance check narrows the value to type on every branch; a null Intent or a
     * missing key gives null.
     */
    public static <T extends Serializable> T getSerializableExtraCompat(Intent intent, String key, Class<T> type) {
        if (intent == null) {
            return null;
        }
        final Serializable serializableExtra;
        if (Build.VERSION.SDK_INT >= 33) {
            serializableExtra = intent.getSerializableExtra(key, type);
        } else {
            serializableExtra = Build.VERSION.SDK_INT >= 33
                    ? intent.getSerializableExtra(key, Serializable.class)
                    : intent.getSerializableExtra(key);
        }
        return type.isInstance(serializableExtra) ? (T) serializableExtra : null;
    }

    /**
     * manager must be a LocaleManager; otherwise the cast throws ClassCastException.
     */
    public static LocaleList getAppLocales(final Object manager) {
        return ((LocaleManager) manager).getApplicationLocales();
    }

    public static boolean isNodeTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }
}
