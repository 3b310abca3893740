/*
 * Fragment base for a refreshable list screen: it supplies a fixed layout, finds the refresh
 * layout once views exist, and cancels queued handler work on detach. Its lifecycle overrides are
 * final, so subclasses cannot replace them.
 */
package unnamed;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorranix.live.R;

public class BaseListFragment extends BaseFragment {
    public SwipeRefreshLayout swipeRefreshLayout;
    public final int pageSize = 10;
    public final int startPage = 1;
    public Handler handler = new Handler();

    public BaseListFragment() {
        new ListFragmentState();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_base_list_lychee;
    }

    @Override
    public final void initViews() {
        RecyclerView recyclerView = (RecyclerView) this.rootView.findViewById(R.id.rv_base_list);
        this.swipeRefreshLayout = (SwipeRefreshLayout) this.rootView.findViewById(R.id.refresh_layout_base_list);
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Queued callbacks are removed before the reference is dropped, so nothing posted earlier
        // runs after detach.
        this.handler.removeCallbacksAndMessages(null);
        this.handler = null;
    }

    @Override
    public final void setupListeners() {
    }
}
