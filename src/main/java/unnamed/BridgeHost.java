package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The network module: ApplicationApp sets its context and its coordinator, which holds the base
 * URL, the request headers and the Retrofit built on the app's OkHttp client. create() makes a
 * Retrofit service; getService() hands out one service object per interface. kind only tells apart
 * the other places that keep an instance.
 */
public final class BridgeHost {
    public static Context context;
    public static volatile BridgeHost instance;
    public static ResourceCoordinator coordinator;
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<Class<?>, Object>();

    public final int kind;

    public BridgeHost() {
        this(0);
    }

    public BridgeHost(int kind) {
        this.kind = kind;
    }

    /** A new service of the Retrofit that ApplicationApp set up. */
    public static <T> T create(Class<T> service) {
        return coordinator.clientHolder.retrofit.create(service);
    }

    /** The one service object for the interface, made on first use. */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        Object made = services.get(service);
        if (made == null) {
            made = create(service);
            Object earlier = services.putIfAbsent(service, made);
            if (earlier != null) {
                made = earlier;
            }
        }
        return (T) made;
    }
}
