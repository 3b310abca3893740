/*
 * Abstract FileSource subtype that passes its File straight up to the superclass.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedStore extends FileSource {
    public FileBackedStore(File file) {
        super(file);
    }
}
