/*
 * Returning false leaves the long click unconsumed, so other handling proceeds.
 */
package unnamed;

import android.view.View;

public final class NoopLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return false;
    }
}
