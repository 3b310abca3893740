package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey3 {
    /**
     * Fixed UTF-8, so string bytes fed to digests don't depend on the platform default.
     */
    Charset CHARSET = Charset.forName("UTF-8");

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();

    void updateDiskCacheKey(MessageDigest messageDigest);
}
