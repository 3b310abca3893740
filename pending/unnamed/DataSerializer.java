/*
 * Contract for serializing one stored value: supply a default, read it from a file stream, and
 * write it through an output adapter.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.FileInputStream;
import java.io.IOException;

public interface DataSerializer {
    Object defaultValue();

    Object readFrom(FileInputStream fileInputStream) throws CorruptionException;

    void writeTo(Object obj, OutputStreamAdapter outputStreamAdapter) throws IOException;
}
