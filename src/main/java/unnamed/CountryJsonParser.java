/*
 * Turns a JSON string into a CountrySeed, returning null when the input is null, empty or not
 * valid JSON.
 */
package unnamed;

import android.text.TextUtils;

import com.dorranix.live.pick.CountrySeed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountryJsonParser {

    public static CountrySeed parseCountry(String str) {

        /**
         * 将String类型 转换何JSON  进行不同字段的解析
         */
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Each field is looked up by a fixed key, and optInt turns a missing or non-numeric
            // code or flag into 0, so a renamed key yields a default rather than an error.
            return new CountrySeed(
                    jsonObject.optInt("codeSeed"),
                    Objects.requireNonNull(jsonObject.optString("nameSeed")),
                    Objects.requireNonNull(jsonObject.optString("localeSeed")),
                    jsonObject.optInt("flagSeed"),
                    Objects.requireNonNull(jsonObject.optString("iconSeed"))
            );
        } catch (JSONException e) {
            e.printStackTrace();

        }

        return null;
    }

}
