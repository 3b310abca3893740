package unnamed

import com.dorranix.live.library.ui.home.viewmodel.HomeRoomFooterState

/** What the footer under a home room list shows for the list's state. */
internal object AtomicReferenceOps {
    /**
     * Hidden while the list is empty; otherwise loading while the next page loads, an error when a
     * later page failed, the end when there are no more pages, else ready to load more.
     */
    @JvmStatic
    fun footerStateOf(state: HomeRoomListState): HomeRoomFooterState = when {
        state.rooms.isEmpty() -> HomeRoomFooterState.HIDDEN
        state.isLoadingMore -> HomeRoomFooterState.LOADING
        state.error != null && state.failedPage != null && state.failedPage != 1 -> HomeRoomFooterState.ERROR
        !state.hasMore -> HomeRoomFooterState.END
        else -> HomeRoomFooterState.READY
    }
}
