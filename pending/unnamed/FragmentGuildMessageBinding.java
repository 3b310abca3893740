package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dorranix.live.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Views of fragment_guild_message: the guild's application messages in a refresh layout. */
public final class FragmentGuildMessageBinding {
    public final LinearLayout root;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public FragmentGuildMessageBinding(LinearLayout root, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /** Inflates fragment_guild_message into parent's layout params (not attached) and looks its views up. */
    public static FragmentGuildMessageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_guild_message, parent, false);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(R.id.refresh_layout, view);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.refresh_layout));
        }
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler_view, view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recycler_view));
        }
        return new FragmentGuildMessageBinding((LinearLayout) view, refreshLayout, recyclerView);
    }
}
