package unnamed;

import java.util.LinkedHashMap;

/**
 * Request headers kept between calls, in insertion order.
 */
public final class RequestHeaderCache {
    public static final LinkedHashMap headers = new LinkedHashMap();

    private RequestHeaderCache() {
    }
}
