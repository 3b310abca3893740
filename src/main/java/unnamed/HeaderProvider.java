package unnamed;

import java.util.Map;

/**
 * The extra entries that QueryParameterInterceptor appends to every request of the network module.
 */
public final class HeaderProvider {
    public Map<String, String> headers;
}
