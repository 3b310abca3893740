/*
 * Last step of a load-more search: passes the fetched room list to the owner's loadMoreCallback.
 */
package com.dorranix.live.library.ui.search

class LoadMoreSearchRoomApply(
    private val owner: SearchRoomViewModel
) : suspend (List<SearchRoomBeanSeed>) -> Unit {
    override suspend operator fun invoke(list: List<SearchRoomBeanSeed> ) {
        owner.loadMoreCallback.submit(list)
    }
}
