/*
 * Fetches an animation resource by URL and stores it in a file cache in one of two forms: a ZIP
 * payload is extracted into a cache directory, and anything else is saved whole as a raw file.
 * requestCache picks a path on the four-thread downloadExecutor, queuing a DispatchTask for an
 * entry already usable on disk or a TaskRunnable carrying the URL otherwise. downloadToCache does
 * the network read, cacheStream and unzipToCache the disk work, and lookupCache resolves an entry
 * already on disk. Writes go to a temp file or directory beside the target and are renamed into
 * place, and checkCancelled runs between steps so a set flag aborts with InterruptedIOException.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import android.content.Context;

import com.dorranix.live.utils.EvaCache;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.PushbackInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class EvaCacheDownloader {

    public static final AtomicInteger activeCount = new AtomicInteger(0);

    public static final ThreadPoolExecutor downloadExecutor;

    static {
        // Constructing with a null context leaves that instance's appContext null and passes null
        // into EvaCacheStore.init with FILE_Olive, before the pool below exists.
        new EvaCacheDownloader(null);
        // Four core and four maximum threads over an unbounded queue: at most four tasks run at
        // once, and further tasks wait in the queue rather than being rejected.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(4, 4, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new PoolThreadFactory(1));
        // Lets even core threads exit after 30 seconds idle, so an idle pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        downloadExecutor = threadPoolExecutor;
    }

    public final Context appContext;

    public EvaCacheDownloader(Context context) {
        // Only the application context is kept; a null context stays null and makes requestCache
        // return without doing anything.
        this.appContext = context != null ? context.getApplicationContext() : null;
        EvaCache.TypeOlive cacheType = EvaCacheStore.cacheType;
        // Each construction re-initialises the store with FILE_Olive, the type cacheStream needs
        // to save non-ZIP payloads.
        EvaCacheStore.init(context, EvaCache.TypeOlive.FILE_Olive);
    }

    public static AnimResource downloadToCache(URL url, String str, BooleanGetter booleanGetter) throws IOException {
        checkCancelled(booleanGetter);
        URLConnection urlConnectionOpenConnection = url.openConnection();
        // Only HTTP(S) connections are handled; a file: URL, for example, yields another
        // URLConnection type, and the method logs and returns null without reading.
        HttpURLConnection httpURLConnection = urlConnectionOpenConnection instanceof HttpURLConnection ? (HttpURLConnection) urlConnectionOpenConnection : null;
        if (httpURLConnection == null) {
            Logger3.warn("Unsupported connection type");
            return null;
        }
        AnimResource animResourceCacheStream;
        try {
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(30000);
            httpURLConnection.setRequestMethod("GET");
            // Asks the server not to keep the connection alive, in line with the disconnect on
            // every exit below.
            httpURLConnection.setRequestProperty("Connection", "close");
            httpURLConnection.connect();
            int responseCode = httpURLConnection.getResponseCode();
            // Any status outside 200–299 fails before the body is read; a 404, for example,
            // becomes IOException("HTTP 404").
            if (200 > responseCode || responseCode >= 300) {
                throw new IOException("HTTP " + responseCode);
            }
            InputStream inputStream = httpURLConnection.getInputStream();
            try {
                animResourceCacheStream = cacheStream(inputStream, str, booleanGetter);
            } catch (Throwable th) {
                // Closes the stream while keeping th as the primary exception; the outer catch
                // then disconnects and rethrows it.
                CloseableKt.closeFinally(inputStream, th);
                throw th;
            }
            inputStream.close();
        } catch (Throwable th) {
            httpURLConnection.disconnect();
            throw th;
        }
        httpURLConnection.disconnect();
        return animResourceCacheStream;
    }

    public static AnimResource cacheStream(InputStream inputStream, String str, BooleanGetter booleanGetter) throws IOException {
        File fileCacheFileFor;
        checkCancelled(booleanGetter);
        // Four bytes of pushback is exactly what isZipHeader unreads; a smaller buffer would make
        // its unread fail.
        PushbackInputStream pushbackInputStream = new PushbackInputStream(inputStream, 4);
        if (isZipHeader(pushbackInputStream)) {
            // The shared lock serialises extraction: a second caller for the same key waits,
            // rechecks cancellation, and skips unzipping if the first has already produced a valid
            // cache.
            synchronized (CommonUtils.lock) {
                checkCancelled(booleanGetter);
                fileCacheFileFor = EvaCacheStore.cacheFileFor(str);
                if (!EvaCacheStore.isValidCache(fileCacheFileFor)) {
                    unzipToCache(pushbackInputStream, fileCacheFileFor, booleanGetter);
                }
            }
        } else {
            // Raw payloads need the FILE cache type; under DEFAULT_Olive the method returns null
            // and writes nothing.
            if (EvaCacheStore.cacheType == EvaCache.TypeOlive.DEFAULT_Olive) {
                Logger3.warn("MP4 requires FILE cache");
                return null;
            }
            File fileRawFileFor = EvaCacheStore.rawFileFor(str);
            // The temp file sits in the raw file's own directory, so the later renameTo stays
            // within one directory.
            File fileCreateTempFile = File.createTempFile("eva_", ".tmp", fileRawFileFor.getParentFile());
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(fileCreateTempFile);
                try {
                    byte[] bArr = new byte[8192];
                    while (true) {
                        checkCancelled(booleanGetter);
                        int i = pushbackInputStream.read(bArr);
                        if (i == -1) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, i);
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
                // This last check means a cancelled download never replaces the raw file.
                checkCancelled(booleanGetter);
                // A false result from renameTo aborts with an IOException naming the key, and the
                // finally block still removes the temp file.
                if (!fileCreateTempFile.renameTo(fileRawFileFor)) {
                    throw new IOException("Cannot publish MP4 cache: ".concat(str));
                }
                fileCacheFileFor = fileRawFileFor;
            } finally {
                // After a successful rename the temp path no longer exists, so this delete only
                // cleans up after a failure or cancellation.
                fileCreateTempFile.delete();
            }
        }
        // file is the extracted directory for a ZIP payload and the raw file otherwise.
        AnimResource animResource = new AnimResource();
        animResource.file = fileCacheFileFor;
        return animResource;
    }

    // Extracts into a temporary directory first and only then moves it over the target.
    public static void unzipToCache(PushbackInputStream pushbackInputStream, File file, BooleanGetter booleanGetter) throws IOException {
        // createTempFile reserves a unique name; deleting that file and making a directory under
        // the same name gives a private extraction directory.
        File fileCreateTempFile = File.createTempFile("eva_", ".tmp", file.getParentFile());
        try {
            if (!fileCreateTempFile.delete() || !fileCreateTempFile.mkdir()) {
                throw new IOException("Cannot create EVA temp directory");
            }
            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new EvaInputStream(pushbackInputStream)));
            try {
                while (true) {
                    checkCancelled(booleanGetter);
                    ZipEntry nextEntry = zipInputStream.getNextEntry();
                    if (nextEntry == null) {
                        break;
                    }
                    // Directory entries are skipped; their paths are created by mkdirs when a file
                    // inside them is written.
                    if (!nextEntry.isDirectory()) {
                        String name = nextEntry.getName();
                        // Entries with absolute names are skipped without being extracted.
                        if (StringsKt.startsWith(name, '/', false)) {
                            continue;
                        }
                        File file2 = new File(fileCreateTempFile, nextEntry.getName());
                        // The appended separator makes the prefix test exact: with temp dir
                        // /c/eva_1.tmp, an entry "../eva_1.tmpX/a" resolves to /c/eva_1.tmpX/a,
                        // which lacks the prefix /c/eva_1.tmp/ and is skipped, as is any other
                        // "../" escape.
                        String canonicalPath = new File(fileCreateTempFile.getAbsolutePath()).getCanonicalPath() + File.separator;
                        String canonicalPath2 = file2.getCanonicalPath();
                        if (!StringsKt.startsWith(canonicalPath2, canonicalPath, false)) {
                            Logger3.warn("Found Zip Path Traversal Vulnerability with ".concat(canonicalPath));
                            continue;
                        }
                        file2.getParentFile().mkdirs();
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        try {
                            byte[] bArr = new byte[8192];
                            while (true) {
                                checkCancelled(booleanGetter);
                                int i = zipInputStream.read(bArr);
                                if (i == -1) {
                                    break;
                                }
                                fileOutputStream.write(bArr, 0, i);
                            }
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                        zipInputStream.closeEntry();
                    }
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(zipInputStream, th);
                throw th;
            }
            zipInputStream.close();
            // The extracted tree must pass the same validity test that requestCache and
            // lookupCache apply, or nothing is published.
            if (!EvaCacheStore.isValidCache(fileCreateTempFile)) {
                throw new IOException("Missing EVA metadata");
            }
            checkCancelled(booleanGetter);
            // Any existing target is removed before the rename; if that removal fails, an
            // IOException is thrown and the finally block discards the new tree.
            if (file.exists() && !FilesKt.deleteRecursively(file)) {
                throw new IOException("Cannot replace incomplete EVA cache");
            }
            if (!fileCreateTempFile.renameTo(file)) {
                throw new IOException("Cannot publish EVA cache");
            }
        } finally {
            // On success the temp directory has already been renamed away, so this only clears
            // partial output after a failure or cancellation.
            FilesKt.deleteRecursively(fileCreateTempFile);
        }
    }

    // Peeks the first four bytes and checks for the ZIP signature "PK\3\4".
    public static boolean isZipHeader(PushbackInputStream pushbackInputStream) throws IOException {
        byte[] bArr = new byte[4];
        for (int i = 0; i < 4; i++) {
            int i2 = pushbackInputStream.read();
            // Fewer than four bytes ends in EOFException, for example on an empty response or a
            // 3-byte raw file.
            if (i2 == -1) {
                throw new EOFException("Incomplete EVA/MP4 header");
            }
            bArr[i] = (byte) i2;
        }
        // Unreading restores the bytes, so callers copy or unzip the stream from its first byte.
        pushbackInputStream.unread(bArr);
        return bArr[0] == 80 && bArr[1] == 75 && bArr[2] == 3 && bArr[3] == 4;
    }

    public static void checkCancelled(BooleanGetter booleanGetter) throws InterruptedIOException {
        // InterruptedIOException is an IOException, so it goes through the same cleanup as any I/O
        // failure before reaching the caller.
        if (((Boolean) booleanGetter.invoke()).booleanValue()) {
            throw new InterruptedIOException("EVA download cancelled");
        }
    }

    public final void requestCache(final URL url, IndicatorListener2 indicatorListener2) throws NoSuchAlgorithmException {
        if (this.appContext == null) {
            return;
        }
        final String strUrlKey = EvaCacheStore.urlKey(url);
        // A valid extracted directory is handed to a DispatchTask on the pool instead of being
        // downloaded again.
        if (EvaCacheStore.isValidCache(EvaCacheStore.cacheFileFor(strUrlKey))) {
            downloadExecutor.execute(new DispatchTask(this, strUrlKey, indicatorListener2));
            return;
        }
        File fileRawFileFor = EvaCacheStore.rawFileFor(strUrlKey);
        // Downloads when raw files can't be used (DEFAULT_Olive) or the raw file is missing or
        // shorter than the 4-byte header; a 3-byte file is fetched again, while a 5-byte one goes
        // to DispatchTask.
        if (EvaCacheStore.cacheType == EvaCache.TypeOlive.DEFAULT_Olive || !fileRawFileFor.isFile() || fileRawFileFor.length() < 4) {
            // A fresh flag, false at creation, goes only to the queued task; this method keeps no
            // reference to it.
            final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            downloadExecutor.execute(new TaskRunnable(atomicBoolean, this, url, strUrlKey, indicatorListener2));
        } else {
            downloadExecutor.execute(new DispatchTask(this, strUrlKey, indicatorListener2));
        }
    }

    public static AnimResource lookupCache(String str) {
        try {
            File fileCacheFileFor = EvaCacheStore.cacheFileFor(str);
            if (EvaCacheStore.isValidCache(fileCacheFileFor)) {
                AnimResource animResource = new AnimResource();
                animResource.file = fileCacheFileFor;
                return animResource;
            }
            File fileRawFileFor = EvaCacheStore.rawFileFor(str);
            // A missing raw file raises FileNotFoundException here, which is rethrown through
            // sneakyThrow.
            FileInputStream fileInputStream = new FileInputStream(fileRawFileFor);
            boolean isZip;
            AnimResource animResourceCacheStream = null;
            try {
                PushbackInputStream pushbackInputStream = new PushbackInputStream(fileInputStream, 4);
                isZip = isZipHeader(pushbackInputStream);
                if (isZip) {
                    // A raw file holding a ZIP is extracted into the cache directory now, using a
                    // BooleanGetter over a new AtomicBoolean(false) that no other code holds.
                    animResourceCacheStream = cacheStream(pushbackInputStream, str, new BooleanGetter(new AtomicBoolean(false), 0));
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileInputStream, th);
                throw th;
            }
            fileInputStream.close();
            // A non-ZIP raw file is returned as it is.
            if (isZip) {
                return animResourceCacheStream;
            }
            AnimResource animResource2 = new AnimResource();
            animResource2.file = fileRawFileFor;
            return animResource2;
        } catch (Throwable e) {
            // Rethrows any failure unchanged, checked or not, even though the method declares no
            // exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }
}
