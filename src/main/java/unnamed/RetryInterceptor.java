package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tries a request again when it fails with an I/O error, up to MAX_RETRIES more times; the last
 * error is thrown.
 */
public final class RetryInterceptor implements Interceptor {
    public static final int MAX_RETRIES = 2;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        IOException last = null;
        for (int attempt = 0; attempt <= MAX_RETRIES; attempt++) {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                last = e;
            }
        }
        throw last;
    }
}
