/*
 * Loads a room's medals and wears a chosen set of them, publishing the outcome on a
 * ViewStateHolder2. Each extension entry point builds a param map keyed by roomUid, signs it for
 * its endpoint path, and launches a coroutine in the holder's viewModelScope. That coroutine hands
 * asynchronousResultCodeMessage a tag, a LiveApi request obtained from ServiceFactory2 and a
 * success callback. Loaded medals go to firstState and a finished wear sets secondState to true,
 * so observers of those two fields see the results.
 */
package com.dorranix.live.ui.page.room.roominfo

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.core.room.bean.RoomMedalInfoV2Seed
import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2
import unnamed.ViewStateHolder2
import unnamed.MiscUtils
import unnamed.ApiConfig
import unnamed.ParamMapFactory
import androidx.lifecycle.viewModelScope
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.core.room.bean.RoomMedalBeanSeed
import kotlinx.coroutines.launch

/**
 *
 * 功能：房间勋章
 **/
suspend fun getRoomMedalsPeach(
    viewModel: ViewStateHolder2,
    params: Map<String, String>,
    sgHeader: Map<String, String>
) {

    // A null result is dropped by the let, so firstState is only posted when the response carries
    // data.
    viewModel.asynchronousResultCodeMessage<RoomMedalInfoV2Seed>(
        "getRoomMedals",
        { getRoomMedals(params, sgHeader) },
        { result -> result?.let { onRoomMedalsLoaded(viewModel, it) } },
    )

}

suspend fun getRoomMedals(
    params: Map<String, String>,
    sgHeader: Map<String, String>
): ServiceResultOrange<RoomMedalInfoV2Seed> {

    val headerMap = ApiClient.headerMap
    return ServiceFactory2.getService<LiveApi>().getRoomMedals(params, sgHeader)

}

suspend fun onRoomMedalsLoaded(
    viewModel: ViewStateHolder2,
    result: RoomMedalInfoV2Seed
) {
    // postValue can be called off the main thread, and observers receive the value later on the
    // main thread.
    viewModel.firstState.postValue(result)

}

/**
 * 穿戴房间勋章
 */
suspend fun wearRoomMedalsPeach(
    viewModel: ViewStateHolder2,
    params: Map<String, String>,
    sgHeader: Map<String, String>
) {

    // The success callback ignores the response body and always posts true; the call with the
    // holder as first argument resolves to the two-argument overload.
    viewModel.asynchronousResultCodeMessage(
        "wearRoomMedals",
        { wearRoomMedals(params, sgHeader) },
        { result -> wearRoomMedals(viewModel, result) },
    )

}


suspend fun wearRoomMedals(
    params: Map<String, String>,
    sgHeader: Map<String, String>
): ServiceResultOrange<Any> {

    val headerMap = ApiClient.headerMap
    return ServiceFactory2.getService<LiveApi>().wearRoomMedals(params, sgHeader)

}

suspend fun wearRoomMedals(
    viewModel: ViewStateHolder2,
    result: Any?
) {
    viewModel.secondState.postValue(true)

}

/** The fetched medals, which [onRoomMedalsLoaded] publishes on firstState. */
val ViewStateHolder2.medalsState get() = firstState

/** Loads the medals of the room owned by [roomUid]. */
fun ViewStateHolder2.getRoomMedalsPeach(roomUid: String) {
    val params = ParamMapFactory.createParamMap()
    params["roomUid"] = roomUid
    // The header is built only after every param is set because the params are passed into the
    // signature.
    val header = MiscUtils.getSignHeader(ApiConfig.baseUrl, "/room/getRoomMedals", OkHttpManagerCherry.getInstance(), null, params)
    viewModelScope.launch { getRoomMedalsPeach(this@getRoomMedalsPeach, params, header) }
}

/** Wears [medals] (their ids joined by commas; none removes all) on the room owned by [roomUid]. */
fun ViewStateHolder2.wearRoomMedalsPeach(roomUid: String, medals: List<RoomMedalBeanSeed>) {
    val params = ParamMapFactory.createParamMap()
    params["roomUid"] = roomUid
    // Medals with ids 3 and 7 give "3,7".
    params["medalIds"] = medals.joinToString(",") { it.medalId.toString() }
    val header = MiscUtils.getSignHeader(ApiConfig.baseUrl, "/room/wearRoomMedals", OkHttpManagerCherry.getInstance(), null, params)
    viewModelScope.launch { wearRoomMedalsPeach(this@wearRoomMedalsPeach, params, header) }
}

/** Starts [wearRoomMedalsPeach] with a request already built (params and signed headers), for Java callers. */
fun launchWearRoomMedals(viewModel: ViewStateHolder2, params: Map<String, String>, sgHeader: Map<String, String>) {
    // The launched coroutine is cancelled if the view model is cleared.
    viewModel.viewModelScope.launch { wearRoomMedalsPeach(viewModel, params, sgHeader) }
}
