package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Base of the tasks that a confirm dialog runs (passed as its CancelListener): confirming calls
 * onComplete2, which reaches the one action name that each task overrides (onConfirm, run,
 * execute, requestUnmute or showLoadingAndLoad). Also holds the small static helpers its callers
 * share: app version, looped list positions, sorted-key search and reflective calls.
 */
public abstract class ReflectionInvoker implements Runnable, CancelListener {
    private static final String TAG = "ReflectionInvoker";

    @Override
    public void onComplete2() {
        onConfirm();
    }

    public void onConfirm() {
        run();
    }

    @Override
    public void run() {
        execute();
    }

    public void execute() {
        requestUnmute();
    }

    public void requestUnmute() {
        showLoadingAndLoad();
    }

    public void showLoadingAndLoad() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    /** The app's version name, "" when it can't be read. */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    /** The app's version code, 0 when it can't be read. */
    public static int buildNumber(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : (int) info.getLongVersionCode();
    }

    /**
     * The music player's play mode (a PlayMode value): what the player's cycle button stores under
     * "FirstUser", sequential until one is chosen.
     */
    public static int currentPlayMode() {
        String stored = SettingsPreferences.getInstance(com.allevo.appframework.util.config.BasicConfig.INSTANCE_Apple.getAppContextApple())
                .preferences.getString("FirstUser", "");
        try {
            return Integer.parseInt(stored);
        } catch (NumberFormatException e) {
            return com.dorranix.live.library.room.audio.PlayMode.SEQUENTIAL.getValue();
        }
    }

    /** A looped position mapped onto a list of count items (0 for an empty list). */
    public static int getRealPosition(int position, int count) {
        return count <= 0 ? 0 : ((position % count) + count) % count;
    }

    public static int wrapPosition(int position, int count) {
        return getRealPosition(position, count);
    }

    public static int checkIndex(int position, int count) {
        return getRealPosition(position, count);
    }

    /**
     * Searches the first count entries of sorted keys for key: its index, or the bitwise
     * complement of where it would be inserted.
     */
    public static int binarySearch(int count, int key, int[] keys) {
        int low = 0;
        int high = count - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /** The class of that name, or null when it isn't there. */
    public static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The public method of that name and parameter types, or null. */
    public static Method findMethod(Class<?> type, String name, Class<?>... parameterTypes) {
        try {
            return type.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Calls method on receiver (null for a static method); null when the call fails. */
    public static Object invokeMethod(Class<?> type, Method method, Object receiver, Object... args) {
        if (receiver != null) {
            receiver = type.cast(receiver);
        }
        try {
            return method.invoke(receiver, args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "Call of " + type.getName() + "." + method.getName() + " failed", e);
            return null;
        }
    }

    public static Object invoke(Class<?> type, Method method, Object receiver, Object... args) {
        return invokeMethod(type, method, receiver, args);
    }
}
