package com.dorranix.live.library.ui.search

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import unnamed.SearchFragment
import unnamed.SearchHistoryFragment

/** Loads the next page of a search page: kind 0 the room search, 1 the user search. */
class SearchLoadMoreListener(private val page: Any, private val kind: Int) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            0 -> (page as SearchHistoryFragment).getSearchViewModel().loadMore()
            else -> (page as SearchFragment).viewModel.loadMore()
        }
    }
}
