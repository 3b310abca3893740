/*
 * Abstract holder of a File; each subclass defines how resolveFile produces its target.
 */
package unnamed;

import java.io.File;

public abstract class FileSource {
    public final File file;

    public abstract File resolveFile();

    public FileSource(File file) {
        this.file = file;
    }
}
