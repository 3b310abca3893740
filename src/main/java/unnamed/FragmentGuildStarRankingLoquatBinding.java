/*
 * Keeps the star ranking page's views in final fields, set once by the constructor; getRoot
 * returns rootLayout, the outer frame.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Views of fragment_guild_star_ranking_loquat: the star ranking list in its refresh layout, with the user's own row at the bottom. */
public final class FragmentGuildStarRankingLoquatBinding {
    public final FrameLayout rootLayout;
    /**
     * bottomMe and meLayout are separate fields. The binding fills and shows neither, so the
     * user's own row is left to the code that holds this object.
     */
    public final UserTitleModule bottomMe;
    public final LinearLayout meLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public FragmentGuildStarRankingLoquatBinding(FrameLayout rootLayout, UserTitleModule bottomMe, LinearLayout meLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.bottomMe = bottomMe;
        this.meLayout = meLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public FrameLayout getRoot() {
        return rootLayout;
    }
}
