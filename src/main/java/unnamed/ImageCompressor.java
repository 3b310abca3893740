/*
 * A single worker thread is shared by every instance, so compressions from all callers run one at
 * a time in launch order. Callers build with with, set limits on options, then call launch.
 * compress runs on the worker, and its file or exception is posted back through a main-looper
 * Handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compresses one picked picture before it is uploaded: scaled down to fit the options' width and
 * height, then saved as JPEG at the highest quality that keeps it under the options' size. Set the
 * limits on options, then launch; the result (a new file in the app's cache) or the failure comes
 * back on the main thread.
 */
public final class ImageCompressor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final Context context;
    public final File source;
    public final CompressOptions options = new CompressOptions();

    private ImageCompressor(Context context, File source) {
        // The application context is kept so that a queued job holds no screen.
        this.context = context.getApplicationContext();
        this.source = source;
    }

    public static ImageCompressor with(Context context, File source) {
        return new ImageCompressor(context, source);
    }

    public void launch(CompressListener callback) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                File result = compress();
                main.post(() -> callback.onFileReady(result));
            } catch (IOException | RuntimeException e) {
                main.post(() -> callback.onError(e));
            }
        });
    }

    /** Only the compressed file is handed on; a failure is dropped. */
    public void launch(Function1<? super File, Unit> onFileReady) {
        launch(new CompressListener() {
            @Override
            public void onError(Throwable th) {
            }

            @Override
            public void onFileReady(File file) {
                onFileReady.invoke(file);
            }
        });
    }

    File compress() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        // The first decode reads only the size, and an unreadable file leaves that size
        // non-positive.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not a picture: " + source);
        }
        float scale = scale(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        // Doubles the sample size while one more halving still stays at or above the target, so
        // the decoded bitmap is never smaller than it. Example: 4000x3000 with limits 1280x1280
        // gives scale 0.32 and a 1280x960 target. Size 2 gives 2000x1500 and size 4 only 1000
        // wide, so 2 is kept and the scaling step below makes it exact.
        while (bounds.outWidth / (decode.inSampleSize * 2) >= bounds.outWidth * scale
                && bounds.outHeight / (decode.inSampleSize * 2) >= bounds.outHeight * scale) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), decode);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        // At least one pixel per side, since createScaledBitmap rejects a size of 0.
        int width = Math.max(1, Math.round(bounds.outWidth * scale));
        int height = Math.max(1, Math.round(bounds.outHeight * scale));
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        long maxBytes = options.maxSize * 1024L;
        // maxSize is in kilobytes, and 0 or less means no limit. Quality falls from 90 in steps of
        // 10 and stops at 10 even if the result is still too big. For 200 (204800 bytes), 300 KB
        // at 90 and 220 KB at 80 lead to 180 KB at 70, which is kept.
        while (maxBytes > 0 && out.size() > maxBytes && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // IMG_1.png becomes <millis>_IMG_1.jpg. Only the last extension is cut, and a name with no
        // dot stays whole.
        File result = new File(dir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (FileOutputStream file = new FileOutputStream(result)) {
            out.writeTo(file);
        }
        return result;
    }

    /** How much both sides shrink (at most 1) so the long side and the short side fit the limits. */
    private float scale(int width, int height) {
        // Limits are matched by length, not by axis, so orientation does not matter, and a limit
        // of 0 or less is ignored. Example: 1080x1920 with maxWidth 720 and maxHeight 1280 gives
        // min(1, 1280/1920, 720/1080), about 0.667.
        int longLimit = Math.max(options.maxWidth, options.maxHeight);
        int shortLimit = Math.min(options.maxWidth, options.maxHeight);
        float scale = 1f;
        if (longLimit > 0) {
            scale = Math.min(scale, longLimit / (float) Math.max(width, height));
        }
        if (shortLimit > 0) {
            scale = Math.min(scale, shortLimit / (float) Math.min(width, height));
        }
        return scale;
    }
}
