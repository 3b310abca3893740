/*
 * Helpers for HTTP request metrics: turning a nanosecond interval into whole milliseconds and
 * copying present response headers into a map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Response;

public final class HttpMetrics {

	public static final long elapsedMillis(long startNanos, long endNanos) {
		Map concurrentHashMap = CdnRequestMetricsListener.connectionRegistry;
		// Gives -1 if either stamp is non-positive or end precedes start; 5,000,000 to 12,500,000
		// ns yields 7 ms.
		return (startNanos <= 0 || endNanos <= 0 || endNanos < startNanos) ? -1 : (endNanos - startNanos) / 1000000;
	}

	public static void putHeaderIfPresent(LinkedHashMap linkedHashMap, Response response, String str) {
		String headerValue = response.header(str);
		// Blank values are skipped as well as missing ones.
		if (headerValue != null && !StringUtils3.isBlank(headerValue)) {
			linkedHashMap.put(str, headerValue);
		}
	}
}
