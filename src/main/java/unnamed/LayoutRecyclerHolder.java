/*
 * Holds a ShadowLayout root and a RecyclerView, both fixed at construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

public final class LayoutRecyclerHolder {
    public final ShadowLayout layout;

    public final RecyclerView recyclerView;

    /**
     * Neither argument is checked for null.
     */
    public LayoutRecyclerHolder(ShadowLayout shadowLayout, RecyclerView recyclerView) {
        this.layout = shadowLayout;
        this.recyclerView = recyclerView;
    }

    /** The layout's root view, as a binding gives it. */
    public ShadowLayout getRoot() {
        return layout;
    }
}
