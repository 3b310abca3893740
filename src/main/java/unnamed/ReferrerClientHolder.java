package unnamed;

/**
 * Mutable holder; client stays null until assigned. The network module keeps its Retrofit here.
 */
public final class ReferrerClientHolder {
    public okhttp3.OkHttpClient client;
    public retrofit2.Retrofit retrofit;
}
