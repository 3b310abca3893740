package unnamed;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Appends every entry of extraHeaders to the URL of each outgoing request as a query parameter.
 */
public final class HeaderInterceptor2 implements Interceptor {

    public StatusViewHider extraHeaders;

    @Override
    public final Response intercept(RealInterceptorChain interceptorChain) {
        Request originalRequest = interceptorChain.HgvQg;

        StatusViewHider headersBuilder1 = this.extraHeaders;
        // With no extra entries the request goes on without URL changes; it is only rebuilt.
        if (headersBuilder1 != null && !headersBuilder1.hiddenViews.isEmpty()) {

            HttpUrl.Builder urlBuilder = originalRequest.GvNgvgH.GxQxmxv();
            urlBuilder.HgvQg(originalRequest.GvNgvgH.GvNgvgH);
            urlBuilder.GgG(originalRequest.GvNgvgH.HgGgK);

            // Each extra entry is added to the request URL as a query parameter.
            for (Map.Entry<String, String> headerEntry : headersBuilder1.hiddenViews.entrySet()) {
                urlBuilder.GvNgvgH(headerEntry.getKey(), headerEntry.getValue());
            }

            Request.Builder requestBuilder = originalRequest.QmvHKK();
            // The method and body are carried over, so only the URL differs from the original.
            requestBuilder.GgG(originalRequest.QmvHKK_2, originalRequest.HgGgK);
            requestBuilder.GvNgvgH = urlBuilder.QmvHKK();
            
            return interceptorChain.GgG(requestBuilder.GvNgvgH());
        }

        return interceptorChain.GgG(originalRequest.QmvHKK().GvNgvgH());
    }
}
