/*
 * Rebuilds the static setsByKey map, from tag names to sets of values, out of the tags array of a
 * fetched server config. load() is the only method. INSTANCE is the object that ExceptionGuard
 * checks to see whether loading is disabled, and it also receives any Throwable that load()
 * raises.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

public final class KeyedSetCache {
    public static boolean loaded = false;
    public static final KeyedSetCache INSTANCE = new KeyedSetCache();
    public static HashMap setsByKey = new HashMap();

    public final void load() {
        if (ExceptionGuard.disabledTargets.contains(this)) {
            return;
        }
        try {
            ServerConfig serverConfig = ConfigFetcher.fetchConfig(AppConfig2.getConfigKey(), false);
            // A null config returns early and leaves the previous map in place; only a config that
            // was actually fetched resets the map.
            if (serverConfig == null) {
                return;
            }
            try {
                setsByKey = new HashMap();
                JSONArray jsonArr = serverConfig.tags;
                if (jsonArr != null && jsonArr.length() != 0) {
                    int i = 0;
                    int length = jsonArr.length();
                    while (i < length) {
                        JSONObject asJsonObject = jsonArr.getJSONObject(i);
                        boolean hasKey = asJsonObject.has("key");
                        boolean hasValue = asJsonObject.has("value");
                        if (hasKey && hasValue) {
                            String key = asJsonObject.getString("key");
                            // getJSONArray throws when value is not an array, and the inner catch
                            // then ends parsing while keeping the entries already put. For
                            // example, [{key:a,value:[x,y]},{key:b}] yields a mapped to {x,y}, and
                            // b is skipped because it has no value.
                            JSONArray valueArr = asJsonObject.getJSONArray("value");
                            if (key != null) {
                                HashSet hashSet = ReaderUtils.toHashSet(valueArr);
                                if (hashSet != null) {
                                    setsByKey.put(key, hashSet);
                                }
                            }
                        }
                        i++;
                    }
                }
            } catch (Exception unused) {
            }
        } catch (Throwable th) {
            ExceptionGuard.handle(th, this);
        }
    }
}
