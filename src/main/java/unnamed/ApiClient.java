/*
 * Builds one Retrofit-backed LiveApi once, when the class is first loaded. The OkHttp client uses
 * 60-second connect and read timeouts, a chain of interceptors, an event-listener factory and a
 * custom hostname verifier. Responses are parsed with a lenient Gson, and calls are adapted to
 * RxJava 2 types. getService, getLiveApi and createApi all return the same service instance. The
 * static block reads BridgeHost.coordinator and ApplicationApp.appContext, so both must be set
 * before first use. A null coordinator throws during initialisation, leaving the class unusable
 * (ExceptionInInitializerError).
 */
package unnamed;

import android.content.Context;

import com.dorranix.live.library.ApplicationApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static final LinkedHashMap<String, String> headerMap = new LinkedHashMap<>();
    public static final Retrofit retrofitService;
    public static final ApiClient instance;
    public static final ApiClient INSTANCE;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.eventListenerFactory(new BaseUrlInterceptor("api"));
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        // Application interceptors run in the order added, from header handling through retry to
        // the connectivity check.
        builder.addInterceptor(new HeaderInterceptor());
        // The signed-in user's common parameters (ticket, ruid), as on the app's other client.
        QueryParameterInterceptor commonParams = new QueryParameterInterceptor();
        // Shares the coordinator's header provider rather than building a new one.
        commonParams.headerProvider = BridgeHost.coordinator.headerProvider;
        builder.addInterceptor(commonParams);
        builder.addInterceptor(new RequestLogInterceptor());
        Context context = ApplicationApp.appContext;
        // The application context is read when the class loads; if it is still null then, null is
        // passed in.
        builder.addInterceptor(new EncryptionInterceptor(context));
        builder.addInterceptor(new NoCacheInterceptor());
        builder.addInterceptor(new RetryInterceptor());
        builder.addInterceptor(new ConnectivityInterceptor(ApplicationApp.appContext));
        builder.hostnameVerifier(new HostVerifier());
        OkHttpClient client = builder.build();
        // Dates are read and written in the given pattern, null fields are sent explicitly, and
        // lenient parsing accepts slightly malformed JSON.
        Gson json = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .setLenient()
                .create();
        retrofitService = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(json))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(MiscUtils2.apiHost != null ? MiscUtils2.apiHost : ApiConfig.baseUrl)
                .build();
        // INSTANCE and instance name the same object.
        instance = new ApiClient(retrofitService.create(LiveApi.class));
        INSTANCE = instance;
    }

    public final LiveApi service;

    private ApiClient(LiveApi service) {
        this.service = service;
    }

    public static LiveApi getService() {
        return instance.service;
    }

    public static LiveApi getLiveApi() {
        return instance.service;
    }

    public static LiveApi createApi() {
        return instance.service;
    }
}
