/*
 * Gathers per-call network timings and connection details from OkHttp event callbacks into
 * instance fields, then decides on callEnd or callFailed whether to report. Only calls that
 * failed, returned status 400 or above, or ran slowly produce a report. The report is an ordered
 * field map of timings, a CDN trace id, a templated path, and error and failure-stage classes,
 * queued as a DelayedRefresh on a shared executor. Connection reuse and idle time live in a static
 * weak-keyed registry shared by all instances. Only the start marks are reset at callStart, so
 * each call needs a fresh listener.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.text.Regex;

import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

/**
 * OkHttp [EventListener] that captures the network-layer timing and CDN routing details for a
 * single call and reports them when the call fails or is slow.
 *
 * All observability state lives in instance fields; connection identity and reuse are
 * tracked in a weak-keyed registry keyed by the OkHttp `Connection` object.
 */
public final class CdnRequestMetricsListener extends EventListener {

    /**
     * Tracks connections across calls so we can report reuse + idle time.
     * Weak keys let entries go once a connection is no longer referenced.
     */
    public static final Map<Object, ConnectionRecord> connectionRegistry =
            Collections.synchronizedMap(new WeakHashMap<>());

    /** CDN name and the response header that carries its trace id, in lookup order. */
    public static final List<CdnHeaderSpec> cdnHeaderSpecs = java.util.Arrays.asList(new CdnHeaderSpec[]{
            new CdnHeaderSpec("cloudfront", "x-amz-cf-id"),
            new CdnHeaderSpec("gcore", "x-gcore-request-id"),
            new CdnHeaderSpec("gcp_cdn", "x-goog-request-id"),
            new CdnHeaderSpec("gcp_cdn", "x-cloud-trace-context"),
            new CdnHeaderSpec("cloudflare", "cf-ray"),
            new CdnHeaderSpec("akamai", "x-akamai-request-id"),
            new CdnHeaderSpec("akamai", "akamai-request-id"),
            new CdnHeaderSpec("azure_cdn", "x-azure-ref"),
            new CdnHeaderSpec("aliyun_cdn", "eagleid"),
            new CdnHeaderSpec("tencent_cdn", "x-cdn-request-id"),
            new CdnHeaderSpec("tencent_cdn", "x-cos-request-id"),
            new CdnHeaderSpec("gateway", "x-request-id")
    });

    /** Logical request type reported with the metrics; "image" calls get a higher slow threshold. */
    public final String requestType;

    // Timing (nanoseconds)
    public long callStartNanos;
    /**
     * Set at requestHeadersStart; paired with requestEndNanos for request_ms.
     */
    public long requestStartNanos;
    /**
     * Set at requestHeadersEnd, then overwritten at requestBodyEnd when a body is written, so it
     * marks the end of whatever part went out last. It also opens the ttfb_ms interval.
     */
    public long requestEndNanos;
    /**
     * Stays zero when no lookup ran on this call, as on a pooled connection. The failure-stage and
     * stale-connection checks rely on that zero.
     */
    public long dnsStartNanos;
    /**
     * Zero while a started lookup has not finished, which the failure-stage logic reads as a DNS
     * failure.
     */
    public long dnsEndNanos;
    /**
     * Nonzero only when connectStart ran, meaning a new socket was opened for this call.
     */
    public long tcpStartNanos;
    public long tcpEndNanos;
    /**
     * Nonzero only when a TLS handshake began on this call; the stale-connection test requires it
     * to stay zero.
     */
    public long tlsStartNanos;
    public long tlsEndNanos;
    /**
     * End of response headers; ttfb_ms runs from requestEndNanos to this mark.
     */
    public long responseHeadersEndNanos;
    public long responseBodyStartNanos;
    public long responseBodyEndNanos;

