/*
 * Passes the AnchorSalaryV3BeanSeed from launchRequest straight to the wrapped ItemFunction; a
 * null result is passed through as is.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.AnchorSalaryV3BeanSeed
import unnamed.ItemFunction

internal class AnchorSalaryV3Success(private val success: ItemFunction) : suspend (AnchorSalaryV3BeanSeed?) -> Unit {
    override suspend fun invoke(list: AnchorSalaryV3BeanSeed?) {
        success.invoke(list)
    }
}
