/*
 * Downloads a URL to a local file, preferring plain HTTP with resumable partial content and
 * falling back to a CDN binary transport over TCP, UDP or a race of both. Progress is kept in a
 * temp file plus a properties checkpoint in the cache directory, keyed by the MD5 of the file
 * name, so an interrupted download can resume on the next call. Cancellation is shared through a
 * CloseableRegistry whose closed flag is polled between steps; each HTTP call is registered with
 * it while in flight and unregistered in a finally block. I/O failures seen after the registry
 * closes are turned into Abort, which the entry point reports as a cancellation rather than a
 * download error.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.quantumnexus.sdk.models.TransportType;
import net.quantumnexus.sdk.utils.QNCdnEndpoints;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Holds only static members, so it serves as a namespace for the download routines and is never
 * instantiated for its own state.
 */
public abstract class DownloadHelper {
    private static final int HTTP_OK = 200;
    private static final int HTTP_PARTIAL_CONTENT = 206;
    private static final int BUFFER_SIZE_64K = 64 * 1024;
    /**
     * Smaller buffer used only to read and discard bytes when a server ignores the Range header.
     */
    private static final int SKIP_BUFFER_SIZE = 8192;
    /**
     * Two MiB between byte-triggered checkpoints; with the 64 KiB buffer that is at least 32 full
     * reads before the progress file is rewritten.
     */
    private static final long CHECKPOINT_THRESHOLD = 2 * 1024 * 1024;

    /**
     * A null registry means the download can never be cancelled, so every cancellation check
     * passes.
     */
    public static boolean isCancelled(CloseableRegistry registry) {
        return registry != null && registry.closed;
    }

    /** HTTP 探测内容总长度（HEAD 请求）。 */
    public static long fetchContentLength(String url, DownloadInfo existingInfo, File tempFile, CloseableRegistry registry) throws IOException, Abort {
        // Skips the HEAD round trip when a checkpoint with a known total exists and the temp file
        // length equals its downloaded count. For example, totalSize 5000 with downloaded 1200 and
        // a 1200-byte temp file returns 5000 at once.
        if (existingInfo != null && existingInfo.totalSize > 0 && tempFile.exists() && tempFile.length() == existingInfo.downloaded) {
            Logger2.info("[缓存耗时] HEAD 跳过(断点信息一致), url=" + url + ", totalSize=" + existingInfo.totalSize + ", downloaded=" + existingInfo.downloaded);
            return existingInfo.totalSize;
        }
        throwIfCancelled(registry);
        long start = System.currentTimeMillis();
        Logger2.info("[缓存耗时] 开始 HEAD: " + url);
        Request request = new Request.Builder().url(url).method("HEAD", null).build();
        Call call = HttpHelper.getDispatcherClient().newCall(request);
        TrackedCall tracked = null;
        // Without a registry the call is not tracked, and releaseCall later does nothing.
        if (registry != null) {
            tracked = new TrackedCall(call);
            registry.register(tracked);
        }
        try {
            try (Response response = call.execute()) {
                throwIfCancelled(registry);
                if (!response.isSuccessful()) {
                    throw new IOException("HEAD failed: HTTP " + response.code());
                }
                // A HEAD response may report no length, in which case -1 is returned and the
                // caller keeps or creates its checkpoint with that value.
                long totalSize = getContentLength(response);
                long elapsed = System.currentTimeMillis() - start;
                Logger2.info("[缓存耗时] HEAD 完成, 耗时 " + elapsed + "ms, url=" + url + ", http=" + response.code() + ", contentLength=" + totalSize);
                return totalSize;
            } catch (IOException e) {
                // An I/O failure after the registry has closed is reported as Abort rather than as
                // the raw IOException.
                throwIfCancelled(registry);
                throw e;
            }
        } finally {
            // Runs on every exit path, including the early Abort, so the registry never keeps a
            // finished call.
            releaseCall(registry, tracked);
        }
    }

