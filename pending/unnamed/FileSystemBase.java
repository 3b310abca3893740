/*
 * Holds one shared JvmFileSystem instance, chosen once in the static initializer, behind abstract
 * listing, metadata and source operations on FilePath values.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public abstract class FileSystemBase {
    public static final JvmFileSystem FILE_SYSTEM;

    public abstract List list(FilePath filePath);

    public abstract List listOrNull(FilePath filePath);

    public abstract PathMetadata getMetadata(FilePath filePath);

    public abstract FileHandle source(FilePath filePath);

    static {
        // Prefer the NIO-backed file system when java.nio.file is available
        JvmFileSystem fileSystem;
        try {
            // Loading the class only probes for it; ClassNotFoundException selects the plain
            // JvmFileSystem instead.
            Class.forName("java.nio.file.Files");
            fileSystem = new NioFileSystem();
        } catch (ClassNotFoundException e) {
            fileSystem = new JvmFileSystem();
        }
        FILE_SYSTEM = fileSystem;
        String str = FilePath.SEPARATOR;
        // System.getProperty returns null when this property is unset.
        String property = System.getProperty("java.io.tmpdir");
        CloseEvent.parse(property, false);
        new okio.internal.QmvHKK(Objects.requireNonNull(okio.internal.QmvHKK.class.getClassLoader()));
    }
}
