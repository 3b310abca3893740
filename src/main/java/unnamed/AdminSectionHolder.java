/*
 * Holds the section's three views, given once and kept in final fields, so code that fills the
 * section reaches its list and title through one object.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.ui.widget.EndFadeRecyclerView;

/**
 * The guild page's admin section (layout_guild_agency_admin): its list and title.
 */
public final class AdminSectionHolder {
    public final ConstraintLayout rootView;
    public final EndFadeRecyclerView recyclerView;
    public final AppCompatTextView titleView;

    /**
     * Each argument is stored as given, with no null check.
     */
    public AdminSectionHolder(ConstraintLayout rootView, EndFadeRecyclerView recyclerView, AppCompatTextView titleView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
