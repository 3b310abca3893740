/*
 * Callback base for view events. onViewCreated does nothing by default; subclasses must supply the
 * other two methods.
 */
package unnamed;

import android.view.View;

public abstract class ViewActionListener {

    public void onViewCreated(View view) {
    }

    public abstract void onAction(int action, View view);

    public abstract void onViewSelected(View view);
}
