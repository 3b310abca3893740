package unnamed;

import android.util.Base64;

import com.allevo.appframework.util.JniUtilsApple;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Static helpers of the app. encrypt is the API's request encryption (passwords are sent the same way), the reverse of
 * JniUtilsApple.decryptAes: AES/CBC/PKCS5 with the given key and IV, as Base64 without line breaks.
 */
public final class BitmapDecoder {

    public static String encrypt(String plainText, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(iv.getBytes()));
            return Base64.encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    /**
     * A password as the app sends it (sign-in, setting and confirming it): encrypted like the API's
     * requests, so it never travels or is stored in plain text.
     */
    public static String encryptPassword(String password) {
        return encrypt(password, JniUtilsApple.aesKeyApple(), JniUtilsApple.aesIvApple());
    }

    /**
     * The room uid a banner's skip uri names: the uri itself when it is a number, else its roomUid
     * (or uid) query parameter; 0 when it names none.
     */
    public static long parseRoomId(String uri) {
        String text = uri == null ? "" : uri.trim();
        if (!text.matches("\\d+")) {
            android.net.Uri parsed = android.net.Uri.parse(text);
            String value = parsed.isHierarchical() ? parsed.getQueryParameter("roomUid") : null;
            if (value == null && parsed.isHierarchical()) value = parsed.getQueryParameter("uid");
            text = value == null ? "" : value.trim();
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** An IM account's uid: the account read as a number, 0 when it is none. */
    public static long toUid(String account) {
        try {
            return Long.parseLong(account.trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }
}
