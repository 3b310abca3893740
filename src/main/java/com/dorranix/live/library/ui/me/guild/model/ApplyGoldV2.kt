/*
 * Launches applyGoldV2 in viewModelScope through request, which gets a label, a block that calls
 * applyGoldV2 on a LiveApi from ServiceFactory2, and a block that runs the caller's success
 * callback.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.request
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2
import unnamed.ValueProvider3

fun GuildViewModel.applyGoldV2Kiwi(params: Map<String, String>, sgHeader: Map<String, String>, success: ValueProvider3) {
     // Because the coroutine is tied to viewModelScope, it is cancelled when the view model is
     // cleared.
     viewModelScope.launch {
          request("applyGoldV2", {
               // reads the shared header map; the value is not used
               ApiClient.headerMap
               ServiceFactory2.create<LiveApi>().applyGoldV2(params = params, sgHeader = sgHeader)
          }, {
               // No response value reaches the callback, because success is invoked with no
               // arguments.
               success.invoke()
          })
     }
}
