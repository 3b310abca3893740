/*
 * Adapts a view into a RefreshHeaderBase that also serves as a SmartRefresh RefreshHeader.
 */
package unnamed;

import android.view.View;

public final class SimpleViewHolder extends RefreshHeaderBase implements com.scwang.smartrefresh.layout.api.RefreshHeader {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
