/*
 * IOException for a cancelled download, always carrying the fixed message "download cancelled".
 */
package unnamed;

import java.io.IOException;

public final class DownloadCancelledException extends IOException {
  public DownloadCancelledException() {
    super("download cancelled");
  }
}
