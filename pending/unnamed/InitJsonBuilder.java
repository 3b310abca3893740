/*
 * Builds a JSON string with one "init" key set to the current epoch milliseconds; if put fails,
 * "{}" comes back.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitJsonBuilder {
    public static String buildInitJson() {
        JSONObject json = new JSONObject();

        try {
            json.put("init", System.currentTimeMillis());
        } catch (JSONException e) {
            AppConfig2 config = AppConfig2.instance;
        }

        String result = json.toString();
        return result;
    }
}
