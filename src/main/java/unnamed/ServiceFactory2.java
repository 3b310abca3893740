package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Hands out the app's Retrofit API service (LiveApi) built by ApiClient. The many methods are the
 * callers' names for the same service; the generic ones return it as the type the caller asks
 * for.
 */
public final class ServiceFactory2 {

    public static final String baseUrl = ApiConfig.baseUrl;

    /**
     * The services handed out, by interface.
     */
    public static final Map<Class<?>, Object> serviceCache = Collections.singletonMap(LiveApi.class, ApiClient.getService());

    private ServiceFactory2() {
    }

    public static LiveApi getLiveApi() {
        return ApiClient.getService();
    }

    public static LiveApi createLiveApi() {
        return ApiClient.getService();
    }

    public static LiveApi liveApi() {
        return ApiClient.getService();
    }

    public static LiveApi getApiService() {
        return ApiClient.getService();
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService() {
        return (T) ApiClient.getService();
    }

    public static <T> T createService() {
        return getService();
    }

    public static <T> T create() {
        return getService();
    }

    public static <T> T service() {
        return getService();
    }

    public static <T> T getApi() {
        return getService();
    }

    public static <T> T registerService() {
        return getService();
    }
}
