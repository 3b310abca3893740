package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.CanExitBeanSeed
import unnamed.Callback10

class CanExitSuccessBlock(
    private val success: Callback10<CanExitBeanSeed>,
) : suspend (CanExitBeanSeed) -> Unit {

    /**
     * Forwards the parsed result to the caller's Callback10 unchanged.
     */
    override suspend fun invoke(p1: CanExitBeanSeed) {
        success.invoke(p1)
    }
}
