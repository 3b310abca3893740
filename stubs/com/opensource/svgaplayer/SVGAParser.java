// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer), not served: decodes a movie from the
// assets or a URL. A renderer is not rebuilt here: the stand-in decodes nothing and hands the callback an
// empty movie (no frames) on the main thread when the asset or URL is named, onError otherwise.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    // Counts the parses started; callers read it before a download.
    public static final AtomicInteger COUNTER = new AtomicInteger();
    public static final AtomicInteger counter = COUNTER;

    private static final SVGAParser shared = new SVGAParser(null);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public static SVGAParser shareParser() {
        return shared;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        deliver(name != null && !name.isEmpty(), callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        deliver(url != null, callback);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        boolean named = inputStream != null;
        if (named && closeInputStream) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        deliver(named, callback);
    }

    // A URL is fetched, any other name is read from the assets.
    public void download(String nameOrUrl, ParseCompletion callback) {
        if (nameOrUrl != null && nameOrUrl.startsWith("http")) {
            try {
                download(new URL(nameOrUrl), callback);
                return;
            } catch (MalformedURLException e) {
                deliver(false, callback);
                return;
            }
        }
        decodeFromAssets(nameOrUrl, callback);
    }

    public void download(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback);
    }

    public void decodeFromPath(String path, ParseCompletion callback) {
        deliver(path != null && new File(path).isFile(), callback);
    }

    // The form with flags that callers use for the default-argument call: the stream is closed.
    public static void decodeFromStream(SVGAParser parser, InputStream inputStream, String cacheKey, ParseCompletion callback, int flags) {
        parser.decodeFromInputStream(inputStream, cacheKey, callback, true);
    }

    // Hands the movie of the named asset to onLoaded; nothing is called when it fails.
    public void load(String name, Consumer<SVGAVideoEntity> onLoaded) {
        decodeFromAssets(name, new ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                onLoaded.accept(videoItem);
            }

            @Override
            public void onError() {
            }
        });
    }

    private static void deliver(boolean named, ParseCompletion callback) {
        COUNTER.incrementAndGet();
        if (callback == null) return;
        mainHandler.post(() -> {
            if (named) {
                callback.onComplete(new SVGAVideoEntity(0, 0, 15, 0));
            } else {
                callback.onError();
            }
        });
    }

    // The frame size a movie is decoded at (0: its own view box).
    public int targetWidth;
    public int targetHeight;

    // Reads the view box of an SVGA 2 movie (a zlib-deflated MovieEntity whose field 2, the params,
    // holds viewBoxWidth and viewBoxHeight as fields 1 and 2); null for another format.
    public static SvgaDimensions readDimensions(File file) throws IOException {
        byte[] raw = java.nio.file.Files.readAllBytes(file.toPath());
        java.util.zip.Inflater inflater = new java.util.zip.Inflater();
        inflater.setInput(raw);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(buffer, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            return null;
        } finally {
            inflater.end();
        }
        java.nio.ByteBuffer movie = java.nio.ByteBuffer.wrap(out.toByteArray()).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        while (movie.hasRemaining()) {
            long tag = readVarint(movie);
            if (tag == ((2 << 3) | 2)) {
                int end = (int) readVarint(movie) + movie.position();
                float width = 0f, height = 0f;
                while (movie.position() < end) {
                    long field = readVarint(movie);
                    if (field == ((1 << 3) | 5)) width = movie.getFloat();
                    else if (field == ((2 << 3) | 5)) height = movie.getFloat();
                    else skipField(movie, (int) (field & 7));
                }
                return new SvgaDimensions(width, height);
            }
            skipField(movie, (int) (tag & 7));
        }
        return null;
    }

    private static long readVarint(java.nio.ByteBuffer in) {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = in.get();
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) break;
        }
        return value;
    }

    private static void skipField(java.nio.ByteBuffer in, int wireType) {
        switch (wireType) {
            case 0: readVarint(in); break;
            case 1: in.position(in.position() + 8); break;
            case 2: in.position(in.position() + (int) readVarint(in)); break;
            case 5: in.position(in.position() + 4); break;
            default: in.position(in.limit());
        }
    }
}
