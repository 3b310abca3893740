/*
 * Downloads files over a framed reply protocol carried either by a KCP transport or by a plain TCP
 * socket. Every reply starts with a 4-byte magic, which is matched against
 * LiveUtils.protocolMagic, and then one kind byte. Kind 0 carries an 8-byte big-endian size and
 * the body, kind 4 asks the client to wait and resend, and kind 5 carries a resume range; any
 * other kind carries a 2-byte length and a UTF-8 message. The retry loops send a request header,
 * then fetchChunkHeader parses the reply and either streams it to disk through writeChunks or
 * returns it in memory. The probes send a probe path and check only the magic.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

public final class KcpTransport2 implements AutoCloseable {
    /**
     * Transport tag: openHttp sets 0 and openTcp sets 2. downloadConfig treats only 1 as KCP and
     * every other value as a Socket; close treats 0 and 1 as KCP and every other value as a
     * Socket.
     */
    public final int kind;
    /**
     * The address text the channel was opened with, used only in log lines.
     */
    public final String name;
    /**
     * Either a KcpTransport or a Socket. The download, resume and probe methods always cast it to
     * KcpTransport, and readPayload always casts it to Socket; only downloadConfig and close
     * choose by kind.
     */
    public final AutoCloseable channel;

    public KcpTransport2(AutoCloseable channel, String name, int kind) {
        this.kind = kind;
        this.channel = channel;
        this.name = name;
    }

    public static KcpTransport2 openHttp(String ip) {
        // Builds a KCP-backed transport whose RateConfig has its rate set to zero before
        // KcpTransport.open receives it; kind 0 makes close shut the KCP channel.
        RateConfig cfg = new RateConfig();
        cfg.rate = 0.0f;
        KcpTransport kcp = KcpTransport.open(ip, cfg);
        return new KcpTransport2(kcp, ip, 0);
    }

    public static KcpTransport2 openTcp(String ip) throws IOException {
        String host;
        int port;
        // 58 is ':'. The last colon splits host from port, so "cdn:7000" gives host "cdn" and port
        // 7000. A colon at index 0 or as the last character means an empty host or port, and the
        // method returns null.
        int sep = ip.lastIndexOf(58);
        if (sep <= 0 || sep >= ip.length() - 1) {
            Logger2.error("Invalid TCP server address: " + ip);
            return null;
        }
        host = ip.substring(0, sep);
        try {
            // A non-numeric port is logged and returns null rather than throwing.
            port = Integer.parseInt(ip.substring(sep + 1));
        }
        catch (NumberFormatException e) {
            Logger2.error("Invalid TCP server port: " + ip);
            return null;
        }
        // The connect attempt gives up after 1 second. Reads then time out after 3 seconds, until
        // readPayload raises the limit to 15 seconds once a success header arrives.
        Socket socket = new Socket();
        socket.connect(new InetSocketAddress(host, port), 1000);
        socket.setSoTimeout(3000);
        return new KcpTransport2(socket, ip, 2);
    }

    /**
     * Reads one reply after a request has been sent. It returns null on bad magic, on an error
     * kind (whose message is logged), on a size outside 1..536870912 bytes (512 MiB), or when a
     * kind 0 reply arrives for a resume request. When tempSavePath is given, the body is streamed
     * into it; otherwise the body is returned in memory.
     */
    public LevelLogger fetchChunkHeader(File tempSavePath, KcpProgressListener progress, int requestId, String fileName, boolean appendResume, CloseableRegistry cancellationToken) throws IOException {
        LiveUtils.throwIfCancelled(cancellationToken);
        StringBuilder sb = new StringBuilder();
        sb.append("KCP CDN [");
        sb.append(this.name);
        sb.append("] waiting header resource=");
        sb.append(fileName);
        sb.append(" attempt=");
        sb.append(requestId);
        ViewFinder.logDebug(sb.toString());
        KcpTransport kcp = (KcpTransport) this.channel;
        // Five bytes: four of magic and then the kind byte.
        byte[] header = kcp.readExact(5);
        if (header.length < 4) {
            Logger2.error("invalid magic");
            return null;
        }
        int i = 0;
        while (i < 4) {
            if (header[i] != LiveUtils.protocolMagic[i]) {
                Logger2.error("invalid magic");
                return null;
            }
            ++i;
        }
        // Masking with 255 reads the kind as an unsigned value from 0 to 255.
        int kind = header[4] & 255;
        // Pending reply: a 4-byte big-endian delay follows, so 00 00 03 E8 gives 1000, and it goes
        // into the result built here. Progress is told the attempt number plus one, with a total
        // of 0.
        if (kind == 4) {
            byte[] tail = kcp.readExact(4);
            int retryAfterMs = (tail[0] & 255) << 24 | (tail[1] & 255) << 16 | (tail[2] & 255) << 8 | tail[3] & 255;
            if (progress != null) {
                progress.report((long) (requestId + 1), 0L);
            }
            return new LevelLogger(true, retryAfterMs, null, false);
        }
        if (kind == 0 || kind == 5) {
            if (kind == 5) {
                // The 24 bytes hold three big-endian 64-bit values in this order: the total file
                // size, the offset the range starts at, and the length of this chunk. Each pass of
                // the loop shifts one byte into each of the three values.
                byte[] info = kcp.readExact(24);
                int offset = 0;
                long chunkSize = 0L;
                long fileSize = 0L;
                long offset64 = 0L;
                int b = 0;
                while (b < 8) {
                    fileSize = fileSize << 8 | (long)(info[offset] & 255);
                    offset64 = offset64 << 8 | (long)(info[8 + offset] & 255);
                    chunkSize = chunkSize << 8 | (long)(info[16 + offset] & 255);
                    ++b;
                    ++offset;
                }
                // The chunk must be 1..512 MiB, so the int casts below keep the exact value.
                if (chunkSize > 0L && chunkSize <= 536870912L) {
                    // Resume into an existing file: the chunk is appended, and offset64 with
                    // fileSize lets progress cover the whole file rather than just this chunk.
                    if (appendResume && tempSavePath != null) {
                        this.writeChunks(tempSavePath, (int)chunkSize, progress, fileName, offset64, fileSize, true, cancellationToken);
                        return new LevelLogger(null);
                    }
                    // Without append mode or a path, the range chunk is returned in memory.
                    byte[] fileData = kcp.readExact((int)chunkSize);
                    return new LevelLogger(fileData);
                }
                Logger2.error("invalid range chunk size: " + chunkSize);
                return null;
            }
            // A kind 0 reply has no offset field, so it cannot answer a resume request.
            if (appendResume) {
                Logger2.error("server does not support QNCD v2 resume");
                return null;
            }
            // Kind 0: an 8-byte big-endian body size, so 00 00 00 00 00 01 00 00 gives 65536.
            byte[] header2 = kcp.readExact(8);
            long fileSize = 0L;
            int i2 = 0;
            while (i2 < 8) {
                fileSize = fileSize << 8 | (long)(header2[i2] & 255);
                ++i2;
            }
            if (fileSize > 0L && fileSize <= 536870912L) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("KCP CDN [");
                sb2.append(this.name);
                sb2.append("] body start resource=");
                sb2.append(fileName);
                sb2.append(" size=");
                sb2.append(fileSize);
                ViewFinder.logDebug(sb2.toString());
                // The streamed write truncates the file (append false) and reports progress from
                // offset 0 against fileSize.
                if (tempSavePath != null) {
                    this.writeChunks(tempSavePath, (int)fileSize, progress, fileName, 0L, fileSize, false, cancellationToken);
                    return new LevelLogger(false, 0, null, false);
                }
                // For the in-memory path, progress is reported once, as complete.
                byte[] fileData = kcp.readExact((int)fileSize);
                if (progress != null) {
                    progress.report(fileSize, fileSize);
                }
                return new LevelLogger(false, 0, fileData, false);
            }
            Logger2.error("invalid file size: " + fileSize);
            return null;
        }
        // Any other kind: a 2-byte big-endian length of up to 65535 bytes, then a UTF-8 message
        // that is only logged.
        byte[] lenBuf = kcp.readExact(2);
        int msgLen = (lenBuf[0] & 255) << 8 | lenBuf[1] & 255;
        byte[] msgBytes = kcp.readExact(msgLen);
        Logger2.error(new String(msgBytes, StandardCharsets.UTF_8));
        return null;
    }

    /**
     * Sends the v1 request for resourceKey and reads the reply into destFile. It resends up to 120
     * times while the result is pending, waiting the result's delay in between. Any other outcome,
     * including a null result, ends the loop. After 120 pending replies it logs a timeout and
     * returns normally.
     */
    public void downloadWithRetry(String resourceKey, File destFile, KcpProgressListener progress, CloseableRegistry cancellationToken) throws IOException {
        LiveUtils.throwIfCancelled(cancellationToken);
        byte[] header = LiveUtils.buildHeaderV1(resourceKey);
        String fileName = LiveUtils.getFileName(resourceKey);
        File parent = destFile.getParentFile();
        // A parent directory that cannot be made is logged, and the method returns without sending
        // anything.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            Logger2.logWithPrefix(parent.getAbsolutePath(), "Cannot create dir: ");
            return;
        }
        int retry = 0;
        while (retry < 120) {
            LiveUtils.throwIfCancelled(cancellationToken);
            ((KcpTransport) this.channel).send(header);
            // destFile is passed as the temp path, so a kind 0 body streams straight into it with
            // append off.
            LevelLogger result = this.fetchChunkHeader(destFile, progress, retry, fileName, false, cancellationToken);
            if (result != null && result.enabledFlag) {
                LiveUtils.waitCancellable(result.level, cancellationToken);
                ++retry;
                continue;
            }
            return;
        }
        Logger2.error("KCP CDN pending timeout");
    }

    /**
     * Returns true whenever downloadWithRetry returns without throwing, which includes the paths
     * that only log an error. Cancellation and all other exceptions give false.
     */
    public boolean tryDownload(String resourceKey, File destFile, KcpProgressListener progress, CloseableRegistry cancellationToken) {
        try {
            this.downloadWithRetry(resourceKey, destFile, progress, cancellationToken);
            return true;
        }
        catch (DownloadCancelledException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("KCP CDN download cancelled ");
            sb.append(this.name);
            sb.append(" ");
            sb.append(LiveUtils.getFileName(resourceKey));
            ViewFinder.logDebug(sb.toString());
            return false;
        }
        catch (Exception e) {
            // An exception raised while the token is already cancelled counts as a cancel: the
            // partial file is kept and only a debug line is written.
            if (LiveUtils.isCancelled(cancellationToken)) {
                StringBuilder sb = new StringBuilder();
                sb.append("KCP CDN download cancelled ");
                sb.append(this.name);
                sb.append(" ");
                sb.append(LiveUtils.getFileName(resourceKey));
                ViewFinder.logDebug(sb.toString());
                return false;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("KCP CDN download failed ");
            sb.append(this.name);
            sb.append(" ");
            sb.append(resourceKey);
            sb.append(": ");
            sb.append(e.getMessage());
            ViewFinder.logError(sb.toString());
            // Other failures remove whatever part of destFile was written.
            FileUtils2.deleteRecursively(destFile);
            return false;
        }
    }

    /**
     * Sends a v1 request for a probe path and waits up to 3 seconds for one reply. Only the first
     * four bytes are checked, so any kind with the right magic counts as WIN. On a timeout,
     * receivedDatagram separates a peer that has sent something before (CONNECTED_TIMEOUT) from
     * one never heard from (UNREACHABLE).
     */
    public ConnectState probeCdn() {
        try {
            ((KcpTransport) this.channel).send(LiveUtils.buildHeaderV1("http://probe/.qn-probe"));
            byte[] buf = ((KcpTransport) this.channel).receiveWithTimeout(3000);
            // A reply shorter than 4 bytes, or a magic mismatch, gives UNREACHABLE.
            if (buf.length >= 4) {
                boolean magicMatches = true;
                for (int i = 0; i < 4; i++) {
                    if (buf[i] != LiveUtils.protocolMagic[i]) {
                        magicMatches = false;
                        break;
                    }
                }
                if (magicMatches) {
                    return ConnectState.WIN;
                }
            }
            return ConnectState.UNREACHABLE;
        }
        catch (SocketTimeoutException e) {
            return ((KcpTransport) this.channel).receivedDatagram ? ConnectState.CONNECTED_TIMEOUT : ConnectState.UNREACHABLE;
        }
        catch (Exception e) {
            ViewFinder.logDebug("KCP CDN probe failed " + this.name + ": " + e.getMessage());
            return ConnectState.UNREACHABLE;
        }
    }

    /**
     * Resume counterpart of downloadWithRetry. The v2 header carries localOffset, and
     * fetchChunkHeader runs with appendResume true, so only a kind 5 range reply is written,
     * appended to destFile.
     */
    public void resumeDownload(String resourceKey, File destFile, long localOffset, KcpProgressListener progress, CloseableRegistry cancellationToken) throws IOException {
        LiveUtils.throwIfCancelled(cancellationToken);
        byte[] header = LiveUtils.buildHeaderV2(localOffset, resourceKey);
        String fileName = LiveUtils.getFileName(resourceKey);
        File parent = destFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            Logger2.logWithPrefix(parent.getAbsolutePath(), "Cannot create dir: ");
            return;
        }
        int retry = 0;
        while (retry < 120) {
            LiveUtils.throwIfCancelled(cancellationToken);
            ((KcpTransport) this.channel).send(header);
            LevelLogger result = this.fetchChunkHeader(destFile, progress, retry, fileName, true, cancellationToken);
            if (result != null && result.enabledFlag) {
                LiveUtils.waitCancellable(result.level, cancellationToken);
                ++retry;
                continue;
            }
            // Only a result with verboseFlag set returns quietly; a null result or any other
            // result logs that resume is unsupported.
            if (result != null && result.verboseFlag) {
                return;
            }
            Logger2.error("server does not support QNCD v2 resume");
            return;
        }
        Logger2.error("KCP CDN pending timeout");
    }

    /**
     * Only cancellation is caught and turned into false. Other IOExceptions reach the caller, and
     * destFile is not removed here.
     */
    public boolean tryResume(String resourceKey, File destFile, long localOffset, KcpProgressListener progress, CloseableRegistry cancellationToken) throws IOException {
        try {
            this.resumeDownload(resourceKey, destFile, localOffset, progress, cancellationToken);
            return true;
        }
        catch (DownloadCancelledException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("KCP CDN resumable download cancelled ");
            sb.append(this.name);
            sb.append(" ");
            sb.append(LiveUtils.getFileName(resourceKey));
            ViewFinder.logDebug(sb.toString());
            return false;
        }
    }

    /**
     * Copies exactly totalSize bytes from the KCP channel into tempFile in reads of at most 64
     * KiB, appending when appendMode is set. fileOffset and fileSize let progress cover the whole
     * file when only a range is received. The stream is closed in finally even on cancel or read
     * failure, and the bytes already written are left in place.
     */
    public void writeChunks(File tempFile, int totalSize, KcpProgressListener progress, String fileName, long fileOffset, long fileSize, boolean appendMode, CloseableRegistry cancellationToken) throws IOException {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tempFile, appendMode);
            int received = 0;
            long lastLogged = 0L;
            while (received < totalSize) {
                // Cancellation is checked before each read, so a cancel stops the copy within one
                // 64 KiB piece.
                LiveUtils.throwIfCancelled(cancellationToken);
                int readSize = Math.min(65536, totalSize - received);
                byte[] chunk = ((KcpTransport)this.channel).readExact(readSize);
                fos.write(chunk);
                received += chunk.length;
                // Writes a debug line every 524288 bytes (512 KiB) and once at the end; a 1 MiB
                // body logs at 524288 and at 1048576.
                if (received - lastLogged >= 524288L || received == totalSize) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("KCP CDN [");
                    sb.append(this.name);
                    sb.append("] downloading resource=");
                    sb.append(fileName);
                    sb.append(" ");
                    sb.append(received);
                    sb.append("/");
                    sb.append(totalSize);
                    ViewFinder.logDebug(sb.toString());
                    lastLogged = received;
                }
                // With a known file size, progress is the offset plus the bytes so far, so offset
                // 1000000 after 65536 bytes reports 1065536 of fileSize.
                if (progress != null && fileSize > 0L) {
                    progress.report((long)received + fileOffset, fileSize);
                    continue;
                }
                // Otherwise progress is the bytes so far against totalSize.
                if (progress == null || totalSize <= 0) continue;
                progress.report(received, totalSize);
            }
            fos.flush();
        }
        finally {
            if (fos != null) {
                try {
                    fos.close();
                }
                catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Same check as probeCdn, but with a different request path and a caller-chosen timeout in
     * milliseconds.
     */
    public ConnectState probeConfig(int timeoutMs) {
        try {
            ((KcpTransport) this.channel).send(LiveUtils.buildHeaderV1("/.qn-probe"));
            byte[] buf = ((KcpTransport) this.channel).receiveWithTimeout(timeoutMs);
            if (buf.length >= 4) {
                boolean magicMatches = true;
                for (int i = 0; i < 4; i++) {
                    if (buf[i] != LiveUtils.protocolMagic[i]) {
                        magicMatches = false;
                        break;
                    }
                }
                if (magicMatches) {
                    return ConnectState.WIN;
                }
            }
            return ConnectState.UNREACHABLE;
        }
        catch (SocketTimeoutException e) {
            return ((KcpTransport) this.channel).receivedDatagram ? ConnectState.CONNECTED_TIMEOUT : ConnectState.UNREACHABLE;
        }
        catch (Exception e) {
            ViewFinder.logDebug("KCP config probe failed " + this.name + ": " + e.getMessage());
            return ConnectState.UNREACHABLE;
        }
    }

    /**
     * Fetches a whole config file into destFile. Kind 1 sends over KCP and saves through
     * saveRawFile; every other kind is handled as a TCP Socket, and readPayload reads the body
     * into memory first. A LoadException gives NOT_FOUND and any other exception gives ERROR, and
     * both delete destFile.
     */
    public LoadResult downloadConfig(File destFile, String fileName) {
        switch (this.kind) {
            case 1: {
                try {
                    ((KcpTransport) this.channel).send(LiveUtils.buildHeaderV1(fileName));
                    this.saveRawFile(destFile);
                    return LoadResult.OK;
                }
                catch (LoadException e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("KCP config download not found ");
                    sb.append(this.name);
                    sb.append(" ");
                    sb.append(fileName);
                    sb.append(": ");
                    sb.append(e.getMessage());
                    ViewFinder.logWarn(sb.toString());
                    FileUtils2.deleteRecursively(destFile);
                    return LoadResult.NOT_FOUND;
                }
                catch (Exception e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("KCP config download failed ");
                    sb.append(this.name);
                    sb.append(" ");
                    sb.append(fileName);
                    sb.append(": ");
                    sb.append(e.getMessage());
                    ViewFinder.logError(sb.toString());
                    FileUtils2.deleteRecursively(destFile);
                    return LoadResult.ERROR;
                }
            }
            default: {
                Socket socket = (Socket) this.channel;
                try {
                    OutputStream outputStream = socket.getOutputStream();
                    outputStream.write(LiveUtils.buildHeaderV1(fileName));
                    outputStream.flush();
                    // readPayload returns null for bad magic, for error kinds other than 1 and for
                    // bad sizes; writing that null throws, and the generic catch turns it into
                    // ERROR.
                    byte[] payload = this.readPayload(socket.getInputStream());
                    // The directory is made only after the payload is in memory, so a failed
                    // request creates no new directory.
                    File parent = destFile.getParentFile();
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        ViewFinder.logError("Cannot create dir: " + parent.getAbsolutePath());
                        return LoadResult.ERROR;
                    }
                    FileOutputStream fos = new FileOutputStream(destFile);
                    try {
                        fos.write(payload);
                        fos.flush();
                    }
                    finally {
                        try {
                            fos.close();
                        }
                        catch (IOException ignored) {
                        }
                    }
                    return LoadResult.OK;
                }
                catch (LoadException e) {
                    ViewFinder.logWarn("TCP download not found " + this.name + " " + fileName + ": " + e.getMessage());
                    FileUtils2.deleteRecursively(destFile);
                    return LoadResult.NOT_FOUND;
                }
                catch (Exception e) {
                    ViewFinder.logError("TCP download failed " + this.name + " " + fileName + ": " + e.getMessage());
                    FileUtils2.deleteRecursively(destFile);
                    return LoadResult.ERROR;
                }
            }
        }
    }

    /**
     * Kind 1 replies throw LoadException so the caller reports NOT_FOUND. Bad magic, other non-zero
     * kinds, invalid sizes and a directory that cannot be made are logged and throw IOException, so
     * the caller reports ERROR.
     */
    public void saveRawFile(File destFile) throws IOException {
        byte[] buf;
        KcpTransport kcp = (KcpTransport) this.channel;
        byte[] header = kcp.readExact(5);
        if (header.length < 4) {
            Logger2.error("invalid magic");
            throw new IOException("invalid magic");
        }
        int i = 0;
        while (i < 4) {
            if (header[i] != LiveUtils.protocolMagic[i]) {
                Logger2.error("invalid magic");
                throw new IOException("invalid magic");
            }
            ++i;
        }
        int kind = header[4] & 255;
        if (kind != 0) {
            buf = kcp.readExact(2);
            int msgLen = (buf[0] & 255) << 8 | buf[1] & 255;
            byte[] msgBytes = kcp.readExact(msgLen);
            String msg = new String(msgBytes, StandardCharsets.UTF_8);
            if (kind == 1) {
                throw new LoadException(msg);
            }
            Logger2.error(msg);
            throw new IOException(msg);
        }
        buf = kcp.readExact(8);
        long fileSize = 0L;
        int b = 0;
        while (b < 8) {
            fileSize = fileSize << 8 | (long)(buf[b] & 255);
            ++b;
        }
        // Config files are capped at 0x10000000 bytes (256 MiB), half of the cap used for
        // downloads.
        if (fileSize <= 0L || fileSize > 0x10000000L) {
            Logger2.error("invalid file size: " + fileSize);
            throw new IOException("invalid file size: " + fileSize);
        }
        File parent = destFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            Logger2.logWithPrefix(parent.getAbsolutePath(), "Cannot create dir: ");
            throw new IOException("Cannot create dir: " + parent.getAbsolutePath());
        }
        // The size cap keeps this int cast exact.
        int total = (int)fileSize;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(destFile);
            int received = 0;
            while (received < total) {
                // Reads in 64 KiB pieces. destFile was truncated on open, so a failed read leaves
                // a partial file, which downloadConfig then deletes.
                byte[] chunk = kcp.readExact(Math.min(65536, total - received));
                fos.write(chunk);
                received += chunk.length;
            }
            fos.flush();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * TCP counterpart of saveRawFile that returns the body in memory. It returns null for bad
     * magic, for error kinds other than 1 and for sizes outside 1..256 MiB; kind 1 throws
     * LoadException.
     */
    public byte[] readPayload(InputStream in) throws IOException {
        byte[] header = CdnTransfer.readFully(in, 5, null, 0L);
        if (header.length < 4) {
            Logger2.error("invalid magic");
            return null;
        }
        int i = 0;
        while (i < 4) {
            if (header[i] != LiveUtils.protocolMagic[i]) {
                Logger2.error("invalid magic");
                return null;
            }
            ++i;
        }
        int kind = header[4] & 255;
        if (kind != 0) {
            byte[] buf = CdnTransfer.readFully(in, 2, null, 0L);
            int msgLen = (buf[0] & 255) << 8 | buf[1] & 255;
            byte[] msgBytes = CdnTransfer.readFully(in, msgLen, null, 0L);
            String msg = new String(msgBytes, StandardCharsets.UTF_8);
            if (kind == 1) {
                throw new LoadException(msg);
            }
            Logger2.error(msg);
            return null;
        }
        ((Socket) this.channel).setSoTimeout(15000);
        byte[] buf = CdnTransfer.readFully(in, 8, null, 0L);
        long fileSize = 0L;
        int b = 0;
        while (b < 8) {
            fileSize = fileSize << 8 | (long)(buf[b] & 255);
            ++b;
        }
        if (fileSize <= 0L || fileSize > 0x10000000L) {
            Logger2.error("invalid file size: " + fileSize);
            return null;
        }
        // The whole body is read in one call, so memory use equals fileSize.
        return CdnTransfer.readFully(in, (int) fileSize, null, 0L);
    }

    @Override
    public final void close() {
        // Kinds 0 and 1 close the KcpTransport; any other kind closes the Socket and ignores its
        // IOException.
        switch (this.kind) {
            case 0: {
                ((KcpTransport) this.channel).close();
                break;
            }
            case 1: {
                ((KcpTransport) this.channel).close();
                break;
            }
            default: {
                try {
                    ((Socket) this.channel).close();
                }
                catch (IOException ignored) {
                }
                break;
            }
        }
    }
}
