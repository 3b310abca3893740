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

    /** Why the last unzip failed: true when the disk ran out of space. */
    public static volatile boolean outOfSpace;
    /** The last unzip failure: 1 zip missing or unreadable, 2 not a valid zip, 3 an entry outside the target, 4 a write failed. */
    public static volatile int failureType;
    public static volatile String lastError;

    /**
     * Unpacks the zip at zipPath into destDir (made if missing). With overwrite, files already
     * there are replaced. On failure returns false and leaves the reason in failureType,
     * outOfSpace and lastError.
     */
    public static boolean unzip(String zipPath, String destDir, boolean overwrite) {
        outOfSpace = false;
        failureType = 0;
        lastError = null;
        java.io.File zipFile = new java.io.File(zipPath);
        if (!zipFile.canRead()) {
            failureType = 1;
            lastError = "cannot read " + zipPath;
            return false;
        }
        java.io.File dest = new java.io.File(destDir);
        byte[] buffer = new byte[64 * 1024];
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.BufferedInputStream(new java.io.FileInputStream(zipFile)))) {
            String root = dest.getCanonicalPath() + java.io.File.separator;
            java.util.zip.ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                java.io.File out = new java.io.File(dest, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    failureType = 3;
                    lastError = "entry outside target: " + entry.getName();
                    return false;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                if (out.exists() && !overwrite) {
                    continue;
                }
                java.io.File parent = out.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (java.io.OutputStream os = new java.io.FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                } catch (java.io.IOException e) {
                    failureType = 4;
                    lastError = e.getMessage();
                    outOfSpace = lastError != null && (lastError.contains("ENOSPC") || lastError.contains("No space"));
                    return false;
                }
            }
            return true;
        } catch (java.util.zip.ZipException e) {
            failureType = 2;
            lastError = e.getMessage();
            return false;
        } catch (java.io.IOException e) {
            failureType = 1;
            lastError = e.getMessage();
            return false;
        }
    }
}
