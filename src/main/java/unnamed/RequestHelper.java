package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.Map;

/** Puts one number into a request's parameters, and joins the base URL to a path. */
public final class RequestHelper {
    /** Stores value under key as text and hands back the shared client that sends the request. */
    public static OkHttpManagerCherry withParam(String key, long value, Map params) {
        params.put(key, String.valueOf(value));
        return OkHttpManagerCherry.getInstance();
    }

    public static String buildUrl(String baseUrl, String path) {
        return baseUrl + path;
    }
}
