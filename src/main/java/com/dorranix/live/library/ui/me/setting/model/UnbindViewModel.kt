/*
 * Sends a third-party unbind request through LiveApi inside viewModelScope. On success it sets
 * loadingState to true so an observer can react.
 */
package com.dorranix.live.library.ui.me.setting.model

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.BaseViewModel
import com.dorranix.live.ui.base.asynchronousResultMango
import kotlinx.coroutines.launch
import unnamed.LiveApi
import unnamed.ObservableData
import unnamed.ServiceFactory2

class UnbindViewModel : BaseViewModel() {

    /**
     * The params and sgHeader maps are passed through unchanged, so the caller must build and sign
     * them.
     */
    fun unbind(
        params: Map<String, String>,
        sgHeader: Map<String, String>
    ) {
        // Runs in viewModelScope, so the request is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            asynchronousResultMango(
                tag = "unbind",
                loading = {
                    ServiceFactory2.getService<LiveApi>().unbindThirdAccount(
                        params,
                        sgHeader
                    )
                },
                onSuccess = {
                    loadingState.value = true
                }
            )
        }
    }
}
