/*
 * View contract for copying or writing a given file under a name.
 */
package unnamed;

import java.io.File;

public interface FileWriteCore extends BaseView {
    void copyFile(File file, String name);

    void writeFile(File file, String name);
}
