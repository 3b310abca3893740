package unnamed;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor of the network module: holds the application context and passes each
 * network attempt on.
 */
public final class ContextInterceptor implements Interceptor {
    public Context context;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
