/*
 * Intercepts OkHttp calls to log textual request bodies. At the BODY level it reads each textual
 * response body, passes it to applySettingVersion and returns a response rebuilt around a buffered
 * copy of those bytes. applySettingVersion parses setting_version from the body and, under a lock,
 * requests config for that version when it exceeds the stored one. At level NONE the call proceeds
 * untouched.
 */
package unnamed;

import com.dorranix.live.core.reddot.BaseResultInfoSeed;
import com.dorranix.live.http.HttpLoggingInterceptorBanana$LevelBanana;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Logger;

import android.util.Log;

import okhttp3.Connection;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okio.Buffer;

public final class BodyLoggingInterceptor implements Interceptor {
    /**
     * Serialises the compare-and-fetch step of applySettingVersion across concurrent responses.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Volatile so a level set from another thread is seen by the next read; it starts at BODY.
     */
    public volatile HttpLoggingInterceptorBanana$LevelBanana level;

    public BodyLoggingInterceptor() {
        Logger.getLogger("");
        this.level = HttpLoggingInterceptorBanana$LevelBanana.BODY;
    }

    public static boolean isTextualMediaType(final MediaType mt) {
        if (mt != null) {
            if (!mt.type().equals("text")) {
                String subtype = mt.subtype().toLowerCase();
                return subtype.contains("x-www-form-urlencoded") || subtype.contains("json") ||
                        subtype.contains("xml") || subtype.contains("html");
            }
            return true;
        }
        return false;
    }

    public static void logRequestBody(final Request request) {
        try {
            // Writes the body into an in-memory buffer so it can be read as a string; any
            // exception is swallowed, so logging cannot fail the request.
            final RequestBody body = request.newBuilder().build().body();
            if (body == null) return;
            final Buffer buffer = new Buffer();
            body.writeTo(buffer);
            Charset charset = UTF8;
            final MediaType contentType = body.contentType();
            if (contentType != null) {
                // charset(default) returns the default when the content type carries no charset
                // parameter.
                charset = contentType.charset(charset);
            }
            if (charset == null) {
                charset = UTF8;
            }
            final String bodyString = buffer.readString(charset);
            Log.d("BodyLoggingInterceptor", bodyString);
        } catch (final Exception e) {
        }
    }

