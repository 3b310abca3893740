/*
 * Starts a background request from the guild view model to download an Excel sheet for one union
 * and month, sending the current user's id and token.
 */
package com.dorranix.live.library.ui.me.guild.model

import androidx.lifecycle.viewModelScope
import com.dorranix.live.library.ui.me.guild.GuildDataSource
import kotlinx.coroutines.launch
import unnamed.ServiceLocator
import unnamed.TaggedDispatcher
import unnamed.UserInfoProvider

internal fun GuildViewModel.downloadExcelKiwi(
    unionId:Long,
    giveMonth: String
) {
    // The launch is tied to viewModelScope, so clearing the view model cancels the request.
    viewModelScope.launch {
        GuildDataSource.downloadExcel(
            ServiceLocator.getService(
                UserInfoProvider::class.java
            ).getUserId().toString(),
            ServiceLocator.getService(UserInfoProvider::class.java).getToken(),unionId,giveMonth, TaggedDispatcher(this@downloadExcelKiwi, 27))
    }
}
