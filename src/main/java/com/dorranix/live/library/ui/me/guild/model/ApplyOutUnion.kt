/*
 * Sends applyOutUnion from GuildViewModel's coroutine scope via request, and its second block sets
 * exportMonthLiveData to true.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.request
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

fun GuildViewModel.applyOutUnionKiwi(params: Map<String, String>, sgHeader: Map<String, String>) {
     viewModelScope.launch {
          request("applyOutUnion", {
               // reads the shared header map; the value is not used
               ApiClient.headerMap
               // The header map is passed as the headers argument here, not as sgHeader as in the
               // applyGoldV2 and applyRecordDetail calls.
               ServiceFactory2.create<LiveApi>().applyOutUnion(params = params, headers = sgHeader)
          }, {
               // Only the constant true is posted, so observers learn that this block ran but get
               // nothing from the response.
               exportMonthLiveData.setValue(true)
          })
     }
}
