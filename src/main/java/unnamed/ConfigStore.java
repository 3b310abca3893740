package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small settings that are kept as text (the music player's playback and recording volumes):
 * put stores the string, getInt reads it back as a number, or the default when it is missing or
 * not a number.
 */
public final class ConfigStore {
    public static ConfigStore instance;
    public final SharedPreferences preferences;

    public ConfigStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized ConfigStore of(Context context) {
        if (instance == null) {
            instance = new ConfigStore(context.getSharedPreferences("ConfigStore", 0));
        }
        return instance;
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(int defaultValue, String key) {
        String value = preferences.getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
