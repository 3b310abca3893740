package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Key-value preferences, one instance per preferences file ("" is the app's "spUtils" file).
 * prefs, preferences and sharedPreferences are the callers' names for the same file; the put
 * methods take (value, key) or (key, value, commit) as the callers do. A commit of true writes
 * synchronously, false applies in the background.
 */
public final class SpUtils {

    public static final HashMap<String, SpUtils> instances = new HashMap<>();

    public SharedPreferences preferences;
    public SharedPreferences prefs;
    public SharedPreferences sharedPreferences;

    public SpUtils() {
    }

    private SpUtils(SharedPreferences file) {
        preferences = file;
        prefs = file;
        sharedPreferences = file;
    }

    public static SpUtils getInstance(String name) {
        String fileName = name == null || name.trim().isEmpty() ? "spUtils" : name;
        synchronized (SpUtils.class) {
            SpUtils spUtils = instances.get(fileName);
            if (spUtils == null || spUtils.prefs == null) {
                spUtils = new SpUtils(AppContextHolder.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE));
                instances.put(fileName, spUtils);
            }
            return spUtils;
        }
    }

    private SharedPreferences file() {
        return preferences != null ? preferences : prefs;
    }

    private static void write(SharedPreferences.Editor editor, boolean commit) {
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public String getString(String key) {
        return file().getString(key, "");
    }

    public void putInt(int value, String key) {
        write(file().edit().putInt(key, value), false);
    }

    public void putInt2(int value, String key) {
        putInt(value, key);
    }

    public void putBoolean(String key, boolean value, boolean commit) {
        write(file().edit().putBoolean(key, value), commit);
    }

    public void putBoolean2(String key, boolean value, boolean commit) {
        putBoolean(key, value, commit);
    }

    public void putString2(String key, String value) {
        write(file().edit().putString(key, value), false);
    }

    public void put(String key, String value) {
        putString2(key, value);
    }

    public void remove(String key, boolean commit) {
        write(file().edit().remove(key), commit);
    }

    public void remove2(String key, boolean commit) {
        remove(key, commit);
    }

    /**
     * Reads key from the app's file, typed as defaultValue is (String, Integer, Boolean, Float or
     * Long); defaultValue when it is not stored.
     */
    public static Object get(Context context, Object defaultValue, String key) {
        SharedPreferences file = context.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
        if (defaultValue instanceof Integer) {
            return file.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return file.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return file.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return file.getLong(key, (Long) defaultValue);
        }
        return file.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    /**
     * Stores value under key in the app's file, typed as value is.
     */
    public static void put(Context context, Object value, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences("spUtils", Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public void putString(String key, String value) {
        putString2(key, value);
    }
}
