package com.dorranix.live.library.ui.me.guild.model

import unnamed.Action

internal class ApplyGoldV2Success(private val success: Action) {
    /**
     * The response body is ignored; success is called with no arguments.
     */
    suspend operator fun invoke(res: Any) {
        success.invoke()

    }
}
