/*
 * Wraps a view as a RefreshHeaderBase that also implements LoadMoreView.
 */
package unnamed;

import android.view.View;

public final class SimpleViewHolder2 extends RefreshHeaderBase implements LoadMoreView {
    public SimpleViewHolder2(View view) {
        super(view);
    }
}
