package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.Map;

/**
 * Puts a user id into a request's parameters under the given key and hands back the HTTP manager,
 * whose signed headers are then built over those parameters.
 */
public final class RequestParamsHelper {
    private RequestParamsHelper() {
    }

    public static OkHttpManagerCherry putUid(long uid, Map<String, String> params, String key) {
        params.put(key, String.valueOf(uid));
        return OkHttpManagerCherry.getInstance();
    }
}
