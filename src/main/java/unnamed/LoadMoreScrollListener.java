/*
 * Scroll listener that requests the next page of a home room list when a downward scroll comes
 * near the end of the loaded rooms.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment;
import com.dorranix.live.library.ui.home.viewmodel.HomeRoomFooterState;

@SuppressWarnings("ALL")
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
	/**
	 * Pages a HomeRoomListFragment with a GridLayoutManager; the Mine tab's RelatedListFragment pages
	 * itself, so the mode is kept only as callers pass it.
	 */
	public final int scrollMode;
	public final Fragment fragment;
	public final RecyclerView recyclerView;

	@Override
	public final void onScrolled(final RecyclerView v, final int dx, final int dy) {
		// The fragment is cast to HomeRoomListFragment and the layout manager to
		// GridLayoutManager; any other type throws ClassCastException.
		HomeRoomListFragment this_LiveApi2 = (HomeRoomListFragment) this.fragment;
		RecyclerView recyclerView2 = this.recyclerView;
		// Swipe enabling on the parent host is refreshed on every scroll, in either direction,
		// before the paging checks.
		this_LiveApi2.requireParentHost().updateSwipeEnabled();
		if (dy > 0) {
			RecyclerView.LayoutManager layoutManager2 = recyclerView2.getLayoutManager();
			int findLastVisibleItemPosition2 = ((GridLayoutManager) layoutManager2).findLastVisibleItemPosition();
			HomeRoomListState state2 = (HomeRoomListState) this_LiveApi2.getParentViewModel().currentState.getValue();
			// Loading starts only with a state present, this page current, a visible item, footer
			// state READY, and the last visible position within four of the end; with 20 rooms,
			// position 16 or higher triggers it.
			if (state2 != null && this_LiveApi2.isCurrentPage() && findLastVisibleItemPosition2 >= 0 && AtomicReferenceOps.footerStateOf(state2) == HomeRoomFooterState.READY && findLastVisibleItemPosition2 >= state2.rooms.size() - 4) {
				this_LiveApi2.getParentViewModel().loadNextPage();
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
