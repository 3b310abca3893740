/*
 * Holds a 24-byte cache file header as an immutable value and moves it to and from disk. readFrom
 * parses the header from the start of a file, and writeTo replaces a file's content with it.
 * equals and hashCode compare all four fields, so equal headers always hash alike.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * A file header of two ints and two longs, read and written in that order.
 */
public final class CacheHeader {
    public final int version;
    public final int entryCount;
    public final long lastModified;
    public final long fileSize;

    public CacheHeader(int version, int entryCount, long lastModified, long fileSize) {
        this.version = version;
        this.entryCount = entryCount;
        this.lastModified = lastModified;
        this.fileSize = fileSize;
    }

    /**
     * Reads only the first 24 bytes, big-endian as DataInputStream defines. A shorter file makes
     * readInt or readLong throw EOFException, and try-with-resources closes the stream either way.
     */
    public static CacheHeader readFrom(File file) throws IOException {
        try (DataInputStream inputStream = new DataInputStream(new FileInputStream(file))) {
            int version = inputStream.readInt();
            int entryCount = inputStream.readInt();
            long lastModified = inputStream.readLong();
            long size = inputStream.readLong();
            return new CacheHeader(version, entryCount, lastModified, size);
        }
    }

    public final void writeTo(File file) throws IOException {
        // The delete result is ignored, since the stream below creates the file or truncates it
        // either way. It then writes the fields in the same order readFrom expects.
        file.delete();
        try (DataOutputStream os = new DataOutputStream(new FileOutputStream(file))) {
            os.writeInt(version);
            os.writeInt(entryCount);
            os.writeLong(lastModified);
            os.writeLong(fileSize);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof CacheHeader)) {
            return false;
        }
        CacheHeader o = (CacheHeader) other;
        return entryCount == o.entryCount
                && lastModified == o.lastModified
                && version == o.version
                && fileSize == o.fileSize;
    }

    @Override
    public int hashCode() {
        return Objects.hash(entryCount, lastModified, version, fileSize);
    }
}
