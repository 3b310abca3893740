package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.CanExitBeanSeed


class CanExitSuccessBlock(
    private val success: Function1<CanExitBeanSeed, Unit>,
) : suspend (CanExitBeanSeed?) -> Unit {

    /**
     * Forwards the parsed result to the caller's Function1 unchanged; a reply without data calls nothing.
     */
    override suspend fun invoke(p1: CanExitBeanSeed?) {
        success.invoke(p1 ?: return)
    }
}
