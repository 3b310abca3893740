package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class GsonHolder {
    public static final ConcurrentHashMap gsonCache = new ConcurrentHashMap<>();

    public static JsonParser getGson() {
        ConcurrentHashMap concurrentHashMap = gsonCache;
        // A registered delegate always takes precedence over the default.
        JsonParser delegateGson = (JsonParser) concurrentHashMap.get("delegateGson");
        if (delegateGson != null) {
            return delegateGson;
        }
        JsonParser defaultGson = (JsonParser) concurrentHashMap.get("defaultGson");
        // The default is built on first use with null serialization on and HTML escaping off, then
        // cached.
        if (defaultGson == null) {
            com.google.gson.GsonBuilder gsonFactoryBuilder = new com.google.gson.GsonBuilder();
            gsonFactoryBuilder.serializeNulls();
            gsonFactoryBuilder.disableHtmlEscaping();
            defaultGson = new JsonParser(gsonFactoryBuilder.create());
            concurrentHashMap.put("defaultGson", defaultGson);
        }
        return defaultGson;
    }

    public static String toJson(Object obj) {
        return getGson().toJson(obj);
    }
}
