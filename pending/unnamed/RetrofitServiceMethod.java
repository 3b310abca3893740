/*
 * Abstract service method holding a request spec, an OkHttp call factory and a converter, all
 * fixed at construction. Subclasses implement invokeMethod to run a call with the given arguments.
 */
package unnamed;

import retrofit2.Converter;
import okhttp3.Call;

public abstract class RetrofitServiceMethod extends ServiceMethod {
    public final Call.Factory callFactory;
    public final RequestSpec retrofit;
    public final Converter converter;

    public abstract Object invokeMethod(ServiceCall serviceMethod, Object[] args);

    public RetrofitServiceMethod(RequestSpec retrofit, Call.Factory callFactory, Converter converter) {
        this.retrofit = retrofit;
        this.callFactory = callFactory;
        this.converter = converter;
    }
}
