package unnamed;

import java.util.Locale;

/**
 * What a media URL points at, by its file extension (the query is ignored): 0 a picture, 1 a
 * video, 2 an SVGA animation. The profile keeps only the pictures of a user's photo list.
 */
public final class UrlTypeUtils {
    private UrlTypeUtils() {
    }

    public static int getUrlType(String url) {
        if (url == null) {
            return 0;
        }
        String path = url.split("\\?")[0].toLowerCase(Locale.ROOT);
        if (path.endsWith(".mp4") || path.endsWith(".webm") || path.endsWith(".3gp") || path.endsWith(".mov") || path.endsWith(".m3u8")) {
            return 1;
        }
        if (path.endsWith(".svga")) {
            return 2;
        }
        return 0;
    }
}
