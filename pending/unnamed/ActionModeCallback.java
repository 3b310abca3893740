/*
 * Callback contract for an action mode's lifecycle (create, prepare, item click, destroy), each
 * call receiving an InputInterceptResult with the Menu or MenuItem involved.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onActionItemClicked(InputInterceptResult inputInterceptResult, MenuItem menuItem);

    boolean onCreateActionMode(InputInterceptResult inputInterceptResult, Menu menu);

    void onDestroyActionMode(InputInterceptResult inputInterceptResult);

    boolean onPrepareActionMode(InputInterceptResult inputInterceptResult, Menu menu);
}
