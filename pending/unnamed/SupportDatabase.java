/*
 * Closeable database holder exposing a writable database and a write-ahead logging switch.
 */
package unnamed;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    SqliteDatabaseApi getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
