/*
 * Parses one JSON config entry into a required name, a value that defaults to the empty string, a
 * path type that defaults to "absolute", and a list holding one ViewNodeInfo for each object in
 * the optional "path" array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PathConfig {
    public final String name;
    public final String pathType;
    public final ArrayList path;
    public final String value;

    public PathConfig(JSONObject json) throws JSONException {
        // getString throws JSONException when "name" is missing, so an entry without a name fails
        // construction.
        String objectName = json.getString("name");
        objectName.getClass();
        this.name = objectName;
        String objectValue = json.optString("value");
        objectValue.getClass();
        this.value = objectValue;
        String objectPathType = json.optString("path_type", "absolute");
        objectPathType.getClass();
        this.pathType = objectPathType;
        ArrayList list = new ArrayList();
        JSONArray jsonArray = json.optJSONArray("path");
        // A missing or non-array "path" leaves the list empty instead of failing.
        if (jsonArray != null) {
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                // A non-object element throws JSONException and aborts the whole entry.
                JSONObject jSONObject = jsonArray.getJSONObject(i);
                Objects.requireNonNull(jSONObject);
                list.add(new ViewNodeInfo(jSONObject));
            }
        }
        this.path = list;
    }
}
