/*
 * Returns the root file on the first call, then its direct children one per call, then null.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends FileBackedStore {
    public boolean rootVisited;
    public File[] children;
    public int childIndex;

    public FileTreeIterator(File file) {
        super(file);
    }

    @Override
    public final File resolveFile() {
        if (!rootVisited) {
            rootVisited = true;
            return file;
        }
        if (children != null && childIndex >= children.length)
            return null;
        if (children == null) {
            // Children are listed lazily on the second call; listFiles gives null for
            // non-directories or I/O errors, which ends iteration early.
            children = file.listFiles();
            if (children == null || children.length == 0)
                return null;
        }
        return children[childIndex++];
    }
}