    public static void releaseCall(CloseableRegistry registry, TrackedCall tracked) {
        if (registry != null && tracked != null) {
            registry.unregister(tracked);
        }
    }

    public static void throwIfCancelled(CloseableRegistry registry) throws Abort {
        if (isCancelled(registry)) {
            // Every cancellation uses the same Abort(0), which catch blocks further up treat
            // uniformly.
            throw new Abort(0);
        }
    }

    /**
     * 解析总长度：
     * 1) Content-Range: bytes start-end/total
     * 2) ResponseBody.contentLength()
     * 3) Content-Length
     */
    public static long resolveTotalLength(Response response, long resumeFrom) {
        String contentRange = response.header("Content-Range");
        if (contentRange != null && !contentRange.isEmpty()) {
            // The total is taken after the last slash, so "bytes 100-199/1000" yields 1000
            // regardless of the range in front.
            int slash = contentRange.lastIndexOf('/');
            if (slash >= 0 && slash + 1 < contentRange.length()) {
                String totalPart = contentRange.substring(slash + 1).trim();
                // An unknown total written as "*" falls through to the body length.
                if (!"*".equals(totalPart)) {
                    try {
                        long total = Long.parseLong(totalPart);
                        if (total > 0) return total;
                    } catch (NumberFormatException ignored) {}
                }
            }
        }
        ResponseBody body = response.body();
        if (body != null) {
            long bodyLen = body.contentLength();
            // The body length covers only the bytes still to come, so the resume offset is added:
            // 300 bytes already on disk plus a 700-byte body gives 1000.
            if (bodyLen >= 0) return resumeFrom + bodyLen;
        }
        long fromHeader = getContentLength(response);
        if (fromHeader > 0) return resumeFrom + fromHeader;
        // -1 means the total is unknown; callers then leave totalSize unchanged and skip
        // checkpointing.
        return -1L;
    }

