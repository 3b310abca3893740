package unnamed;

import android.widget.LinearLayout;

/** The binding of a tab row (TabViewHolder): only its root row is read. */
public final class TabItemBinding {
    public final LinearLayout root;

    public TabItemBinding(LinearLayout root) {
        this.root = root;
    }
}
