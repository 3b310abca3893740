/*
 * Position, offset and count lookups for views in a paged container.
 */
package unnamed;

import android.view.View;

public interface ViewPagerHelper {
    int getViewOffset(View view);

    int getViewPosition(View view);

    View getViewAt(int position);

    int getCount();

    int getLastIndex();
}
