/*
 * Runs one refresh search by passing the owner's asynchronousResultCodeMessage the
 * "refreshSearchRoomList" label, a RefreshSearchRoomFetch built from params and header, and a
 * RefreshSearchRoomApply that returns the results to the owner.
 */
package com.dorranix.live.library.ui.search

import com.dorranix.live.ui.base.asynchronousResultCodeMessage

import kotlinx.coroutines.CoroutineScope

class RefreshSearchRoomAction(
    private val owner: SearchRoomViewModel,
    private val params: Map<String, String>,
    private val header: Map<String, String>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.asynchronousResultCodeMessage(
            "refreshSearchRoomList",
            RefreshSearchRoomFetch(
                params = params,
                header = header
            ),
            RefreshSearchRoomApply(owner = owner)
        )
    }
}
