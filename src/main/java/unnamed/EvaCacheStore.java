package unnamed;

import android.content.Context;

import com.dorranix.live.utils.EvaCache;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Where the EVA animation cache keeps its entries (EvaCacheDownloader, VideoCacheUtils): under
 * the app's cache directory in "eva/", one entry per URL key (the MD5 of the URL, 32 lower-case
 * hex characters): the downloaded file "key.mp4", or the directory "key" that a zip download is
 * unpacked into. Until init has a context the directory is "/", which the callers treat as no
 * cache.
 */
public final class EvaCacheStore {
    public static EvaCache.TypeOlive cacheType = EvaCache.TypeOlive.DEFAULT_Olive;
    public static String cacheDirPath = "/";

    private EvaCacheStore() {
    }

    public static void init(Context context, EvaCache.TypeOlive type) {
        if (context == null) {
            return;
        }
        File dir = new File(context.getCacheDir(), "eva");
        dir.mkdirs();
        cacheDirPath = dir.getAbsolutePath() + File.separator;
        cacheType = type;
    }

    public static String getCacheDirPath() {
        return cacheDirPath;
    }

    /** The cache key of url: the MD5 of its text as 32 lower-case hex characters. */
    public static String urlKey(URL url) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(url.toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(32);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }

    /** The directory a zipped entry of key is unpacked into. */
    public static File cacheFileFor(String key) {
        return new File(cacheDirPath, key);
    }

    /** The downloaded file of key as it came (a video). */
    public static File rawFileFor(String key) {
        return new File(cacheDirPath, key + ".mp4");
    }

    /** An unpacked entry is usable once its directory holds at least one file. */
    public static boolean isValidCache(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return false;
        }
        for (File file : files) {
            if (file.isFile()) {
                return true;
            }
        }
        return false;
    }
}
