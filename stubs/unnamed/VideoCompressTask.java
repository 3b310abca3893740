// Stand-in for the VideoCompress library's compression task (VideoCompress.VideoCompressTask), which no registry
// serves: this machine has no video transcoder, so the "compressed" video is a plain copy of the source file. The
// listener hears start, progress and the outcome on the main thread, as from the real task.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class VideoCompressTask {
    /** What the caller hears about one compression. */
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public CompressListener listener;
    /** The quality asked for (the real task's low, medium or high); a copy keeps the source's. */
    public int mode;

    /** paths[0] is the source video, paths[1] the file to write. */
    public void execute(String... paths) {
        Handler main = new Handler(Looper.getMainLooper());
        CompressListener target = listener;
        if (target != null) {
            target.onStart();
        }
        new Thread(() -> {
            boolean done;
            try (InputStream in = new FileInputStream(paths[0]); OutputStream out = new FileOutputStream(paths[1])) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                done = true;
            } catch (IOException e) {
                done = false;
            }
            boolean succeeded = done;
            main.post(() -> {
                if (target == null) {
                    return;
                }
                if (succeeded) {
                    target.onProgress(100f);
                    target.onSuccess();
                } else {
                    target.onFail();
                }
            });
        }, "VideoCompressTask").start();
    }
}
