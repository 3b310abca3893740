/*
 * Rebuilds each outgoing request with the entries of ApiClient.headerMap as headers, then passes
 * it on down the chain.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the common headers held in ApiClient.headerMap on every API request.
 */
public final class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The map is read on every request, so a change to it applies to the requests that follow.
        for (Map.Entry<String, String> entry : ApiClient.headerMap.entrySet()) {
            // header() replaces any existing header of the same name, so the map's value wins.
            builder.header(entry.getKey(), entry.getValue());
        }
        return chain.proceed(builder.build());
    }
}
