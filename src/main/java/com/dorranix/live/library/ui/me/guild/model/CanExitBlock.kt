/*
 * Runs the can-exit check as a coroutine body, pairing a CanExitRequest with a CanExitSuccessBlock
 * and handing both to asynchronousResultMango under the tag "canExit".
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.CanExitBeanSeed
import com.dorranix.live.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

class CanExitBlock(
    private val guildViewModel: GuildViewModel,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>,
    private val success: Function1<CanExitBeanSeed, Unit>,
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val request = CanExitRequest(params,sgHeader)
        // Wrapping success in CanExitSuccessBlock means the caller's callback only ever receives a
        // non-null CanExitBeanSeed.
        val successBlock = CanExitSuccessBlock(success)
        BaseViewModel.asynchronousResultMango(
            guildViewModel,
           "canExit", request,
            successBlock)
    }
}
