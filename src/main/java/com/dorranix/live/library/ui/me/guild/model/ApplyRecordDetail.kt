/*
 * Fetches applyRecordDetail through request inside viewModelScope and passes the value its second
 * block receives to refreshFindEveryBodyLiveData.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.request
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

fun GuildViewModel.applyRecordDetailKiwi(params: Map<String, String>, sgHeader: Map<String, String>) {
     viewModelScope.launch {
          request("applyRecordDetail", {
               // reads the shared header map; the value is not used
               ApiClient.headerMap
               // The params and sgHeader maps are forwarded unchanged to
               // LiveApi.applyRecordDetail.
               ServiceFactory2.create<LiveApi>().applyRecordDetail(params = params, sgHeader = sgHeader)
          }, {
               // Whatever request supplies as it goes straight to observers through setValue, with
               // no mapping or null check here.
               refreshFindEveryBodyLiveData.setValue(it)
          })
     }
}