    // Network metadata
    public java.lang.String protocol = "";
    /**
     * Refilled at each dnsEnd, so it holds only the most recent lookup's addresses.
     */
    public final java.util.ArrayList<java.lang.String> resolvedIps = new java.util.ArrayList<>();
    /**
     * Written at connectStart, connectEnd and connectionAcquired. It becomes empty text when the
     * socket address carries no resolved InetAddress.
     */
    public java.lang.String remoteIp = "";
    /**
     * Registry id of the acquired connection, in the form conn- followed by its identity hash.
     */
    public java.lang.String connectionId = "";
    /**
     * True only when connectionAcquired found the connection already in the registry.
     */
    public boolean connectionReused;
    /**
     * Stays -1 for a new connection, and for a reused one whose record has no lastUsedMs above
     * zero.
     */
    public long connectionIdleMs = -1;

    // Response metadata
    public int statusCode;
    /**
     * Kept so reportCallMetrics can read trace and CDN headers after the exchange; null when no
     * response headers arrived.
     */
    public okhttp3.Response lastResponse;

    // Stage progress flags, used to classify failures and stale connections.
    public boolean requestStarted;
    // Set once the whole request is written: headers alone without a body, else the body too.
    public boolean requestSent;
    /**
     * Set at responseHeadersStart; together with responseBodyStarted it separates waiting for
     * headers from reading the body.
     */
    public boolean responseHeadersStarted;
    public boolean responseBodyStarted;

    /**
     * Only requestBodyEnd writes this, so bodiless requests report zero bytes sent.
     */
    public long bytesSent;
    /**
     * Only responseBodyEnd writes this, so a call that fails mid-body reports zero bytes received.
     */
    public long bytesReceived;

    // Wall-clock call start; nanoTime is used for measurements.
    public long startedAtMs;

    public CdnRequestMetricsListener(java.lang.String requestType) {
        this.requestType = requestType;
    }

    /**
     * Marks both clocks: wall time feeds started_at_ms, and the monotonic nanoTime is the base of
     * total_ms.
     */
    @Override
    public final void callStart(okhttp3.Call call) {
        startedAtMs = System.currentTimeMillis();
        callStartNanos = System.nanoTime();
    }

    @Override
    public final void dnsStart(okhttp3.Call call, java.lang.String domainName) {
        dnsStartNanos = System.nanoTime();
    }

    /**
     * The list is cleared first so that a repeat lookup replaces the addresses instead of
     * appending. Addresses whose host-address text is null are skipped.
     */
    @Override
    public final void dnsEnd(okhttp3.Call call, java.lang.String domainName, java.util.List inetAddressList) {
        dnsEndNanos = System.nanoTime();
        resolvedIps.clear();
        java.util.Iterator it = inetAddressList.iterator();
        while (it.hasNext()) {
            java.net.InetAddress addr = (java.net.InetAddress) it.next();
            java.lang.String ip = addr.getHostAddress();
            if (ip != null) resolvedIps.add(ip);
        }
    }

    /**
     * The target IP is stored before the connect finishes, so a failed connect still reports which
     * address was tried.
     */
    @Override
    public final void connectStart(okhttp3.Call call, java.net.InetSocketAddress inetSocketAddress, java.net.Proxy proxy) {
        tcpStartNanos = System.nanoTime();
        java.net.InetAddress address = inetSocketAddress.getAddress();
        java.lang.String ip = null;
        if (address != null) {
            ip = address.getHostAddress();
        }
        remoteIp = ip != null ? ip : "";
    }

    /**
     * A null protocol leaves the protocol field as empty text. The remote IP is refreshed from the
     * connected address.
     */
    @Override
    public final void connectEnd(okhttp3.Call call, java.net.InetSocketAddress inetSocketAddress, java.net.Proxy proxy, Protocol protocol) {
        tcpEndNanos = System.nanoTime();
        java.lang.String protoName = protocol != null ? protocol.toString() : null;
        this.protocol = protoName != null ? protoName : "";
        java.net.InetAddress address = inetSocketAddress.getAddress();
        java.lang.String ip = null;
        if (address != null) {
            ip = address.getHostAddress();
        }
        remoteIp = ip != null ? ip : "";
    }

    @Override
    public final void secureConnectStart(okhttp3.Call call) {
        tlsStartNanos = System.nanoTime();
    }

    @Override
    public final void secureConnectEnd(okhttp3.Call call, okhttp3.Handshake handshake) {
        tlsEndNanos = System.nanoTime();
    }

