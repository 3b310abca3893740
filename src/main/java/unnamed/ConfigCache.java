/*
 * Keeps one instance per preferences file name in a static map and offers thin get, put and remove
 * helpers over its SharedPreferences. getInstance resolves the name, checks the map, and on a miss
 * creates and stores the instance under the class lock. Most writes use apply, which returns
 * before the disk write; remove2 and putBoolean2 let the caller choose a synchronous commit
 * instead.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;

public final class ConfigCache {
    public static final HashMap instanceCache = new HashMap();
    /**
     * Set by getInstance right after construction; every helper dereferences it.
     */
    public SharedPreferences prefs;

    public static ConfigCache getInstance(String str) {
        String str2;
        HashMap hashMap;
        ConfigCache instance;
        // A blank name falls back to the shared file spUtils: "  " scans to the end and maps to
        // spUtils, while " a" is used exactly as given, whitespace included. A null name throws
        // here.
        int length = str.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                str2 = "spUtils";
                break;
            } else if (!Character.isWhitespace(str.charAt(i))) {
                str2 = str;
                break;
            } else {
                i++;
            }
        }
        hashMap = instanceCache;
        ConfigCache cached;
        synchronized (ConfigCache.class) {
            cached = (ConfigCache) hashMap.get(str2);
        }
        // Fast path: a hit found under the short lock skips the creation block.
        if (cached != null) {
            return cached;
        }
        // The second lookup under the same lock makes two callers that both missed share one
        // instance; mode 0 opens the file in private mode.
        synchronized (ConfigCache.class) {
            instance = (ConfigCache) hashMap.get(str2);
            if (instance == null) {
                instance = new ConfigCache();
                instance.prefs = AppContextHolder.getContext().getSharedPreferences(str2, 0);
                hashMap.put(str2, instance);
            }
        }
        return instance;
    }

    public final String getString(String str) {
        // A missing key reads as the empty string rather than null.
        return this.prefs.getString(str, "");
    }

    /**
     * The value comes first and the key second, the reverse of putString2.
     */
    public final void putInt2(int i, String str) {
        this.prefs.edit().putInt(str, i).apply();
    }

    public final void remove2(String str, boolean commit) {
        if (commit) {
            this.prefs.edit().remove(str).commit();
        } else {
            this.prefs.edit().remove(str).apply();
        }
    }

    public final void putBoolean2(String str, boolean value, boolean commit) {
        if (commit) {
            this.prefs.edit().putBoolean(str, value).commit();
        } else {
            this.prefs.edit().putBoolean(str, value).apply();
        }
    }

    public final void putString2(String str, String str2) {
        this.prefs.edit().putString(str, str2).apply();
    }
}
