package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dorranix.live.R;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Views of fragment_search_history: the search history tags with a clear button, and the result list in a refresh layout. */
public final class FragmentSearchHistoryBinding {
    public final FrameLayout root;
    public final FlowLayout flHistory;
    public final ImageView ivClearHistory;
    public final LinearLayout llHistory;
    public final RecyclerView rvSearchResult;
    public final SmartRefreshLayout refreshLayout;

    public FragmentSearchHistoryBinding(FrameLayout root, FlowLayout flHistory, ImageView ivClearHistory, LinearLayout llHistory, RecyclerView rvSearchResult, SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.flHistory = flHistory;
        this.ivClearHistory = ivClearHistory;
        this.llHistory = llHistory;
        this.rvSearchResult = rvSearchResult;
        this.refreshLayout = refreshLayout;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /** Inflates fragment_search_history into parent's layout params (not attached) and looks its views up. */
    public static FragmentSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_search_history, parent, false);
        FlowLayout flHistory = (FlowLayout) ViewFinder.findChildViewById(R.id.fl_history, view);
        if (flHistory == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fl_history));
        }
        ImageView ivClearHistory = (ImageView) ViewFinder.findChildViewById(R.id.iv_clear_history, view);
        if (ivClearHistory == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_clear_history));
        }
        LinearLayout llHistory = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_history, view);
        if (llHistory == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_history));
        }
        RecyclerView rvSearchResult = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_search_result, view);
        if (rvSearchResult == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rv_search_result));
        }
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(R.id.refresh_layout, view);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.refresh_layout));
        }
        return new FragmentSearchHistoryBinding((FrameLayout) view, flHistory, ivClearHistory, llHistory, rvSearchResult, refreshLayout);
    }
}
