package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each API request's method and URL, then the response code and the time it took.
 */
public final class RequestLogInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Log.d("RequestLog", request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.d("RequestLog", response.code() + " " + request.url() + " in " + (System.nanoTime() - start) / 1000000L + " ms");
        return response;
    }
}
