package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A JSON object that reads nested objects whether they were stored as objects or as JSON text
 * (room messages carry "custom" and "member" as strings), and lists its keys in insertion order.
 */
public class ConfigJson extends JSONObject {
    public ConfigJson() {
    }

    public ConfigJson(String json) throws JSONException {
        super(json);
    }

    /** The object written in the first text; an empty or unreadable text gives an empty object. */
    public static ConfigJson fromArray(String[] texts) {
        String text = texts.length > 0 ? texts[0] : null;
        if (text != null && text.length() > 0) {
            try {
                return new ConfigJson(text);
            } catch (JSONException ignored) {
            }
        }
        return new ConfigJson();
    }

    public static ConfigJson parse(String[] texts) {
        return fromArray(texts);
    }

    private static ConfigJson toConfigJson(Object value) {
        try {
            if (value instanceof ConfigJson) {
                return (ConfigJson) value;
            }
            if (value instanceof JSONObject || value instanceof String) {
                return new ConfigJson(value.toString());
            }
        } catch (JSONException ignored) {
        }
        return new ConfigJson();
    }

    /** The object under key; empty when it is missing or not an object. */
    public ConfigJson optJson(String key) {
        return toConfigJson(opt(key));
    }

    /** The objects of the array under key (an array or its JSON text); empty when there is none. */
    public ArrayList<ConfigJson> optJsonList(String key) {
        ArrayList<ConfigJson> list = new ArrayList<>();
        Object value = opt(key);
        JSONArray array = value instanceof JSONArray ? (JSONArray) value : null;
        if (array == null && value instanceof String) {
            try {
                array = new JSONArray((String) value);
            } catch (JSONException ignored) {
            }
        }
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(toConfigJson(array.opt(i)));
        }
        return list;
    }

    public List<String> getKeys() {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        return keys;
    }

    public List<String> keysArray() {
        return getKeys();
    }
}
