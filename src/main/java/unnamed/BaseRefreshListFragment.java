/*
 * Base for list screens that pair a SmartRefreshLayout with a SafeRecyclerView and track a page
 * number that starts at 1. onFinish looks up both views, sets the shared footer texts, has the
 * subclass bind and create its adapter, and attaches it with the adapter's own load-more turned
 * off. Refreshing resets currentPage and bindRefreshLayout advances it, each then calling
 * loadData, which is empty here. onStartLoad registers this fragment as both refresh and load-more
 * listener, and the adapter reference is cleared in onDestroy and onDestroyView.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.SafeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshListFragment<T extends BaseQuickAdapter, V extends MvpView, P extends BasePresenter>
   extends BaseMvpFragment<V, P>
   implements RefreshListener,
   RefreshBinder {

   public SmartRefreshLayout refreshLayout;
   public SafeRecyclerView recyclerView;
   public BaseQuickAdapter adapter;
   public final int startPage = 1;
   /**
    * Initialised from startPage, so paging begins at 1.
    */
   public int currentPage = this.startPage;
   public final int pageSize = 20;
   public boolean autoLoadFirstPage = true;

   public void onPrepareList() {
   }

   public RecyclerView.LayoutManager createLayoutManager() {
      return new LinearLayoutManager(this.context);
   }

   public void loadData() {
   }

   @Override
   public final void onPrepare() {
      // The status placeholder is shown before loading only when autoLoadFirstPage is true.
      if (this.autoLoadFirstPage) {
         showStatusPlaceholder();
      }

      this.loadData();
   }

   @Override
   public final void onRefresh(SmartRefreshLayout refreshLayout) {
      // Pull-to-refresh starts again from page 1.
      this.currentPage = this.startPage;
      this.loadData();
   }

   @Override
   public final void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
      // Each call moves to the next page before loading, for example from 1 to 2.
      this.currentPage++;
      this.loadData();
   }

   @Override
   public final void onStartLoad() {
      // onAdapterReady runs only once an adapter exists, so calling this before onFinish skips it.
      if (this.adapter != null) {
         this.onAdapterReady();
      }

      SmartRefreshLayout refreshLayout = this.refreshLayout;
      if (refreshLayout != null) {
         refreshLayout.setOnRefreshListener(this);
         refreshLayout.setOnLoadMoreListener(this);
      }
   }

   public void onViewReady() {
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Clears the reference; onFinish builds a new adapter.
      if (this.adapter != null) {
         this.adapter = null;
      }
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      if (this.adapter != null) {
         this.adapter = null;
      }
   }

   public void onPreInitViews() {
   }

   @Override
   public void onFinish() {
      this.onPreInitViews();
      this.currentPage = this.startPage;
      // These are static fields, so the texts apply to everything that reads RefreshFooterText,
      // not only this fragment.
      RefreshFooterText.pullingText = this.getString(R.string.pear_ry_rollup);
      RefreshFooterText.releaseText = this.getString(R.string.pear_ry_footer_release);
      RefreshFooterText.loadingText = this.getString(R.string.pear_ry_loading);
      RefreshFooterText.refreshingText = this.getString(R.string.pear_ry_refreshing);
      RefreshFooterText.failedText = this.getString(R.string.pear_ry_footer_failed);
      RefreshFooterText.allLoadedText = this.getString(R.string.pear_ry_all_load);
      this.getString(R.string.pear_ry_pull_down);
      int headerStyle = RefreshHeaderText.style;
      this.getString(R.string.pear_ry_refreshing);
      this.getString(R.string.pear_ry_loading);
      this.getString(R.string.pear_ry_release);
      this.getString(R.string.pear_ry_header_finish);
      this.getString(R.string.pear_ry_header_failed);
      this.getString(R.string.pear_ry_header_last_time);
      // contentView must already hold a layout with these two ids, or recyclerView is null and the
      // calls below fail.
      this.refreshLayout = (SmartRefreshLayout) this.contentView.findViewById(R.id.srl_base_refresh);
      this.recyclerView = (SafeRecyclerView) this.contentView.findViewById(R.id.rv_base_list);
      // Subclass bindings and onPrepareList run before the layout manager and adapter are set;
      // createAdapter must not return null, since its result is used at once.
      this.initAdapterBindings();
      this.onPrepareList();
      this.recyclerView.setLayoutManager(this.createLayoutManager());
      this.adapter = this.createAdapter();
      // Loading further pages comes from the refresh layout's load-more listener, not from the
      // adapter.
      this.adapter.setEnableLoadMore(false);
      this.recyclerView.setAdapter(this.adapter);
      this.onViewReady();
   }

   @Override
   public void onPageReady() {
      // Unlike onPrepare, this also resets paging to the first page before loading.
      this.currentPage = this.startPage;
      if (this.autoLoadFirstPage) {
         showStatusPlaceholder();
      }

      this.loadData();
   }

   @Override
   public int getLayoutId() {
      return R.layout.layout_base_list_apple;
   }

   public abstract BaseQuickAdapter createAdapter();

   public abstract void initAdapterBindings();

   public abstract void onAdapterReady();

   /** Whether pull-to-refresh is on; the hot list turns it on with its refresh layout. */
   public boolean refreshEnabled = true;

   /** Starts the paging over from the first page. */
   public final void resetPageState() {
      this.currentPage = this.startPage;
   }
}
