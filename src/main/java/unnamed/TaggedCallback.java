/*
 * Streams an HTTP reply into a temp file beside its target in the cache folder. Only after the
 * whole body is written and both streams are closed is it renamed to the target path. A network
 * failure, a non-success status or a write error each reports failure once and returns before the
 * rename.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * HttpFileCache.downloadToPath's callback (kind 7): writes the reply to the "banner" cache folder
 * under name (".svga" added), through a temp file, then tells listener the path; any failure goes
 * to listener.onDownloadFailed.
 */
public final class TaggedCallback implements Callback {
    public final FeedbackCallback listener;
    public final int kind;
    public final Context context;
    public final String name;

    public TaggedCallback(FeedbackCallback listener, int kind, Context context, String name) {
        this.listener = listener;
        this.kind = kind;
        this.context = context;
        this.name = name;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onDownloadFailed();
    }

    @Override
    public void onResponse(Call call, Response response) {
        String dir = HttpFileCache.getCacheDirectory(context, "banner");
        String tempPath = dir + File.separator + "temp_" + name;
        // For example, name "gift" gives "<dir>/gift.svga", while "gift.svga" stays as it is.
        String targetPath = dir + File.separator + (name.endsWith(".svga") ? name : name + ".svga");
        // Removes whatever an earlier attempt left at the temp path before writing.
        HttpFileCache.deleteRecursively(tempPath);
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(tempPath)) {
            // The status check sits inside the try, so a failed reply still closes both streams
            // and goes to the failure branch.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            byte[] buffer = new byte[2048];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } catch (Exception e) {
            listener.onDownloadFailed();
            return;
        }
        // Reached only when the try completed without error.
        HttpFileCache.renameFile(tempPath, targetPath);
        listener.onDownloadSuccess(targetPath);
    }
}