    /**
     * Marks that the call got past connection setup; both the failure-stage and the
     * stale-connection checks read this flag.
     */
    @Override
    public final void requestHeadersStart(okhttp3.Call call) {
        requestStarted = true;
        requestStartNanos = System.nanoTime();
    }

    /**
     * A request without a body counts as fully sent once its headers are written. With a body,
     * requestSent stays false until requestBodyEnd.
     */
    @Override
    public final void requestHeadersEnd(okhttp3.Call call, okhttp3.Request request) {
        requestEndNanos = System.nanoTime();
        requestSent = request.body() == null;
    }

    @Override
    public final void requestBodyEnd(okhttp3.Call call, long bytesWritten) {
        bytesSent = bytesWritten;
        requestEndNanos = System.nanoTime();
        requestSent = true;
    }

    @Override
    public final void responseHeadersStart(okhttp3.Call call) {
        responseHeadersStarted = true;
    }

    /**
     * The protocol reported by the response replaces any value set earlier by connectEnd or
     * connectionAcquired.
     */
    @Override
    public final void responseHeadersEnd(okhttp3.Call call, okhttp3.Response response) {
        responseHeadersEndNanos = System.nanoTime();
        lastResponse = response;
        statusCode = response.code();
        protocol = response.protocol().toString();
    }

    @Override
    public final void responseBodyStart(okhttp3.Call call) {
        responseBodyStarted = true;
        responseBodyStartNanos = System.nanoTime();
    }

    @Override
    public final void responseBodyEnd(okhttp3.Call call, long bytesRead) {
        bytesReceived = bytesRead;
        responseBodyEndNanos = System.nanoTime();
    }

    /**
     * Get-then-put runs under the synchronized map's own lock, so two calls acquiring the same
     * connection cannot both create a record. The first call to see a connection creates its
     * record. Later calls mark reuse and, if the connection was released before, derive idle time
     * from the last release.
     */
    @Override
    public final void connectionAcquired(okhttp3.Call call, okhttp3.Connection connection) {
        java.lang.Object key = connection;
        java.util.Map registry = connectionRegistry;
        ConnectionRecord record;
        synchronized (registry) {
            record = (ConnectionRecord) registry.get(key);
            if (record == null) {
                // Names the record after the connection's identity hash; identity hash 12345 gives
                // conn-12345.
                record = new ConnectionRecord("conn-" + System.identityHashCode(connection));
                registry.put(key, record);
            } else {
                connectionReused = true;
                if (record.lastUsedMs > 0) {
                    // Example: a release stamped at 10000 ms and a new acquire at 10750 ms give
                    // connectionIdleMs 750.
                    connectionIdleMs = System.currentTimeMillis() - record.lastUsedMs;
                }
            }
        }
        java.lang.String id = record.id;
        connectionId = id;
        protocol = connection.protocol().toString();
        // The address comes from the connection's route, so remoteIp is set even when a pooled
        // connection fires no connect events.
        java.net.InetAddress address = connection.route().socketAddress().getAddress();
        java.lang.String ip = null;
        if (address != null) {
            ip = address.getHostAddress();
        }
        remoteIp = ip != null ? ip : "";
    }

    /**
     * Stamps the release time that the next connectionAcquired on this connection turns into idle
     * time. Connections missing from the registry are ignored.
     */
    @Override
    public final void connectionReleased(okhttp3.Call call, okhttp3.Connection connection) {
        java.lang.Object key = connection;
        java.util.Map registry = connectionRegistry;
        synchronized (registry) {
            ConnectionRecord record = (ConnectionRecord) registry.get(key);
            if (record != null) {
                record.lastUsedMs = System.currentTimeMillis();
            }
        }
    }

    /**
     * Both end callbacks share one report path; callEnd passes no error, so only the status or the
     * duration can trigger a report.
     */
    @Override
    public final void callEnd(okhttp3.Call call) { reportCallMetrics(call, null); }
    @Override
    public final void callFailed(okhttp3.Call call, IOException ioe) { reportCallMetrics(call, ioe); }

