/*
 * Last step of a refresh search: passes the fetched room list to the owner's refreshCallback.
 */
package com.dorranix.live.library.ui.search

class RefreshSearchRoomApply(
    private val owner: SearchRoomViewModel
) : suspend (List<SearchRoomBeanSeed>) -> Unit {
    override suspend operator fun invoke(list: List<SearchRoomBeanSeed> ){
        owner.refreshCallback.submit(list)
    }
}
