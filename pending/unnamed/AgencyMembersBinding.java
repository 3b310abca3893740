package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of activity_all_agency_members_blackberry: the title bar with its back button, and the
 * refreshable list of the guild's members.
 */
public final class AgencyMembersBinding {
    public final LinearLayout root;
    public final ConstraintLayout titleLayout;
    public final ImageView backButton;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public AgencyMembersBinding(LinearLayout root, ConstraintLayout titleLayout, ImageView backButton,
                                SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.root = root;
        this.titleLayout = titleLayout;
        this.backButton = backButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public static AgencyMembersBinding bind(View view) {
        return new AgencyMembersBinding((LinearLayout) view, view.findViewById(R.id.cl_title), view.findViewById(R.id.iv_back),
                view.findViewById(R.id.refresh_layout), view.findViewById(R.id.recycler_view));
    }
}
