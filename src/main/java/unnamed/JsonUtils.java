/*
 * Reads an optional string from a JSONObject, giving null when the key is absent.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonUtils {
    public static String optString(String key, JSONObject json) {
        try {
            if (!json.has(key)) {
                return null;
            }
            return json.getString(key);
        } catch (Throwable e) {
            // sneakyThrow never returns; it rethrows any failure from has or getString unchecked,
            // and the throw keeps the compiler's return check satisfied.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the original exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
