/*
 * Callback taking a view and a BaseHolder4 and returning a boolean.
 */
package unnamed;

import android.view.View;

public interface ViewActionHandler {
   boolean perform(View view, BaseHolder4 args);
}
