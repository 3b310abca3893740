/*
 * During class initialization, builds one Registry whose context and host fields are kotlin.Lazy
 * wrappers, then exposes it as INSTANCE. It also builds three static lazies from ServiceFactory
 * indices 4, 5 and 6.
 */
package unnamed;

public final class Registry {
    /** The lazy API client (context) and the lazy service container (host). */
    public Object context;
    public Object host;
    public static final Registry INSTANCE;
    public static final kotlin.Lazy lazyFirst;
    public static final kotlin.Lazy lazySecond;
    public static final kotlin.Lazy lazyThird;
    static {
        Registry EType;
        // Both factories receive the instance before INSTANCE is assigned. Each runs only on the
        // first read of its value, with synchronized initialization by default.
        EType = new Registry();
        EType.context = kotlin.LazyKt.lazy(new ProviderFactory(EType));
        EType.host = kotlin.LazyKt.lazy(new EnteryLazyFactory(EType, 14));
        INSTANCE = EType;
        lazyFirst = kotlin.LazyKt.lazy(new ServiceFactory(4));
        lazySecond = kotlin.LazyKt.lazy(new ServiceFactory(5));
        lazyThird = kotlin.LazyKt.lazy(new ServiceFactory(6));

    }

}
