package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment;
import com.dorranix.live.library.ui.home.viewmodel.HomeRoomFooterState;

@SuppressWarnings("ALL")
public final class LoadMoreScrollListener extends RecyclerScrollListener {
	/**
	 * Mode 0 requires an EmptyViewFragment3 with a LinearLayoutManager. Any other mode requires a
	 * HomeRoomListFragment with a GridLayoutManager; other pairs fail their casts.
	 */
	public final int scrollMode;
	public final Fragment fragment;
	public final RecyclerView recyclerView;

	@Override
	public final void onScrolled(final RecyclerView v, final int dx, final int dy) {
		switch (this.scrollMode) {
			case 0: {
				EmptyViewFragment3 this_LiveApi = (EmptyViewFragment3) this.fragment;
				RecyclerView recyclerView = this.recyclerView;
				// Runs on every scroll event, whether the list moves up or down.
				this_LiveApi.getPageConfig().showNetworkErrorFragment();
				// Only downward scrolls on the page currently shown can trigger loading.
				if (dy > 0 && this_LiveApi.isCurrentPage()) {
					HomeRoomListState2 state = (HomeRoomListState2) this_LiveApi.getViewModel().roomsLiveData.getValue();
					// No state means nothing has loaded yet, so there is no page to follow.
					if (state == null) {
						return;
					}
					RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
					int findLastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
					// Load the next page once the last visible item is within four of the end
					if (AmountFormatter.footerStateOf(state) == HomeRoomFooterState.READY && findLastVisibleItemPosition >= state.rooms.size() - 4) {
						this_LiveApi.getViewModel().loadNextPage();
					}
				}
				return;
			}
			default: {
				HomeRoomListFragment this_LiveApi2 = (HomeRoomListFragment) this.fragment;
				RecyclerView recyclerView2 = this.recyclerView;
				this_LiveApi2.requireParentHost().reportScroll();
				if (dy > 0) {
					RecyclerView.LayoutManager layoutManager2 = recyclerView2.getLayoutManager();
					int findLastVisibleItemPosition2 = ((GridLayoutManager) layoutManager2).findLastVisibleItemPosition();
					HomeRoomListState state2 = (HomeRoomListState) this_LiveApi2.getParentViewModel().roomsLiveData.getValue();
					// A position of -1 means no item is visible. With 20 rooms, loading starts
					// once position 16 is visible and the footer is READY.
					if (state2 != null && this_LiveApi2.isCurrentPage() && findLastVisibleItemPosition2 >= 0 && AtomicReferenceOps.footerStateOf(state2) == HomeRoomFooterState.READY && findLastVisibleItemPosition2 >= state2.rooms.size() - 4) {
						this_LiveApi2.getParentViewModel().loadNextPage();
					}
				}
				return;
			}
		}
	}

	public LoadMoreScrollListener(final Fragment fragment, final RecyclerView recyclerView, final int n8) {
		super();
		this.scrollMode = n8;
		this.fragment = fragment;
		this.recyclerView = recyclerView;
	}
}