    public final void applySettingVersion(final String body) {
        final ReentrantLock lock = this.lock;
        try {
            final JsonParser parser = new JsonParser();
            // Parsing runs before the lock is taken; a malformed body throws, and the exception is
            // only printed.
            final int serverVersion = parser.fromJson(BaseResultInfoSeed.class, body).getSetting_version();
            lock.lock();
            try {
                // The stored version is never treated as lower than 1425.
                final int current = ConfigCache.getInstance("").prefs.getInt("setting_version", 1425);
                // Example: a stored 1400 becomes 1425, so a server version of 1430 triggers a
                // fetch while 1425 does not.
                final int local = (current >= 1425) ? current : 1425;
                if (serverVersion > local) {
                    ConfigRequests.getConfigValue(serverVersion);
                }
            }
            finally {
                // Released in finally so an exception from the fetch cannot leave the lock held.
                lock.unlock();
            }
        }
        catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws java.io.IOException {
        final Request request = chain.request();
        final HttpLoggingInterceptorBanana$LevelBanana currentLevel = this.level;
        Response response;
        // NONE skips all inspection and returns the chain's response directly.
        if (currentLevel == HttpLoggingInterceptorBanana$LevelBanana.NONE) {
            return chain.proceed(request);
        }
        final Connection connection = chain.connection();
        final HttpLoggingInterceptorBanana$LevelBanana requestLevel = this.level;
        final HttpLoggingInterceptorBanana$LevelBanana bodyLevel = HttpLoggingInterceptorBanana$LevelBanana.BODY;
        final boolean logBody = requestLevel == bodyLevel;
        final HttpLoggingInterceptorBanana$LevelBanana requestCheckLevel = this.level;
        final HttpLoggingInterceptorBanana$LevelBanana headersLevel = HttpLoggingInterceptorBanana$LevelBanana.HEADERS;
        // Body logging needs both flags, so only BODY qualifies; HEADERS alone sets logHeaders but
        // not logBody.
        final boolean logHeaders = requestCheckLevel == bodyLevel || requestCheckLevel == headersLevel;
        final RequestBody requestBody = request.body();
        final boolean hasRequestBody = requestBody != null;
        Protocol protocol;
        if (connection != null) {
            protocol = connection.protocol();
        } else {
            // When the chain reports no connection, HTTP/1.1 is assumed.
            protocol = Protocol.HTTP_1_1;
        }
        try {
            final String requestLine = Objects.toString(protocol);
            // Only bodies with a textual content type are logged; other uploads are skipped.
            if (logHeaders && logBody && hasRequestBody && isTextualMediaType(requestBody.contentType())) {
                logRequestBody(request);
            }
        }
        catch (Exception e) {
        }
        System.nanoTime();
        try {
            response = chain.proceed(request);
        }
        catch (Exception e) {
            throw e;
        }
        System.nanoTime();
        final Response build = response.newBuilder().build();
        final ResponseBody responseBody = build.body();
        final HttpLoggingInterceptorBanana$LevelBanana responseLevel = this.level;
        final HttpLoggingInterceptorBanana$LevelBanana responseBodyLevel = HttpLoggingInterceptorBanana$LevelBanana.BODY;
        final boolean logBody2 = responseLevel == responseBodyLevel;
        final HttpLoggingInterceptorBanana$LevelBanana responseCheckLevel = this.level;
        final HttpLoggingInterceptorBanana$LevelBanana responseHeadersLevel = HttpLoggingInterceptorBanana$LevelBanana.HEADERS;
        final boolean logHeaders2 = responseCheckLevel == responseBodyLevel || responseCheckLevel == responseHeadersLevel;
        try {
            final HttpUrl url = build.request().url();
            // promisesBody is false for responses that carry no body, such as those to HEAD or
            // with status 204 or 304.
            if (logHeaders2 && logBody2 && HttpHeaders.promisesBody(build)) {
                if (responseBody != null) {
                    if (isTextualMediaType(responseBody.contentType())) {
                        final InputStream stream = responseBody.byteStream();
                        final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                        final byte[] buf = new byte[4096];
                        int n;
                        // Reads the whole body into memory in 4096-byte chunks, which consumes the
                        // original stream.
                        while ((n = stream.read(buf)) != -1) {
                            byteStream.write(buf, 0, n);
                        }
                        byteStream.close();
                        final byte[] bodyBytes = byteStream.toByteArray();
                        Charset charset = UTF8;
                        final MediaType contentType = responseBody.contentType();
                        if (contentType != null) {
                            charset = contentType.charset(charset);
                        }
                        if (charset == null) {
                            charset = UTF8;
                        }
                        final String bodyString = new String(bodyBytes, charset);
                        // Every textual body, JSON or not, is passed on; a failed parse is caught
                        // inside applySettingVersion.
                        this.applySettingVersion(bodyString);
                        final HttpUrl url2 = build.request().url();
                        final MediaType contentType2 = responseBody.contentType();
                        // The consumed body is replaced with a buffered copy of the same bytes.
                        final Buffer buffer = new Buffer();
                        buffer.write(bodyBytes, 0, bodyBytes.length);
                        final long contentLength = bodyBytes.length;
                        // Length is the byte count, not the character count; e.g. a two-byte UTF-8
                        // character counts as 2.
                        final ResponseBody newBody = ResponseBody.create(buffer, contentType2, contentLength);
                        // Built from the original response, so status and headers carry over and
                        // only the body is swapped.
                        final Response.Builder builder = response.newBuilder();
                        builder.body(newBody);
                        return builder.build();
                    }
                }
            }
        }
        catch (java.io.IOException e) {
            // I/O errors propagate to the caller; any other exception falls through to return the
            // original response.
            throw e;
        }
        catch (Exception e) {
        }
        // Reached when the body was not inspected, or when a non-I/O exception occurred during
        // inspection.
        return response;
    }
}
