/*
 * Returns a view's state description; View.getStateDescription requires Android API level 30.
 */
package unnamed;

import android.view.View;

public abstract class ViewStates {
    public static CharSequence stateDescription(View view) {
        return view.getStateDescription();
    }
}
