package unnamed;

/**
 * Setting: the Java system property "live.api.baseUrl" (ApiConfig.BASE_URL_PROPERTY), for example
 * -Dlive.api.baseUrl=http://127.0.0.1:8080, points every base URL of the app (API, IM, room,
 * config, mic, shop and the web pages) at that server, such as the backend stand-in on this
 * machine. NetworkConfig reads it, so the URLs ApplicationApp sets up in MiscUtils2 follow it.
 * Unset, the built-in hosts of NetworkConfig are used. Set it before the app's classes load.
 *
 * The fields are the callers' names for the API host (each caller appends its path) and, in
 * appVersion, for the host of the web pages and resources.
 */
public final class ApiConfig {

    public static final String BASE_URL_PROPERTY = "live.api.baseUrl";

    public static final String API_HOST = NetworkConfig.apiUrls[0];
    public static final String WEB_HOST = NetworkConfig.cdnUrls[0];

    public static String baseUrl = API_HOST;
    public static String BASE_URL = API_HOST;
    public static String tokenPrefix = API_HOST;
    public static String micBaseUrl = API_HOST;
    public static String IM_BASE_URL = API_HOST;
    public static String configBaseUrl = API_HOST;
    public static String roomBaseUrl = API_HOST;
    public static String CHOP_NAME = API_HOST;
    public static String appVersion = WEB_HOST;

    private ApiConfig() {
    }

    /**
     * A full URL, or none (null or empty), is returned as it is; a path is taken as one on the web host.
     */
    public static String resolveUrl(String url) {
        if (url == null || url.isEmpty() || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return appVersion + (url.startsWith("/") ? url : "/" + url);
    }
}