    /**
     * Emits metrics only for failed calls, HTTP error statuses or slow calls.
     */
    public final void reportCallMetrics(okhttp3.Call call, IOException error) {
        // Whole milliseconds since callStart, truncated; for example, 3499999999 ns gives 3499 ms.
        long nowNanos = System.nanoTime();
        long totalMs = (nowNanos - callStartNanos) / 1_000_000;
        int currentStatus = statusCode;
        java.lang.String currentRequestType = requestType;
        // Image calls get a higher slow threshold.
        boolean isSlow = java.lang.Boolean.valueOf("image".equals(currentRequestType)
                ? totalMs >= 5000L : totalMs >= 3000L);
        // Example: an image call that takes 4000 ms with status 200 is neither slow nor an error
        // and returns early. The same call with status 404 is reported.
        boolean isError = error != null || currentStatus >= 400;
        if (!isError && !isSlow) {
            return;
        }

        okhttp3.Request req = call.request();
        okhttp3.HttpUrl url = req.url();

        // A LinkedHashMap keeps the report's keys in the order they are put below.
        java.util.Map<java.lang.String, java.lang.Object> fields = new java.util.LinkedHashMap<>();

        // Walks cdnHeaderSpecs in list order and keeps the first header that is present and not
        // rejected by StringUtils3.isEmpty. So if both cf-ray and x-request-id are present, the
        // cloudflare entry wins. With no match, or no response at all, an empty TraceInfo is used.
        okhttp3.Response resp = lastResponse;
        TraceInfo traceInfo;
        if (resp != null) {
            Iterator iterator = cdnHeaderSpecs.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    traceInfo = new TraceInfo();
                    break;
                }
                CdnHeaderSpec spec = (CdnHeaderSpec) iterator.next();
                java.lang.String value = resp.header(spec.headerName);
                if (value != null) {
                    boolean isBlank = StringUtils3.isEmpty(value);
                    if (!isBlank) {
                        traceInfo = new TraceInfo(spec.cdnName, value);
                        break;
                    }
                }
            }
        } else {
            traceInfo = new TraceInfo();
        }
        fields.put("trace_header", traceInfo.header);
        fields.put("trace_id", traceInfo.traceId);
        fields.put("request_type", currentRequestType);
        java.lang.String method = req.method();
        fields.put("method", method != null ? method : "");
        // Each URL part falls back to empty text, so scheme, host and path are always present as
        // strings.
        java.lang.String scheme = null;
        if (url != null) {
            scheme = url.scheme();
        }
        fields.put("scheme", scheme != null ? scheme : "");
        java.lang.String host = null;
        if (url != null) {
            host = url.host();
        }
        fields.put("host", host != null ? host : "");
        java.lang.String path = null;
        if (url != null) {
            java.lang.String encoded = url.encodedPath();
            boolean isBlank = StringUtils3.isEmpty(encoded);
            if (isBlank) {
                path = "";
            } else {
                // Drops any text after '?', splits on '/', skips empty segments and rebuilds the
                // path with one slash per segment. A split limit of 0 means no limit. For example,
                // /v2/users/12345/photo becomes /v2/users/{id}/photo.
                java.lang.String pathOnly = kotlin.text.StringsKt.substringBefore(encoded, "?", encoded);
                StringBuilder compact = new StringBuilder();
                for (java.lang.String segment : (java.util.List<java.lang.String>) kotlin.text.StringsKt.split(pathOnly,
                        new java.lang.String[]{"/"}, false, 0)) {
                    if (segment.length() <= 0) {
                        continue;
                    }
                    compact.append('/');
                    // Numeric, digit-bearing or long hex-like segments are collapsed to a placeholder.
                    if (new Regex("\\d+").matches(segment)
                            || segment.length() >= 8 && new Regex(".*\\d.*").matches(segment)
                            || segment.length() >= 16 && new Regex("[0-9a-fA-F-]+").matches(segment)) {
                        // Reached when the whole segment is digits, or has 8 or more characters
                        // with any digit, or has 16 or more characters made only of hex digits and
                        // dashes. So the 16-letter abcdefabcdefabcd is replaced although it has no
                        // digit, while the 8-letter abcdefab is kept.
                        segment = "{id}";
                    }
                    compact.append(segment);
                }
                // A path made only of slashes leaves compact empty and is reported as /.
                path = compact.length() == 0 ? "/" : compact.toString();
            }
        }
        fields.put("path", path != null ? path : "");
        // A failed call reports status 0 even if a status line arrived before the failure.
        fields.put("status_code", error == null ? currentStatus : 0);
        java.lang.String errorType;
        if (error == null) {
            errorType = "";
        } else {
            // Tests run in order: timeout in the lower-cased class name or message, then DNS, TLS,
            // connect and read words in the class name only, else unknown. Order matters: a
            // SocketTimeoutException is reported as timeout, not read. An UnknownHostException is
            // reported as dns.
            java.lang.String name = error.getClass().getSimpleName().toLowerCase(Locale.US);
            java.lang.String message = error.getMessage();
            boolean isTimeoutByName = StringUtils3.contains(name, "timeout", false);
            if (isTimeoutByName) {
                errorType = "timeout";
            } else {
                boolean isMsg = message != null
                        && StringUtils3.contains(message.toLowerCase(Locale.US), "timeout", false);
                boolean isMsgTimeout = isMsg;
                if (isMsgTimeout) {
                    errorType = "timeout";
                } else {
                    boolean isDns = StringUtils3.contains(name, "unknownhost", false);
                    if (!isDns) {
                        isDns = StringUtils3.contains(name, "dns", false);
                    }
                    if (isDns) {
                        errorType = "dns";
                    } else {
                        boolean isTls = StringUtils3.contains(name, "ssl", false);
                        if (!isTls) {
                            isTls = StringUtils3.contains(name, "cert", false);
                        }
                        if (isTls) {
                            errorType = "tls";
                        } else {
                            boolean isConnect = StringUtils3.contains(name, "connect", false);
                            if (isConnect) {
                                errorType = "connect";
                            } else {
                                boolean isRead = StringUtils3.contains(name, "eof", false);
                                if (!isRead) {
                                    isRead = StringUtils3.contains(name, "socket", false);
                                }
                                errorType = isRead ? "read" : "unknown";
                            }
                        }
                    }
                }
            }
        }
        fields.put("error_type", errorType);
        // Only the exception's simple class name is reported, so message text never enters the
        // field map.
        fields.put("error_message", error != null ? error.getClass().getSimpleName() : "");
        fields.put("protocol", protocol);
        // Copies the list, so later changes to resolvedIps do not reach the queued report.
        fields.put("resolved_ips", kotlin.collections.CollectionsKt.toList(resolvedIps));
        fields.put("remote_ip", remoteIp);
        fields.put("connection_reused", Boolean.valueOf(connectionReused));
        fields.put("connection_id", connectionId);
        fields.put("connection_idle_ms", connectionIdleMs);
        fields.put("attempt_index", 1);
        fields.put("attempt_count", 1);

        java.lang.String failureStage;
        if (error == null) {
            failureStage = "";
        } else {
            // Stages are tested from the latest event reached back to the earliest. TLS counts only
            // when it started but no request headers were begun. A request written in full, or
            // response headers read without a body start, is reported as wait_response_headers.
            boolean hasDns = dnsStartNanos > 0;
            boolean hasConnect = tcpStartNanos > 0;
            boolean hasTls = tlsStartNanos > 0;
            boolean didSendRequest = requestStarted;
            boolean receivedHeaders = responseHeadersStarted;
            boolean receivedBody = responseBodyStarted;
            if (receivedBody) {
                failureStage = "read_response_body";
            } else if (receivedHeaders || requestSent) {
                failureStage = "wait_response_headers";
            } else if (didSendRequest) {
                failureStage = "send_request";
            } else if (hasTls) {
                failureStage = "tls";
            } else if (hasConnect) {
                failureStage = "connect";
            } else if (hasDns && dnsEndNanos == 0) {
                failureStage = "dns";
            } else {
                failureStage = "connect";
            }
        }
        fields.put("failure_stage", failureStage);

        // A reused connection that fails without any new connect phase points at a stale pooled connection.
        boolean hasError = error != null;
        // Example: a reused connection that sent its request and then got EOFException before any
        // response header is flagged. It is also flagged if the failure came while reading the
        // body. It is not flagged if headers started but the body never did.
        boolean isSuspectStale = java.lang.Boolean.valueOf(connectionReused && hasError
                && dnsStartNanos == 0L && tcpStartNanos == 0L && tlsStartNanos == 0L
                && requestStarted
                && (!responseHeadersStarted || responseBodyStarted)
                && (
                error instanceof SocketTimeoutException
                        || error instanceof EOFException
                        || error instanceof SocketException
                        || StringUtils3.contains(
                        error.getMessage() != null ? error.getMessage() : "", "stream reset", false)
        )
        );
        fields.put("suspect_stale_connection", isSuspectStale);
        // Each stage duration is computed by HttpMetrics.elapsedMillis from its start and end
        // marks; a stage that never ran keeps both marks at zero.
        fields.put("dns_ms", HttpMetrics.elapsedMillis(dnsStartNanos, dnsEndNanos));
        fields.put("tcp_ms", HttpMetrics.elapsedMillis(tcpStartNanos, tcpEndNanos));
        fields.put("tls_ms", HttpMetrics.elapsedMillis(tlsStartNanos, tlsEndNanos));
        fields.put("request_ms", HttpMetrics.elapsedMillis(requestStartNanos, requestEndNanos));
        // Measured from the end of the sent request to the end of response headers, not to the
        // first received byte.
        fields.put("ttfb_ms", HttpMetrics.elapsedMillis(requestEndNanos, responseHeadersEndNanos));
        fields.put("download_ms", HttpMetrics.elapsedMillis(responseBodyStartNanos, responseBodyEndNanos));
        fields.put("total_ms", Long.valueOf(totalMs));
        fields.put("bytes_sent", bytesSent);
        fields.put("bytes_received", bytesReceived);

        // Adds every known CDN, cache and tracing header present on the response, beyond the
        // single trace id chosen above.
        fields.put("cdn_headers", buildCdnHeadersMap(lastResponse));

        fields.put("started_at_ms", startedAtMs);

        java.util.Map<java.lang.String, java.lang.Object> snapshot = fields;
        JsonParser lookup = AsyncExecutors.lookupCache;
        if (!snapshot.isEmpty()) {
            java.util.concurrent.Executor executor = AsyncExecutors.executor;
            // The field map itself is handed to AsyncExecutors.executor inside a DelayedRefresh,
            // and this method does not touch it afterwards.
            executor.execute(new DelayedRefresh(snapshot, 26));
        }
    }

    /**
     * Returns an empty map when there is no response. Otherwise it returns an insertion-ordered
     * map of whichever listed headers are present, filled by HttpMetrics.putHeaderIfPresent in the
     * order below.
     */
    private java.util.Map<java.lang.String, java.lang.String> buildCdnHeadersMap(okhttp3.Response resp) {
        if (resp == null) {
            return java.util.Collections.emptyMap();
        }

        java.util.LinkedHashMap inlinedMap = new java.util.LinkedHashMap();

        // CloudFront
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "x-amz-cf-id");
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "x-amz-cf-pop");

        // G-Core
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "x-gcore-request-id");
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "x-gcore-cache");

        // Google Cloud CDN
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "x-goog-request-id");
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "x-cloud-trace-context");

        // Akamai
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "x-akamai-request-id");
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "akamai-request-id");

        // Azure CDN
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "x-azure-ref");

        // Alibaba Cloud CDN (Aliyun)
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "eagleid");

        // Tencent Cloud CDN
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "x-cdn-request-id");
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "x-cos-request-id");

        // Generic cache proxies
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "x-cache");
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "x-cache-status");
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "via");

        // Cloudflare
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "cf-ray");
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "cf-cache-status");

        // Generic
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "server-timing");
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "x-served-by");
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "x-cache-hits");
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "x-timer");

        // Gateway request id
        HttpMetrics.putHeaderIfPresent(inlinedMap, resp, "x-request-id");

        return inlinedMap;
    }
}