    /**
     * Streams the response into tempFile from its current length, updating info as bytes arrive,
     * then moves the finished file to info.savePath and calls onComplete. The retry flag allows
     * exactly one restart from zero when the server's answer to a resume request cannot be used.
     */
    public static void downloadToFile(String url, File tempFile, DownloadInfo info, File infoFile,
                                      DownloadCallback callback, CloseableRegistry registry, boolean retry) throws IOException, Abort {
        throwIfCancelled(registry);

        // The temp file length, not the checkpoint, decides the resume offset.
        long downloadedBytes = tempFile.exists() ? tempFile.length() : 0L;

        Request.Builder builder = new Request.Builder().url(url);
        if (downloadedBytes > 0) {
            // With existing data only the remainder is requested, starting at the current temp
            // length.
            builder.header("Range", MiscUtils.concatLong(downloadedBytes, "bytes=", "-"));
        }

        OkHttpClient httpClient = HttpHelper.getDispatcherClient();
        Call call = httpClient.newCall(builder.build());
        TrackedCall tracked = null;
        if (registry != null) {
            tracked = new TrackedCall(call);
            registry.register(tracked);
        }
        Response response = null;
        try {
            try {
                response = call.execute();
            } catch (IOException e) {
                throwIfCancelled(registry);
                throw e;
            }
            throwIfCancelled(registry);
            // Any non-2xx code becomes an IOException, which download treats as an HTTP failure
            // and may follow with the CDN fallback.
            if (!response.isSuccessful()) {
                throw new IOException("Download failed: HTTP " + response.code());
            }

            int responseCode = response.code();
            boolean rangeIgnored = false;
            if (downloadedBytes > 0) {
                // A 206 confirms the server honoured the range, so writing continues at the
                // existing offset.
                if (responseCode == HTTP_PARTIAL_CONTENT) {
                    info.downloaded = downloadedBytes;
                } else if (responseCode == HTTP_OK) {
                    long fullTotal = resolveTotalLength(response, 0L);
                    // A full 200 body is only usable if it is longer than what is already on disk.
                    // For example, 1000 bytes on disk against a total of 800, or an unknown total,
                    // discards the temp file and restarts.
                    if (fullTotal <= 0 || downloadedBytes >= fullTotal) {
                        tempFile.delete();
                        info.downloaded = 0L;
                        if (retry) {
                            // The nested call passes retry=false, so a second unusable answer ends
                            // without another attempt and without calling onComplete or onError.
                            downloadToFile(url, tempFile, info, infoFile, callback, registry, false);
                        }
                        return;
                    }
                    info.downloaded = downloadedBytes;
                    info.totalSize = fullTotal;
                    Logger2.info("CDN returned 200 for Range, skip " + downloadedBytes + " bytes: " + url);
                    // The server sent the whole file, so the first downloadedBytes bytes of the
                    // body must be read and dropped before writing resumes.
                    rangeIgnored = true;
                } else {
                    tempFile.delete();
                    info.downloaded = 0L;
                    if (retry) {
                        downloadToFile(url, tempFile, info, infoFile, callback, registry, false);
                    }
                    return;
                }
            } else {
                info.downloaded = 0L;
            }

            // When the range was ignored the body already holds the whole file, so no offset is
            // added to its length.
            long totalLength = resolveTotalLength(response, rangeIgnored ? 0L : downloadedBytes);
            if (totalLength > 0) {
                info.totalSize = totalLength;
            }

            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("Empty response body");
            }
            try {
                try (RandomAccessFile raf = new RandomAccessFile(tempFile, "rw");
                     InputStream input = body.byteStream()) {
                    // Writing resumes at the saved progress, overwriting anything in the file
                    // after that point.
                    raf.seek(info.downloaded);
                    // The file is never extended past the bytes already written, so its length
                    // always matches the saved progress. A file that is already longer is never
                    // truncated.
                    if (info.totalSize > 0 && info.downloaded > raf.length()) {
                        raf.setLength(info.downloaded);
                    }

                    if (rangeIgnored) {
                        // 服务端忽略 Range 时，丢弃已下载部分对应的字节
                        byte[] skipBuffer = new byte[SKIP_BUFFER_SIZE];
                        long toSkip = downloadedBytes;
                        while (toSkip > 0) {
                            throwIfCancelled(registry);
                            int skipRead;
                            try {
                                // Each read asks for at most the bytes still to skip, so no byte
                                // past the resume point is consumed here.
                                skipRead = input.read(skipBuffer, 0, (int) Math.min(skipBuffer.length, toSkip));
                            } catch (IOException e) {
                                throwIfCancelled(registry);
                                throw e;
                            }
                            if (skipRead < 0) {
                                Logger2.warn(MiscUtils.concatLong(
                                        downloadedBytes,
                                        "Unexpected end of stream while skipping ",
                                        " bytes"
                                ));
                                // A body shorter than the skip length stops skipping; the main
                                // loop then sees end of stream at once.
                                break;
                            }
                            toSkip -= skipRead;
                        }
                    }

                    byte[] buffer = new byte[BUFFER_SIZE_64K];
                    int read;
                    // Starting at zero makes the first chunk always report progress.
                    long lastProgressTime = 0;
                    long lastCheckpointBytes = 0;
                    long lastCheckpointTime = System.currentTimeMillis();

                    while (true) {
                        try {
                            read = input.read(buffer);
                        } catch (IOException e) {
                            throwIfCancelled(registry);
                            throw e;
                        }
                        long now;
                        // End of stream exits before the cancellation check, so the final check
                        // below decides whether the finished file is moved.
                        if (read == -1) break;
                        throwIfCancelled(registry);
                        raf.write(buffer, 0, read);
                        info.downloaded += read;
                        now = System.currentTimeMillis();
                        // Progress callbacks are throttled to about one per 200 ms; the unknown
                        // total is passed as -1.
                        if (now - lastProgressTime > 200) {
                            long totalForProgress = info.totalSize > 0 ? info.totalSize : -1L;
                            callback.onProgress(info.downloaded, totalForProgress);
                            lastProgressTime = now;
                        }
                        // Checkpoints are written only when the total is known, after 2 MiB of new
                        // data or 3 seconds since the last one, whichever comes first.
                        if (info.totalSize > 0) {
                            lastCheckpointBytes += read;
                            if (lastCheckpointBytes >= CHECKPOINT_THRESHOLD || now - lastCheckpointTime > 3000) {
                                writeDownloadInfo(info, infoFile);
                                lastCheckpointBytes = 0;
                                lastCheckpointTime = now;
                            }
                        }
                    }

                    throwIfCancelled(registry);
                    long totalForProgress = info.totalSize > 0 ? info.totalSize : -1L;
                    callback.onProgress(info.downloaded, totalForProgress);

                    // The file is moved before the checkpoint is removed, so an interruption
                    // between the two leaves a checkpoint rather than losing progress.
                    moveFile(tempFile, (String) info.savePath);
                    if (info.totalSize > 0) {
                        writeDownloadInfo(info, infoFile);
                        infoFile.delete();
                    }
                    callback.onComplete();
                }
            } catch (Abort e) {
                if (info.totalSize > 0) {
                    writeDownloadInfo(info, infoFile);
                }
                throw e;
            } catch (Exception e) {
                // A failure that happens after the registry closed is treated as a cancellation,
                // and progress is saved before the Abort is thrown.
                if (isCancelled(registry)) {
                    if (info.totalSize > 0) {
                        writeDownloadInfo(info, infoFile);
                    }
                    throw new Abort(0);
                }
                if (info.totalSize > 0) {
                    writeDownloadInfo(info, infoFile);
                }
                throw e;
            }
        } finally {
            // The response is closed after the call is released, and also on the restart returns
            // above.
            releaseCall(registry, tracked);
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Fetches the resource over the CDN binary transport and calls onComplete only on success. In
     * beta mode one transport is chosen and used alone; otherwise a resume uses the cached
     * protocol first, and a fresh download or a failed resume races the enabled transports.
     * Returns false whenever the registry has closed, even if data arrived.
     */
    public static boolean tryCdnDownload(String resourceUrl, String dir, String name,
                                         DownloadCallback callback, CloseableRegistry registry,
                                         boolean betaMode) {
        if (isCancelled(registry)) return false;
        boolean success;
        if (betaMode) {
            // 串行: 按开关或缓存协议选单一传输通道
            if (isCancelled(registry)) return false;
            TransportType mode = QuantumConfig.getInstance().transportType;
            boolean serialTcp;
            switch (mode) {
                case TCP:
                    serialTcp = true;
                    break;
                case UDP:
                    serialTcp = false;
                    break;
                case HTTP:
                    // HTTP-only 模式跳过 CDN
                    Logger2.info("CDN serial download skipped in HTTP-only mode: " + resourceUrl);
                    return false;
                // Any other mode follows the cached route: UDP only when its protocol is exactly
                // "udp", TCP when no route is cached.
                default: {
                    CdnRoute route = AppUtils2.loadCdnTransport();
                    serialTcp = route == null || !"udp".equals(route.protocol);
                }
            }
            File targetFile = new File(dir, name);
            // A non-empty file already at the target path selects the resumable path instead of a
            // fresh fetch.
            boolean hasTemp = targetFile.exists() && targetFile.length() > 0;
            success = true;
            Logger2.info("download via CDN serial (transport=" + (serialTcp ? "TCP" : "UDP") + (hasTemp ? ", resume" : "") + "): " + resourceUrl);
            CdnCallbackAdapter serialTcpCallback = new CdnCallbackAdapter(registry, callback, 1);
            CdnCallbackAdapter serialUdpCallback = new CdnCallbackAdapter(registry, callback, 2);
            if (serialTcp) {
                if (hasTemp) {
                    success = CdnTransfer.downloadResumable(resourceUrl, dir, name, serialTcpCallback, registry);
                } else if (CdnTransfer.raceEndpoints(resourceUrl, dir, name, serialTcpCallback, registry) == null) {
                    success = false;
                }
            } else {
                if (hasTemp) {
                    success = LiveUtils.downloadResumable(resourceUrl, dir, name, serialUdpCallback, registry);
                } else if (LiveUtils.downloadFromCdnParallel(resourceUrl, dir, name, serialUdpCallback, registry) == null) {
                    success = false;
                }
            }
            // Cancellation overrides success, so onComplete is never called after the registry
            // closes.
            if (isCancelled(registry)) return false;
            if (success) {
                callback.onComplete();
            }
        } else {
            // 正常路由: 根据缓存和开关选 TCP/UDP 单通道续传或双协议竞速
            CdnCallbackAdapter cdnCallback = new CdnCallbackAdapter(registry, callback, 0);
            TransportType mode = QuantumConfig.getInstance().transportType;
            // Any mode other than UDP enables TCP, and any other than TCP enables UDP, so both are
            // enabled in HTTP and AUTO modes.
            boolean tryTcp = mode != TransportType.UDP;
            boolean tryUdp = mode != TransportType.TCP;
            success = false;
            boolean needRace = true;
            File targetFile = new File(dir, name);
            long resumeFromPos = targetFile.exists() ? targetFile.length() : 0;
            if (resumeFromPos > 0) {
                // 续传: 走缓存协议，失败且未取消时再竞速
                if (isCancelled(registry)) return false;
                CdnRoute route = AppUtils2.loadCdnTransport();
                // UDP resume is chosen in UDP mode, or in AUTO mode when the cached route says
                // "udp"; every other case resumes over TCP.
                boolean resumeUdp = mode == TransportType.UDP || (mode == TransportType.AUTO && route != null && "udp".equals(route.protocol));
                String resumeProto;
                if (resumeUdp && tryUdp) {
                    Logger2.info("CDN download mode=UDP (resume from " + resumeFromPos + "): " + name);
                    boolean udpDone = LiveUtils.downloadResumable(resourceUrl, dir, name, new CdnStreamListener(cdnCallback, 1), registry);
                    success = udpDone;
                    resumeProto = "udp";
                } else {
                    Logger2.info("CDN download mode=TCP (resume from " + resumeFromPos + "): " + name);
                    boolean tcpDone = CdnTransfer.downloadResumable(resourceUrl, dir, name, new CdnStreamListener(cdnCallback, 0), registry);
                    success = tcpDone;
                    resumeProto = "tcp";
                }
                if (success) {
                    // On success the protocol is cached with the route's address, else the first
                    // configured endpoint, else an empty string.
                    String addr = "";
                    if (route != null) {
                        addr = route.address;
                    } else {
                        String[] endpoints = QNCdnEndpoints.getEndpoints();
                        if (endpoints.length > 0) {
                            addr = endpoints[0];
                        }
                    }
                    AppUtils2.saveCdnTransport(resumeProto, addr);
                }
                // A successful or cancelled resume ends here; only a real failure, such as a UDP
                // resume error, falls through to the race.
                if (success || isCancelled(registry)) {
                    needRace = false;
                    success = success && !isCancelled(registry);
                }
            }
            if (needRace) {
                // 全新下载或续传失败: 按进程开关 TCP / UDP / 双协议竞速
                AtomicReference<NamedPair> winner = new AtomicReference<>();
                // With a count of one, the caller resumes on the first countDown by any worker.
                CountDownLatch latch = new CountDownLatch(1);
                // The count is set before any thread starts, so each worker sees the full number
                // of racers.
                AtomicInteger remaining = new AtomicInteger();
                List<Thread> workers = new ArrayList<>(2);
                if (tryTcp) {
                    workers.add(new Thread(
                            new CdnBinaryWorker(registry, resourceUrl, dir, name, cdnCallback, winner, latch, remaining, 0),
                            "cdn-binary-tcp-dl"
                    ));
                }
                if (tryUdp) {
                    workers.add(new Thread(
                            new CdnBinaryWorker(registry, resourceUrl, dir, name, cdnCallback, winner, latch, remaining, 1),
                            "cdn-binary-udp-dl"
                    ));
                }
                if (workers.isEmpty()) {
                    success = false;
                } else {
                    remaining.set(workers.size());
                    for (Thread w : workers) {
                        w.start();
                    }
                    try {
                        latch.await();
                    } catch (InterruptedException ignored) {
                        // On interruption the flag is restored and the result is read anyway; an
                        // empty winner counts as failure.
                        Thread.currentThread().interrupt();
                    }
                    NamedPair w = winner.get();
                    // The winning pair's key and value are cached as the preferred protocol and
                    // address for later resumes.
                    if (w != null && !isCancelled(registry)) {
                        AppUtils2.saveCdnTransport(w.key, w.value);
                        success = true;
                    } else {
                        success = false;
                    }
                }
            }
            if (isCancelled(registry)) return false;
            if (success) {
                callback.onComplete();
            }
        }
        return success;
    }

    /**
     * Entry point that always ends in onComplete or onError for its own path. A query string in
     * fileName is dropped before it is used for the saved name and the temp key. Socket transport
     * goes straight to the CDN, and any other configuration tries HTTP first.
     */
    public static void download(String url, String savePath, String fileName, DownloadCallback callback, CloseableRegistry registry, boolean retry) {
        boolean cdnSuccess = false;
        Exception httpException;
        String resolvedFileName = fileName;
        try {
            if (isCancelled(registry)) {
                callback.onError("download cancelled");
                return;
            }
            // For example, "a.bin?x=1" is saved as "a.bin".
            int qIdx = fileName.indexOf("?");
            if (qIdx >= 0) {
                resolvedFileName = fileName.substring(0, qIdx);
            }
            // Socket 传输模式: 直接走 CDN binary
            if (QuantumConfig.getInstance().isSocketTransport() && !GlobalFlags.enabled) {
                if (tryCdnDownload(url, savePath, resolvedFileName, callback, registry, retry)) {
                    return;
                }
                if (isCancelled(registry)) {
                    callback.onError("download cancelled");
                    return;
                }
                callback.onError("Binary CDN download failed");
                return;
            }

            // 正常路由: HTTP 下载，失败后回退到 CDN binary
            String tempKey = FileUtils2.md5String(resolvedFileName);
            File tempFile = new File(BindingAdapters.cacheDir, tempKey.concat(".file"));
            File infoFile = new File(BindingAdapters.cacheDir, tempKey.concat(".info"));

            DownloadInfo info = readDownloadInfo(infoFile);

            // May skip the HEAD request, see fetchContentLength; a failed HEAD throws and leads to
            // the CDN fallback below.
            long contentLen = fetchContentLength(url, info, tempFile, registry);

            throwIfCancelled(registry);

            File saveDir = new File(savePath);
            if (!saveDir.exists() && !saveDir.mkdirs()) {
                throw new IOException("Failed to create directory");
            }

            if (info != null) {
                // A changed server length invalidates the partial file. A checkpoint for 5000
                // bytes against a HEAD of 6000 deletes both files and starts over with a total of
                // 6000.
                if (contentLen > 0 && info.totalSize != contentLen) {
                    tempFile.delete();
                    infoFile.delete();
                    info = new DownloadInfo();
                    info.totalSize = contentLen;
                } else {
                    long len = contentLen;
                    long len1 = len;
                    // If the temp file already holds the full length, it is moved into place and
                    // reported complete without another request.
                    if (len1 > 0 && tempFile.exists() && tempFile.length() == len1) {
                        moveFile(tempFile, savePath + "/" + resolvedFileName);
                        callback.onProgress(len, len);
                        callback.onComplete();
                        return;
                    }
                }
            } else {
                info = new DownloadInfo();
                // An unknown length stays -1 here, which disables checkpoint writes until the
                // response itself reveals a total.
                info.totalSize = contentLen;
            }

            File finalOutputFile = new File(savePath, resolvedFileName);
            // Absolute path of the final file, read by downloadToFile when it moves the finished
            // data.
            info.savePath = finalOutputFile.getAbsolutePath();

            // The first attempt may restart once from zero; see the retry handling inside.
            downloadToFile(url, tempFile, info, infoFile, callback, registry, true);
            return;
        } catch (Abort e) {
            callback.onError("download cancelled");
            return;
        } catch (Exception e) {
            httpException = e;
        }

        // HTTP 失败后尝试 CDN binary 回退，HTTP-only 模式直接跳过
        if (!isCancelled(registry) && !GlobalFlags.enabled) {
            if (QuantumConfig.getInstance().transportType == TransportType.HTTP) {
                Logger2.info("HTTP-only mode, skip CDN fallback: " + url);
            } else {
                Logger2.warn("HTTP download failed, trying binary CDN " + (retry ? "serial" : "race") + ": " + url);
                cdnSuccess = tryCdnDownload(url, savePath, resolvedFileName, callback, registry, retry);
            }
        }

        if (cdnSuccess) {
            return;
        }
        // Reached when the fallback was skipped or failed; the message carries the HTTP failure,
        // not the CDN one.
        callback.onError("Download failed: " + httpException.getMessage());
    }

    /**
     * Renames when possible and otherwise copies through file channels and deletes the source. If
     * the destination directory cannot be created, only a warning is logged and the source stays
     * in place.
     */
    public static void moveFile(File source, String destinationPath) throws IOException {
        File dest = new File(destinationPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            Logger2.warn("Failed to create destination directory");
            return;
        }
        // An existing destination is removed first so the rename can succeed.
        if (dest.exists()) {
            dest.delete();
        }

        if (!source.renameTo(dest)) {
            try (FileInputStream in = new FileInputStream(source);
                 FileOutputStream out = new FileOutputStream(dest);
                 FileChannel inChannel = in.getChannel();
                 FileChannel outChannel = out.getChannel()) {
                inChannel.transferTo(0, inChannel.size(), outChannel);
            }
            source.delete();
        }
    }

    /** 从 properties 文件读取断点信息。文件不存在返回 null。 */
    public static DownloadInfo readDownloadInfo(File infoFile) throws IOException {
        if (!infoFile.exists()) {
            return null;
        }
        Properties p = new Properties();
        try (FileInputStream in = new FileInputStream(infoFile)) {
            p.load(in);
        }
        DownloadInfo info = new DownloadInfo();
        // A missing or non-numeric entry is treated as no checkpoint: the info file is removed
        // and null is returned.
        try {
            info.downloaded = Long.parseLong(p.getProperty("downloaded"));
            info.totalSize = Long.parseLong(p.getProperty("totalSize"));
        } catch (NumberFormatException e) {
            infoFile.delete();
            return null;
        }
        // savePath is read as is and is null when the entry is absent.
        info.savePath = p.getProperty("savePath");
        return info;
    }

    /** 写断点信息到 properties 文件。 */
    public static void writeDownloadInfo(DownloadInfo info, File infoFile) throws IOException {
        // Overwrites the whole file on each call, so it always holds only the latest progress.
        Properties p = new Properties();
        p.setProperty("downloaded", String.valueOf(info.downloaded));
        p.setProperty("totalSize", String.valueOf(info.totalSize));
        p.setProperty("savePath", (String) info.savePath);
        try (FileOutputStream out = new FileOutputStream(infoFile)) {
            p.store(out, "Download information");
        }
    }

    public static boolean hasLength(long n) {
        return n > 0L;
    }

    /**
     * Prefers the body's own length and falls back to the Content-Length header; an absent, empty
     * or non-numeric header gives -1.
     */
    public static long getContentLength(Response response) {
        ResponseBody body = response.body();
        if (body != null) {
            long contentLength = body.contentLength();
            if (contentLength >= 0) {
                return contentLength;
            }
        }
        String v = response.header("Content-Length");
        if (v == null || v.isEmpty()) {
            return -1L;
        }
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            // ignore
        }
        return -1L;
    }
}
