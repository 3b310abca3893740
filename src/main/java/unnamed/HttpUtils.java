/*
 * Static helpers that send a GET or POST request through the shared OkHttpManagerCherry instance,
 * passing the URL, parameter map and callback through unchanged, so any result arrives only
 * through that callback.
 */
package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;

public abstract class HttpUtils {
    public static void requestGet(String url, HashMap paramsMap, OkHttpManagerCherry.ResponseCallback responseCallback) {
        OkHttpManagerCherry.getInstance().getRequest(url, paramsMap, responseCallback);
    }

    public static void requestPost(String url, HashMap paramsMap, OkHttpManagerCherry.ResponseCallback responseCallback) {
        OkHttpManagerCherry.getInstance().doPostRequest(url, paramsMap, responseCallback);
    }
}
