/*
 * Contract for attaching a Window and its View using two styles, plus frame-removal and
 * full-screen flags.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public interface DialogWindowListener {
   void attachWindow(WindowStyle primaryStyle, WindowStyle secondaryStyle, Window window, View view, boolean deleteWindowFrame, boolean enterFullScreenMode);
}
