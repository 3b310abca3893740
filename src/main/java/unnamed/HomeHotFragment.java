/*
 * Two-column list fragment for one tab of hot rooms. onPreInitViews reads tabId from the
 * arguments. The base class lifecycle then calls the setup hooks, and loadData asks
 * HomeListPresenter for the page given by tabId, currentPage and pageSize. lazyLoad and
 * onPageReady both reset the page before loading, and the items list is handed to the adapter in
 * createAdapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.library.presenter.home.HomeListPresenter;
import com.dorranix.live.library.ui.home.adpater.HomeHotBottomAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 直播业务层-首页-热门列表
 */
@PresenterBinding(HomeListPresenter.class)
public class HomeHotFragment extends BaseRefreshListFragment<HomeHotBottomAdapter, HomeListView, HomeListPresenter> implements BaseQuickAdapter.OnItemClickListener, HomeListView {
    /**
     * -1 is used when the argument is absent, and it is passed to the presenter as is.
     */
    public int tabId = -1;

    public final ArrayList items = new ArrayList<>();

    @Override
    public final void initAdapterBindings() {
        autoLoadFirstPage = false;
        refreshEnabled = true;
        SmartRefreshLayout layout = refreshLayout;
        layout.setEnableRefresh(true);
        layout.setEnableLoadMore(true);
        // The cast requires the refresh layout's parent to be a RelativeLayout, otherwise
        // ClassCastException. The params are set back so the zeroed margins take effect.
        ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        refreshLayout.setLayoutParams(layoutParams);
    }


    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        // Two columns per row.
        return new GridLayoutManager(context, 2);
    }

    @Override
    public final BaseQuickAdapter createAdapter() {
        Context context = this.context;
        HomeHotBottomAdapter hotAdapter = new HomeHotBottomAdapter(R.layout.item_new_room_view_papaya, items);
        // The context is assigned after construction, not passed to the adapter constructor.
        hotAdapter.context = context;
        return hotAdapter;
    }

    @Override
    public final void lazyLoad() {
        // Restarts from page 1 before loading.
        currentPage = 1;
        loadData();
    }


    @Override
    public final void loadData() {
        ((HomeListPresenter) (getMvpPresenter())).loadTagPage(tabId, currentPage, pageSize);
    }


    @Override
    public final void onPageReady() {
        // Clears the paging state in the base class first, so the next load starts fresh.
        resetPageState();
        loadData();
    }

    @Override
    public final void onAdapterReady() {
        // The listener is attached only when the adapter exists; clicks then reach the empty
        // onItemClick.
        if (adapter != null) {
            ((HomeHotBottomAdapter) adapter).setOnItemClickListener(this);
        }
    }


    @Override
    public final void onPrepareList() {
        if (recyclerView != null) {
            // The decoration is added only when the list view exists.
            recyclerView.addItemDecoration(new AlternatingItemDecoration(1));
        }
    }

    @Override
    public final void onViewReady() {
        ((HomeHotBottomAdapter) adapter).setHeaderAndEmpty(true);
    }


    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    public final void onPreInitViews() {
        // Throws NullPointerException if the fragment was created without arguments.
        tabId = getArguments().getInt("tabId", -1);
    }

    @Override
    public final void onFinish() {
        // After the base class finishes, onStartLoad is called.
        super.onFinish();
        onStartLoad();
    }

}
