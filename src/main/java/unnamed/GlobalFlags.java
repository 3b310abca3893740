package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain text fetches for the game caches (a game's ver.json, a sound list): fetchText gives the
 * body of a successful GET, or null when the request fails or answers with an error status.
 */
public final class GlobalFlags {
    private static final OkHttpClient client = new OkHttpClient();

    private GlobalFlags() {
    }

    public static String fetchText(String url) {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            return response.isSuccessful() && body != null ? body.string() : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Set to keep downloads off the binary CDN (HTTP only); DownloadHelper reads it. */
    public static volatile boolean enabled;
}
