package com.dorranix.live.library.ui.me.setting.model

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.BaseViewModelMango
import kotlinx.coroutines.launch
import unnamed.LiveApi
import unnamed.ServiceFactory2

class UnbindViewModelWaxberry : BaseViewModelMango() {

    fun unbindWaxberry(
        params: Map<String, String>,
        sgHeader: Map<String, String>
    ) {
        // Runs in viewModelScope, so the request is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            asynchronousResultTagged(
                tag = "unbind",
                operation = {
                    ServiceFactory2.getService<LiveApi>().unbindThirdAccount(
                        params,
                        sgHeader
                    )
                },
                sideEffect = {
                    loadingState.value = true
                }
            )
        }
    }
}
