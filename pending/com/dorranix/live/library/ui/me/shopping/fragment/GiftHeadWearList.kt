package com.dorranix.live.library.ui.me.shopping.fragment

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.asynchronousResultCodeMessageMango
import kotlinx.coroutines.launch

/**
 * Launched in viewModelScope, so the request stops when the view model is cleared.
 */
internal fun StoreViewModel.getGiftHeadWearListPineapple(params: Map<String, String>, sgHeader: Map<String, String>) = viewModelScope.launch {
    asynchronousResultCodeMessageMango(tag = "getGiftHeadWearList",
        suspend { getGiftHeadWearListRequest(params, sgHeader) }, { buildSections(it) })
}
