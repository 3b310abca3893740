/*
 * Produces OkHttpDataFetcher instances that all share one Call.Factory. The factory is either
 * passed in or, for the no-argument constructor, a lazily created OkHttpClient shared across the
 * process.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Builds fetchers that run their requests through a Call.Factory.
 */
public final class OkHttpFetcherFactory implements DataFetcherFactory {
    public final Call.Factory callFactory;
    //提供的OKHttpClient是全局单例的
    public static volatile OkHttpClient internalCallFactory;

    private static Call.Factory getOkHttpClient() {
        // Double-checked locking: the volatile field makes the published client visible to other
        // threads, and the inner check stops two threads that both saw null from each creating a
        // client.
        if (internalCallFactory == null) {
            synchronized (OkHttpFetcherFactory.class) {
                if (internalCallFactory == null) {
                    internalCallFactory = new OkHttpClient();
                }
            }
        }
        return internalCallFactory;
    }

    /**
     * Constructor for a new OkHttpFetcherFactory.
     *
     */
    public OkHttpFetcherFactory() {
        this(getOkHttpClient());
    }

    public OkHttpFetcherFactory(Call.Factory client) {
        this.callFactory = client;
    }

    @Override
    public final DataFetcher build(FetcherContext multiFactory) {
        return new OkHttpDataFetcher(callFactory);
    }

    @Override
    public final void teardown() {
        // Nothing to release.
    }
}
