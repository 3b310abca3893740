/*
 * Sends and receives length-prefixed frames over a socket. Each frame has a 10-byte header
 * followed by the payload: 4 MAGIC bytes, version 1, a flags byte whose low bit marks compressed
 * content, and a 4-byte big-endian payload length. writeFrame compresses payloads of 256 bytes or
 * more when that makes them smaller. readFrame checks the header, caps the length and decompresses
 * when flagged. Checked I/O errors are rethrown unchecked.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class FrameSocket implements PayloadStore {
    public final Socket socket;

    public FrameSocket(Socket socket) {
        this.socket = socket;
    }

    @Override // unnamed.PayloadStore
    public final void writeFrame(byte[] bArr) {
        try {
            OutputStream outputStream = this.socket.getOutputStream();
            byte[] bArr2 = ActiveTaskRegistry.MAGIC;
            int i = 0;
            // Payloads under 256 bytes go out raw. If 1000 bytes compress to 400, flag 1 is set
            // and 400 bytes are sent; a null result, or one of 1000 or more, keeps the original
            // with flag 0.
            if (bArr.length >= 256) {
                byte[] bArrCompress = ActiveTaskRegistry.compress(bArr);
                if (bArrCompress != null && bArrCompress.length < bArr.length) {
                    i = 1;
                    bArr = bArrCompress;
                }
            }
            outputStream.write(ActiveTaskRegistry.MAGIC);
            outputStream.write(1);
            outputStream.write(i);
            int length = bArr.length;
            // The length goes out most significant byte first, so 300 becomes 0, 0, 1, 44.
            outputStream.write((length >> 24) & 255);
            outputStream.write((length >> 16) & 255);
            outputStream.write((length >> 8) & 255);
            outputStream.write(length & 255);
            outputStream.write(bArr);
            outputStream.flush();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // unnamed.PayloadStore
    public final boolean isOpen() {
        Socket socket = this.socket;
        return socket.isConnected() && !socket.isClosed();
    }

    @Override // unnamed.PayloadStore
    public final void close() {
        try {
            this.socket.close();
        } catch (IOException unused) {
        }
    }

    @Override // unnamed.PayloadStore
    public final byte[] readFrame() {
        try {
            InputStream inputStream = this.socket.getInputStream();
            byte[] bArr = ActiveTaskRegistry.MAGIC;
            byte[] bArr2 = new byte[10];
            int i = 0;
            int i2 = 0;
            // A read may return fewer bytes than asked, so the loop keeps reading until all 10
            // header bytes arrive or the stream ends.
            while (i2 < 10) {
                int i3 = inputStream.read(bArr2, i2, 10 - i2);
                if (i3 < 0) {
                    Logger2.warn("unexpected EOF");
                    return null;
                }
                i2 += i3;
            }
            for (int i4 = 0; i4 < 4; i4++) {
                if (bArr2[i4] != bArr[i4]) {
                    Logger2.warn("invalid magic");
                    return null;
                }
            }
            if ((bArr2[4] & 255) != 1) {
                Logger2.warn("unsupported version");
                return null;
            }
            byte b = bArr2[5];
            int iReadInt = ActiveTaskRegistry.readInt(6, bArr2);
            // Negative lengths and anything over 1049600 bytes are rejected before the buffer is
            // allocated.
            if (iReadInt < 0 || iReadInt > 1049600) {
                Logger2.warn("invalid frame size");
                return null;
            }
            byte[] bArr3 = new byte[iReadInt];
            while (i < iReadInt) {
                int i5 = inputStream.read(bArr3, i, iReadInt - i);
                if (i5 < 0) {
                    Logger2.warn("unexpected EOF");
                    return null;
                }
                i += i5;
            }
            // Only the low bit of the flags byte is checked; its other bits are ignored.
            return (b & 1) != 0 ? ActiveTaskRegistry.decompress(bArr3) : bArr3;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
