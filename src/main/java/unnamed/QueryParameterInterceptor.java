package unnamed;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Appends every entry of the header provider to the URL of each outgoing request as a query parameter.
 */
public final class QueryParameterInterceptor implements Interceptor {

    public HeaderProvider headerProvider;

    @Override
    public final Response intercept(Interceptor.Chain interceptorChain) throws java.io.IOException {
        Request originalRequest = interceptorChain.request();

        HeaderProvider headersBuilder1 = this.headerProvider;
        // With no extra entries the request goes on without URL changes; it is only rebuilt.
        if (headersBuilder1 != null && !headersBuilder1.headers.isEmpty()) {

            HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
            urlBuilder.scheme(originalRequest.url().scheme());
            urlBuilder.host(originalRequest.url().host());

            // Each extra entry is added to the request URL as a query parameter.
            for (Map.Entry<String, String> headerEntry : headersBuilder1.headers.entrySet()) {
                urlBuilder.addQueryParameter(headerEntry.getKey(), headerEntry.getValue());
            }

            Request.Builder requestBuilder = originalRequest.newBuilder();
            // The method and body are carried over, so only the URL differs from the original.
            requestBuilder.method(originalRequest.method(), originalRequest.body());
            requestBuilder.url(urlBuilder.build());
            
            return interceptorChain.proceed(requestBuilder.build());
        }

        return interceptorChain.proceed(originalRequest.newBuilder().build());
    }
}
