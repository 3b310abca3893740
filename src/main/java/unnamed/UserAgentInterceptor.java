package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the system's HTTP user agent with every request of the network module.
 */
public final class UserAgentInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String agent = System.getProperty("http.agent");
        if (agent == null || agent.isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("User-Agent", agent).build());
    }
}
