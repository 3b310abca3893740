package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsPreferences {
    public static SettingsPreferences instance;
    public final SharedPreferences preferences;

    /**
     * Creates one shared instance on first call, backed by "SettingsPrefs" in mode 0 (private).
     * Later contexts are ignored.
     */
    public static synchronized SettingsPreferences getInstance(Context context) {
        if (instance == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("SettingsPrefs", 0);
            instance = new SettingsPreferences(sharedPreferences);
        }
        return instance;
    }

    public SettingsPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Stores a string setting (the room music player keeps its play mode under "FirstUser"; the splash caches their file paths). */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
