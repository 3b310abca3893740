/*
 * Closeable sink that writes null, long, string, double or byte-array values to numbered columns.
 */
package unnamed;

import java.io.Closeable;

public interface ColumnWriter
        extends Closeable {

    void writeNull(int column);

    void writeLong(int column, long value);

    void writeString(int column, String value);

    void writeDouble(int column, double value);

    void writeBytes(int column, byte[] value);
}
