/*
 * Signs the unionId and type params for the family rank path, then loads the rank in
 * viewModelScope and passes any non-null result to handleNewFamilyRank.
 */
package com.dorranix.live.library.ui.me.guild.model

import androidx.lifecycle.viewModelScope
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.library.ui.me.guild.bean.GuildStarRankBeanSeed
import com.dorranix.live.ui.base.executeRequest
import kotlinx.coroutines.launch
import unnamed.CommonHelper
import unnamed.MiscUtils2
import unnamed.ParamMapFactory

/** Loads the star ranking of union unionId for the period type into familyRankLiveData. */
fun GuildViewModel.getNewFamilyRank(unionId: String, type: String) {
    val params = ParamMapFactory.create()
    params["unionId"] = unionId
    params["type"] = type
    // Signing runs after both keys are set, because params is passed in to build the headers.
    val sgHeader = CommonHelper.getSignedHeaders(
        MiscUtils2.tokenPrefix, "/room/family/v2/rank", OkHttpManagerCherry.getInstance(), null, params
    )
    // Returns at once, and the request is cancelled if the view model is cleared.
    viewModelScope.launch { getNewFamilyRankKiwi(params, sgHeader) }
}

suspend fun GuildViewModel.getNewFamilyRankKiwi(params: Map<String, String>, sgHeader: Map<String, String>) {
    // A null rank is dropped, so familyRankLiveData keeps its old value.
    executeRequest<GuildStarRankBeanSeed>(
        "getNewFamilyRank",
        request = { newFamilyRankRequest(params, sgHeader) },
        onReqSuccess = { rank -> if (rank != null) handleNewFamilyRank(rank) }
    )
}
