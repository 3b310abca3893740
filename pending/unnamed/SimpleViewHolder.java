package unnamed;

import android.view.View;

/**
 * Adds no behaviour and only passes the view to RefreshHeaderBase.
 */
public final class SimpleViewHolder extends RefreshHeaderBase implements HeaderComponent {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
