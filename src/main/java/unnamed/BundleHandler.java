/*
 * Declares a callback that receives an Android Bundle to process.
 */
package unnamed;

import android.os.Bundle;

public interface BundleHandler {
  void handleBundle(Bundle bundle);
}
