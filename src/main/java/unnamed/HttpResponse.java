package unnamed;

import java.util.Map;

/**
 * A response as the http_image request layer hands it on: status code, raw body bytes, headers
 * (CacheRequest reads Date, ETag, cache control and the charset from them) and the JSON parser
 * that turns the body into a result (RequestError.getErrorStr).
 */
public final class HttpResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final JsonParser converter;

    public HttpResponse(int statusCode, byte[] data, Map<String, String> headers, JsonParser converter) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.converter = converter;
    }
}
