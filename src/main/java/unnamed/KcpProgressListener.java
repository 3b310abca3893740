package unnamed;

/** Told how far a KCP CDN transfer got: bytes (or attempts) done so far, and the total (0 while unknown). */
public interface KcpProgressListener {
    void report(long done, long total);
}
