/*
 * Models the config request as one of three states: loading, a loaded config response, or an error
 * message, published through HappyBagViewModel.configState.
 */
package com.dorranix.live.ui.page.room.happybag.vm

import com.dorranix.live.ui.page.room.happybag.model.HappyBagConfigResponse
import java.io.Serializable

sealed class HappyBagConfigLoadState : Serializable {
    object Loading : HappyBagConfigLoadState()
    data class Success(val config: HappyBagConfigResponse) : HappyBagConfigLoadState()
    data class Error(val message: String) : HappyBagConfigLoadState()
}
