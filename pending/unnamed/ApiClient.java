package unnamed;

import android.content.Context;

import com.dorranix.live.library.ApplicationApp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

/**
 * Builds one shared HTTP client and API service when the class is first loaded, so every caller
 * gets the same timeouts, interceptors, JSON settings and base URL.
 */
public abstract class ApiClient {
    public static final LinkedHashMap headerMap = new LinkedHashMap();
    public static final ApiServiceFactory retrofitService;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Reading the registry makes sure its class is initialised first
        Map connectionRegistry = CdnRequestMetricsListener.connectionRegistry;
        builder.HgvQg = new BaseUrlInterceptor("api");
        ViewModelScopeProvider.configure(null);
        // 60000 ms is 60 seconds.
        builder.GgG(60000L, TimeUnit.MILLISECONDS);
        builder.vvv = Util.QmvHKK(60000L, TimeUnit.MILLISECONDS);
        ArrayList interceptors = builder.GgG;
        // Interceptors run in the order they are added: header setting first, then logging,
        // encryption, no-cache, retry and the connectivity check.
        interceptors.add(new HeaderInterceptor());
        interceptors.add(new RequestLogInterceptor());
        Context context = ApplicationApp.appContext;
        interceptors.add(new EncryptionInterceptor(context));
        interceptors.add(new NoCacheInterceptor());
        interceptors.add(new RetryInterceptor());
        interceptors.add(new ConnectivityInterceptor(ApplicationApp.appContext));
        HostVerifier verifier;
        verifier = new HostVerifier();
        if (verifier != builder.xxKmvx) {
            builder.KHxmg = null;
        }
        builder.xxKmvx = verifier;
        OkHttpClient client = new OkHttpClient(builder);
        JsonFacadeBuilder jsonBuilder = new JsonFacadeBuilder();
        jsonBuilder.datePattern = "yyyy-MM-dd HH:mm:ss";
        jsonBuilder.serializeNulls = true;
        jsonBuilder.lenient = true;
        JsonFacade json = jsonBuilder.create();
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
        retrofitBuilder.client = client;
        retrofitBuilder.converterFactories.add(new RetrofitConverterFactory(json));
        retrofitBuilder.callAdapterFactories.add(new RxCallAdapter2(1));
        // The host is read once here; a later change to apiHost does not reach this service.
        retrofitBuilder.baseUrl(MiscUtils2.apiHost);
        retrofitService = retrofitBuilder.build();
    }
}
