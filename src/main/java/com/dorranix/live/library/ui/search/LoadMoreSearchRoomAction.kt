/*
 * Runs one load-more search by passing the owner's asynchronousResultCodeMessage a label, a
 * LoadMoreSearchRoomFetch built from the stored params and header, and a LoadMoreSearchRoomApply
 * that hands results back to the owner.
 */
package com.dorranix.live.library.ui.search

import com.dorranix.live.ui.base.asynchronousResultCodeMessage

import kotlinx.coroutines.CoroutineScope

class LoadMoreSearchRoomAction(
    private val owner: SearchRoomViewModel,
    private val params: Map<String, String>,
    private val header: Map<String, String>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.asynchronousResultCodeMessage(
            "refreshSearchRoomList",
            LoadMoreSearchRoomFetch(
                params = params,
                header = header
            ), LoadMoreSearchRoomApply(
                owner = owner
            )
        )
    }
}
