package unnamed

import android.view.View
import com.dorranix.live.R
import com.dorranix.live.http.HttpApiException
import com.dorranix.live.library.ui.search.SearchRoomBeanSeed
import com.dorranix.live.library.ui.search.SearchUserBeanSeed
import com.dorranix.live.library.ui.search.SearchUserListOwner

/**
 * Shows a search page's results. On the user search ([SearchFragment]): kind 0 the users found so
 * far, 1 a search that found nobody, 2 an error. On the room search ([SearchHistoryFragment]): kind
 * 0 a first page, 1 a later page, 2 an error. A page shorter than the page size ends loading more.
 */
class SearchResultHandler(private val page: Any, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        if (page is SearchFragment) onUsers(page, value) else onRooms(page as SearchHistoryFragment, value)
    }

    private fun onUsers(fragment: SearchFragment, value: Any?) {
        val binding = fragment.binding ?: return
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val users = value as List<SearchUserBeanSeed>?
                fragment.mAdapter.setNewData(users)
                // The owner counts the pages that brought users; a short last page ends loading more.
                if (users.orEmpty().size < (fragment.viewModel.page - 1) * SearchUserListOwner.PAGE_SIZE) binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            1 -> {
                fragment.mAdapter.setNewData(null)
                ToastHelper.show(fragment.getString(R.string.peach_search_no_data))
            }
            else -> ToastHelper.show((value as HttpApiException).errorMessage)
        }
    }

    private fun onRooms(fragment: SearchHistoryFragment, value: Any?) {
        val binding = fragment.binding ?: return
        val refresh = binding.refreshLayout
        val pageSize = fragment.getSearchViewModel().pageSize.toInt()
        when (kind) {
            0 -> {
                refresh.finishRefresh()
                @Suppress("UNCHECKED_CAST")
                val rooms = value as List<SearchRoomBeanSeed>?
                fragment.mAdapter.setNewData(rooms)
                if (rooms.isNullOrEmpty()) {
                    refresh.visibility = View.GONE
                    ToastHelper.show(fragment.getString(R.string.peach_search_no_data))
                } else {
                    refresh.visibility = View.VISIBLE
                    if (rooms.size < pageSize) refresh.finishLoadMoreWithNoMoreData()
                }
            }
            1 -> {
                refresh.finishLoadMore(true)
                @Suppress("UNCHECKED_CAST")
                val rooms = value as List<SearchRoomBeanSeed>?
                if (!rooms.isNullOrEmpty()) fragment.mAdapter.addData(rooms)
                if (rooms == null || rooms.size < pageSize) refresh.finishLoadMoreWithNoMoreData()
            }
            else -> {
                val error = value as HttpApiException
                if (error.errorCode != -1) ToastHelper.show(error.errorMessage)
                refresh.finishRefresh()
                refresh.finishLoadMore(true)
            }
        }
    }
}
