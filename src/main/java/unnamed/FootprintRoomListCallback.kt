/*
 * Handles a page of footprint rooms. After ImageLoadRequest.isRequestCurrent accepts it, a
 * successful page is merged into the target's RelatedRoomListState. Errors and non-success results
 * go to publishOnce.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback

class FootprintRoomListCallback(
    val output: PublishGuard
) : ResponseCallback<ServiceResultOrange<MutableList<out PlayingRoomItem>>>() {
    override fun onError(e: Exception) {
        output.publishOnce(e.message.orEmpty())
    }

    override fun onResponse(response: ServiceResultOrange<MutableList<out PlayingRoomItem>>?) {
        val items = response?.data
        if (response != null && response.isSuccessOrange && items != null) {
            val page = output.type
            val processed = output.flag
            val state = output.target
            // Returns without marking the flag or touching state when isRequestCurrent returns
            // false.
            if (!ImageLoadRequest.isRequestCurrent(processed, state, output.scheduler, output.timestamp)) return
            processed.element = true
            // Page 1 replaces the list, and later pages append to the current rooms, which assumes
            // the state is already a RelatedRoomListState. The fifth argument is true only for
            // full pages, so 10 items give true and 7 give false.
            state.setState(
                // A loaded page: loading flags, error and failedPage take their defaults.
                RelatedRoomListState(
                    if (page == 1) items.toList() else (state.state as RelatedRoomListState).rooms + items,
                    page, false, false,
                    items.size >= 10,
                    true, null, null
                )
            )
        } else {
            output.publishOnce(response?.message.orEmpty())
        }
    }
}
