package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON to objects and back, by field name (Gson); the argument orders are the callers'.
 */
public final class JsonParser {

    private Gson gson = new Gson();

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public String toJson(Type type, Object value) {
        return gson.toJson(value, type);
    }

    public JsonParser() {
    }

    /** Uses the given Gson, for a configured one (GsonHolder's keeps nulls and skips HTML escaping). */
    public JsonParser(Gson gson) {
        this.gson = gson;
    }
}
