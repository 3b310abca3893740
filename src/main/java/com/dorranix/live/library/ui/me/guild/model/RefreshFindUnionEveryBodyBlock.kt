/*
 * Builds a suspend block that passes a fetch built from both maps in order and a success handler
 * built from the view model to BaseViewModel.asynchronousResultMango under the
 * "getFindUnionEveryBodyData" tag.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/** Runs the "getFindUnionEveryBodyData" request and publishes its result on the view model. */
class RefreshFindUnionEveryBodyBlock(
    private val p1: GuildViewModel,
    private val p2: Map<String, String>,
    private val p3: Map<String, String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not used, and any result the success handler gets, null included,
        // goes to the view model as it is.
        BaseViewModel.asynchronousResultMango(
            viewModel = p1,
            tag = "getFindUnionEveryBodyData",
            request = RefreshFindUnionEveryBodyFetch(p2, p3),
            onSuccess = RefreshFindUnionEveryBodySuccess(p1)
        )
    }
}
