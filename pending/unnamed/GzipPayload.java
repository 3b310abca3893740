/*
 * Holds a named payload, either a byte array (kind 0) or a file (any other kind), and gzips it
 * into NamedBytes that carry the same name. openStream opens the source, and compress either
 * streams it through GZIPOutputStream in 8 KB chunks or, for arrays, writes it in one call. Empty
 * or unreadable sources give null rather than an exception.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.zip.GZIPOutputStream;

public final class GzipPayload {

    /**
     * Selects how payload is read: 0 means it holds a byte[], and any other value means it holds a
     * File.
     */
    public final int kind;
    public final String name;
    public final String label;
    public final Serializable payload;

    public GzipPayload(String name, String label, Serializable payload, int kind) {
        this.kind = kind;
        this.name = name;
        this.label = label;
        this.payload = payload;
    }

    public final InputStream openStream() {
        switch (kind) {
            case 0: {
                byte[] bytes = (byte[]) payload;
                if (bytes == null || bytes.length == 0) return null;
                return new ByteArrayInputStream(bytes);
            }
            default: {
                File file = (File) payload;
                // Missing paths and directories give null, and the catch covers a file that cannot
                // be opened after this check passes.
                if (!file.exists() || !file.isFile()) return null;
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    return null;
                }
            }
        }
    }

    public final NamedBytes compress() {
        switch (kind) {
            default: {
                byte[] buffer = new byte[8192];
                try (InputStream in = openStream();
                     ByteArrayOutputStream out = new ByteArrayOutputStream();
                     GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                    // A null resource in try-with-resources is skipped when closing, so returning
                    // here still closes out and gzip.
                    if (in == null) return null;
                    int read;
                    while ((read = in.read(buffer)) > 0) gzip.write(buffer, 0, read);
                    // finish writes the remaining deflated data and the gzip trailer; reading out
                    // before this would give a truncated stream.
                    gzip.finish();
                    byte[] compressed = out.toByteArray();
                    return new NamedBytes(name, compressed);
                } catch (IOException e) {
                    return null;
                }
            }
            case 0: {
                var data = (byte[]) payload;
                if (data == null || data.length == 0) return null;
                try (ByteArrayOutputStream out = new ByteArrayOutputStream();
                     GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                    gzip.write(data);
                    gzip.finish();
                    byte[] compressed = out.toByteArray();
                    return new NamedBytes(name, compressed);
                } catch (IOException e) {
                    return null;
                }
            }
        }
    }
}
