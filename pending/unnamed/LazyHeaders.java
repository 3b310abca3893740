/*
 * Holds header names mapped to lists of values, and joins each list into one comma-separated
 * string the first time getValues is called. The result is cached in a volatile field behind
 * double-checked locking, so later calls return the same unmodifiable map. Equality and hashing
 * use only the source map, not the cache.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements DefaultsProvider {
    public final Map<String, List<StringHeader>> headers;
    public volatile Map<String, String> cachedHeaders;

    public LazyHeaders(Map<String, List<StringHeader>> headers) {
        // Keeps an unmodifiable view of the caller's map, so the caller's later changes still show
        // through here, but a cache that is already built will not reflect them.
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public final Map<String, String> getValues() {
        // The outer check skips the lock once the cache is built; the inner check stops a second
        // thread from building it again.
        if (cachedHeaders == null) {
            synchronized (this) {
                if (cachedHeaders == null) {
                    cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return cachedHeaders;
    }

    public final HashMap<String, String> buildHeaders() {
        HashMap<String, String> result = new HashMap<String, String>();

        for (Map.Entry<String, List<StringHeader>> entry : headers.entrySet()) {
            List<StringHeader> data = entry.getValue();
            StringBuilder sb = new StringBuilder();
            for (int i = 0, size = data.size(); i < size; i++) {
                String headerValue = data.get(i).value;
                // Empty or null values are skipped, but the comma depends on the index, not on
                // what was appended: ["a", "", ""] gives "a," and ["", "b"] gives "b".
                if (!TextUtils.isEmpty(headerValue)) {
                    sb.append(headerValue);
                    if (i != data.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String value = sb.toString();
            // Keys whose joined value is empty are left out of the result.
            if (!TextUtils.isEmpty(value)) {
                result.put(entry.getKey(), value);
            }
        }

        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return headers.hashCode();
    }

    @Override
    public final String toString() {
        return "LazyHeaders{" + "headers=" + headers + '}';
    }
}
