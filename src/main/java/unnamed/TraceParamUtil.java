/*
 * Adds two trace values, ruid and rdevice_id, to URLs as query parameters, and can clear them from
 * the "share_data" preferences. appendTraceParams reads both values, parses the URL with OkHttp's
 * HttpUrl and passes it to withTraceParams. A blank input, a URL that cannot be parsed, or having
 * nothing to add returns the input string unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.allevo.appframework.util.config.BasicConfig;

import okhttp3.HttpUrl;

public abstract class TraceParamUtil {
    private static final String KEY_TRACE_DEVICE_ID = "trace_rdevice_id";
    private static final String KEY_TRACE_RUID = "trace_ruid";

    /**
     * Without an app context nothing is removed. apply() writes the removal in the background.
     */
    public static void clearTraceParams() {
        Context context = BasicConfig.INSTANCE_Apple.getAppContextApple();
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("share_data", 0).edit();
        editor.remove(KEY_TRACE_RUID).remove(KEY_TRACE_DEVICE_ID).apply();
    }

    public static String appendTraceParams(String str) {
        String ruid = readTraceParam(KEY_TRACE_RUID);
        String deviceId = readTraceParam(KEY_TRACE_DEVICE_ID);
        // The URL is returned as it is when it is blank or when both trace values are blank.
        if (isBlank(str) || (isBlank(ruid) && isBlank(deviceId))) {
            return str;
        }

        HttpUrl url = null;
        try {
            // HttpUrl.get throws IllegalArgumentException for text that is not a valid http or
            // https URL. In that case url stays null.
            url = HttpUrl.Companion.get(str);
        } catch (IllegalArgumentException e) {
            // 无法解析的链接保持原样
        }
        if (url == null) {
            return str;
        }
        HttpUrl nextUrl = withTraceParams(url, ruid, deviceId);
        return nextUrl != null ? nextUrl.toString() : str;
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static String readTraceParam(String str) {
        Context context = BasicConfig.INSTANCE_Apple.getAppContextApple();
        if (context == null) {
            return "";
        }
        Object value = SpUtils.get(context, "", str);
        // A missing or non-String stored value reads as "", which isBlank treats as absent.
        return value instanceof String ? (String) value : "";
    }

    /**
     * Blank values are skipped and the rest are trimmed. A name is also skipped when the text from
     * the URL already contains it anywhere, so an existing "ruid" is never added a second
     * time.
     */
    public static HttpUrl withTraceParams(HttpUrl httpUrl, String str, String str2) {
        if (httpUrl == null || (isBlank(str) && isBlank(str2))) {
            return httpUrl;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        boolean added = false;
        // The check scans the whole URL text, not just query names. For example, a path like
        // "/myruid/page" also stops ruid from being added.
        if (!isBlank(str) && !httpUrl.toString().contains("ruid")) {
            builder.addQueryParameter("ruid", str.trim());
            added = true;
        }
        if (!isBlank(str2) && !httpUrl.toString().contains("rdevice_id")) {
            builder.addQueryParameter("rdevice_id", str2.trim());
            added = true;
        }
        // When both parameters were skipped, the same HttpUrl instance is returned, and
        // appendTraceParams returns its string form.
        return added ? builder.build() : httpUrl;
    }

}
