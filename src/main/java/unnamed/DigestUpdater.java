package unnamed;

import java.security.MessageDigest;

/**
 * An interface for updating a digest with key bytes and a value.
 */
public interface DigestUpdater {

    /**
     * Updates the given {@link MessageDigest} with the given key bytes and value.
     *
     * @param keyBytes      The key bytes.
     * @param value         The value to update the digest with.
     * @param messageDigest The digest to update.
     */
    void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
