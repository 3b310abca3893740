/*
 * Interface through which callers obtain storage locations: several directories, a config file and
 * a temporary store.
 */
package unnamed;

import java.io.File;

public interface FileLocations {

    File getLogDir();

    File getCacheDir();

    File getFilesDir();

    File getDownloadDir();

    AbstractBase3 getTempStore();

    File getConfigFile();

    File getBackupDir();
}
