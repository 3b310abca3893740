/*
 * Builds and caches the OkHttp clients used for network calls and offers blocking GET and HEAD
 * helpers that report outcomes in an HttpResult instead of throwing. Each client is created lazily
 * with double-checked locking on a volatile field, all synchronized on HttpHelper.class, so at
 * most one instance of each is published. The default, HEAD and dispatcher clients all resolve
 * names through the one holder from getDns, which wraps the DohResolver built over Cloudflare and
 * Google DNS-over-HTTPS. The dispatcher client is derived from the default client, so building it
 * builds that client and the resolver first.
 */
package unnamed;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.dnsoverhttps.DnsOverHttps;

public abstract class HttpHelper {

    /** 通用 JSON MediaType，避免每次创建 */
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public static volatile OkHttpClient retryClient;

    /* ---------- Dns 回退 ---------- */
    public static volatile TaggedHolder dnsResolver;
    /**
     * The unlocked check skips locking once the holder is set; the locked check stops two threads
     * that both saw null from each building a resolver.
     */
    public static Dns getDns() {
        if (dnsResolver == null) {
            synchronized (HttpHelper.class) {
                if (dnsResolver == null) {
                    dnsResolver = new TaggedHolder(createBootstrapDns());
                }
            }
        }
        return dnsResolver;
    }

    /** 构建 Cloudflare 与 Google 的 DoH 解析器，通过固定 IP 引导。 */
    public static DohResolver createBootstrapDns() {
        // This bootstrap client resolves with the system DNS and 5-second timeouts; it carries the
        // DoH queries, so its own lookups do not loop back into DoH.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(5L, unit);
        builder.readTimeout(5L, unit);
        builder.dns(Dns.SYSTEM);
        OkHttpClient client = new OkHttpClient(builder);
        DnsOverHttps google = null;
        DnsOverHttps cloudflare = null;
        try {
            DnsOverHttps.Builder cloudflareBuilder = new DnsOverHttps.Builder();
            cloudflareBuilder.client(client);
            cloudflareBuilder.url(HttpUrl.get("https://cloudflare-dns.com/dns-query"));
            // Bootstrap hosts give the DoH server fixed IP literals, so its hostname is not looked
            // up through other DNS; getByName on a literal only parses it.
            cloudflareBuilder.bootstrapDnsHosts(java.util.Arrays.asList(new InetAddress[]{InetAddress.getByName("1.1.1.1"),
                    InetAddress.getByName("1.0.0.1")}));
            // includeIPv6(false) asks only for A records, so this resolver returns IPv4 addresses.
            cloudflareBuilder.includeIPv6(false);
            cloudflare = cloudflareBuilder.build();
            DnsOverHttps.Builder googleBuilder = new DnsOverHttps.Builder();
            googleBuilder.client(client);
            googleBuilder.url(HttpUrl.get("https://dns.google/dns-query"));
            googleBuilder.bootstrapDnsHosts(java.util.Arrays.asList(new InetAddress[]{InetAddress.getByName("8.8.8.8"),
                    InetAddress.getByName("8.8.4.4")}));
            googleBuilder.includeIPv6(false);
            google = googleBuilder.build();
        } catch (UnknownHostException e) {
            // Cloudflare is built first; if building fails, any resolver not yet built stays null,
            // so DohResolver may receive one or both as null.
            ViewFinder.log("DoH bootstrap init failed: " + e.getMessage());
        }
        return new DohResolver(cloudflare, google);
    }

    /* ---------- 主 Client ---------- */
    public static volatile OkHttpClient defaultClient;
    public static OkHttpClient getDefaultClient() {
        if (defaultClient == null) {
            synchronized (HttpHelper.class) {
                if (defaultClient == null) {
                    OkHttpClient.Builder b = new OkHttpClient.Builder();
                    b.dns(getDns());
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    b.connectTimeout(15000L, unit);
                    b.readTimeout(12000L, unit);
                    b.writeTimeout(12000L, unit);
                    b.retryOnConnectionFailure(true);
                    defaultClient = new OkHttpClient(b);
                }
            }
        }
        return defaultClient;
    }

    /* ---------- HEAD Client ---------- */
    public static volatile OkHttpClient headClient;
    /**
     * With 3-second timeouts and no retry on connection failure, a probe to an unreachable host
     * fails within a few seconds instead of being retried.
     */
    public static OkHttpClient getHeadClient() {
        if (headClient == null) {
            synchronized (HttpHelper.class) {
                if (headClient == null) {
                    OkHttpClient.Builder b = new OkHttpClient.Builder();
                    b.dns(getDns());
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    b.connectTimeout(3000L, unit);
                    b.readTimeout(3000L, unit);
                    b.writeTimeout(3000L, unit);
                    b.retryOnConnectionFailure(false);
                    headClient = new OkHttpClient(b);
                }
            }
        }
        return headClient;
    }

