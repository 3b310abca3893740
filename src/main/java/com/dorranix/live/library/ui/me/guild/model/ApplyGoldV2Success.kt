/*
 * Ignores the response value and only calls the Action0 callback.
 */
package com.dorranix.live.library.ui.me.guild.model

import rx.functions.Action0


internal class ApplyGoldV2Success(private val success: Action0) {
    suspend operator fun invoke(res: Any) {
        success.call()

    }
}
