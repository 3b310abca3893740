package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * Small static helpers that several unrelated callers share. buildSign makes the "sn" request
 * header of OkHttpManagerCherry.getSignHeader.
 */
public final class ReaderUtils {

    private ReaderUtils() {
    }

    /**
     * Signs the request parameters: the pairs in the map's own (sorted) order as "k=v" joined by
     * "&", then "&key=" and the secret, hashed with MD5 and written as lower-case hex.
     */
    public static String buildSign(Map<String, String> params, String secret) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue()).append('&');
        }
        text.append("key=").append(secret);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