    /* ---------- dispatcherClient ---------- */
    public static volatile OkHttpClient dispatcherClient;
    public static OkHttpClient getDispatcherClient() {
        if (dispatcherClient == null) {
            synchronized (HttpHelper.class) {
                if (dispatcherClient == null) {
                    Dispatcher dispatcher = new Dispatcher();
                    // At most 32 asynchronous calls run at once and 8 per host; further calls wait
                    // in the dispatcher's queue.
                    dispatcher.setMaxRequests(32);
                    dispatcher.setMaxRequestsPerHost(8);
                    OkHttpClient.Builder b = getDefaultClient().newBuilder();
                    b.dispatcher(dispatcher);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // In OkHttp a zero timeout means no limit, so reads and writes can wait as
                    // long as the connection stays open; the 15-second connect timeout is
                    // inherited from the default client.
                    b.readTimeout(0L, unit);
                    b.writeTimeout(0L, unit);
                    dispatcherClient = new OkHttpClient(b);
                }
            }
        }
        return dispatcherClient;
    }

    /* ---------- 网络请求工具 ---------- */
    public static HttpResult httpGetWithRetry(String url) {
        OkHttpClient client = getDefaultClient();
        HttpResult result = null;
        for (int retry = 1; retry <= 3; retry++) {
            result = httpGet(url, client);

            if (result.body != null) return result;
            if (retry >= 3 || result.error == null) break;
            if (!(result.error instanceof UnknownHostException)
                    && result.error.getMessage() != null && result.error.getMessage().startsWith("HTTP 4")) break;
            // If interrupted while sleeping, the interrupt flag is restored for the caller and the
            // last failed result is returned without further attempts.
            try { Thread.sleep(retry * 1000L); } catch (InterruptedException ignored) { Thread.currentThread().interrupt(); break; }
        }
        return result == null ? new HttpResult(null, null, 0) : result;
    }

    /** 把 IPv4 地址排到前面，其余地址延后。 */
    public static List<InetAddress> sortIpv4First(List<InetAddress> addrs) {
        // Returns the input itself when it is null, empty or holds no IPv4 address; otherwise a
        // new list keeping each group's order, so [v6a, v4b, v6c, v4d] becomes [v4b, v4d, v6a,
        // v6c].
        if (addrs == null || addrs.isEmpty()) return addrs;
        List<InetAddress> v4 = new ArrayList<>();
        List<InetAddress> v6 = new ArrayList<>();
        for (InetAddress addr : addrs) {
            if (addr instanceof Inet4Address) v4.add(addr);
            else
                v6.add(addr);
        }
        if (v4.isEmpty()) return addrs;
        List<InetAddress> sorted = new ArrayList<>(v4.size() + v6.size());
        sorted.addAll(v4);
        sorted.addAll(v6);
        return sorted;
    }

    /** HEAD 请求：body 非 null 表示请求成功。 */
    public static HttpResult httpHead(String urlString) {
        OkHttpClient client = getHeadClient();
        Request.Builder builder = new Request.Builder();
        builder.url(urlString);
        builder.method("HEAD", null);
        Request request = builder.build();
        try (Response response = client.newCall(request).execute()) {
            boolean ok = response.isSuccessful();
            int code = response.code();
            if (!ok) {
                ViewFinder.log("httpHead HTTP " + code + ": " + urlString);
                return new HttpResult(null, new IOException("HTTP " + code), code);
            }
            // A HEAD response has no body to read, so an empty string marks success; code is 0 on
            // success and set only for HTTP error statuses.
            return new HttpResult("", null, 0);
        } catch (UnknownHostException e) {
            ViewFinder.log("httpHead DNS failed: " + urlString + ", " + e.getMessage());
            return new HttpResult(null, e, 0);
        } catch (IOException e) {
            ViewFinder.log("httpHead error: " + urlString + ", " + e.getMessage());
            return new HttpResult(null, e, 0);
        }
    }

    /**
     * Returns the whole body as a string on a 2xx status; any other status gives a null body with
     * an "HTTP <code>" IOException, which httpGetWithRetry matches on. try-with-resources closes
     * the response on every path.
     */
    public static HttpResult httpGet(String urlString, OkHttpClient client) {
        Request.Builder builder = new Request.Builder();
        builder.url(urlString);
        builder.method("GET", null);
        Request request = builder.build();
        try (Response response = client.newCall(request).execute()) {
            boolean ok = response.isSuccessful();
            int code = response.code();
            if (!ok) {
                ViewFinder.log("httpGet HTTP " + code + ": " + urlString);
                return new HttpResult(null, new IOException("HTTP " + code), code);
            }
            ResponseBody body = response.body();
            // string() reads the full body into memory before the response closes; an IOException
            // while reading falls to the catch below.
            return new HttpResult(body != null ? body.string() : null, null, 0);
        } catch (UnknownHostException e) {
            ViewFinder.log("httpGet DNS failed: " + urlString + ", " + e.getMessage());
            return new HttpResult(null, e, 0);
        } catch (IOException e) {
            ViewFinder.log("httpGet error: " + urlString + ", " + e.getMessage());
            return new HttpResult(null, e, 0);
        }
    }
}
