/*
 * Sends the mic-application requests of a room: apply, clear all applications, revoke one's own
 * application, load the list, and approve a user for a seat. Each call builds a parameter map with
 * the room id and the room uid, signs it for that operation's path, and launches a coroutine that
 * runs the matching LiveApi call through asynchronousResultMango. The success callbacks write to
 * different inherited state fields, so observers tell the operations apart by which field changes.
 * apply sets errorState, clear sets dataState, revoke sets emptyState and approve sets
 * refreshState, while the list call puts its response into loadState.
 */
package com.dorranix.live.ui.page.room

import androidx.lifecycle.viewModelScope
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.ApplyMicListRespSeed
import unnamed.ListViewModel
import unnamed.ObservableData
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.CommonHelper
import unnamed.LiveApi
import unnamed.MiscUtils2
import unnamed.ParamMapFactory
import unnamed.ServiceFactory2

class ApplyMicViewModel : ListViewModel() {

    /** Results and messages of the owner's operations on a single application (not set yet). */
    val operateResultData = ObservableData<Any>()
    val operateMessageData = ObservableData<String>()

    /**
     * 上麦申请
     */
    fun applyMicKiwi(roomId: String, roomUid: String) {
        viewModelScope.launch {
            // The same map is given to getSignedHeaders and to the request, so the signed values
            // and the sent values are one object.
            val params = ParamMapFactory.newParamMap()
            params["roomId"] = roomId
            params["roomUid"] = roomUid


            // The path names this operation's route; the fourth argument is left null.
            val sgHeader = CommonHelper.getSignedHeaders(
                MiscUtils2.tokenPrefix, "/room/mic/v3/apply",
                OkHttpManagerCherry.getInstance(),
                null, params
            )
            // Launched from inside the outer coroutine; both belong to viewModelScope, so the
            // request is cancelled when the ViewModel is cleared.
            viewModelScope.launch {
                // On success errorState becomes true; for this call that flag means the
                // application request succeeded.
                asynchronousResultMango<Any>({
                    val serviceCache = ServiceFactory2.serviceCache
                    with(ApiClient.getService() as LiveApi) {
                        applyMic(params, sgHeader)
                    }
                }, onSuccess = { _ ->
                    errorState.value = true

                }, null)
            }
        }

    }


    /**
     * 上麦申请-清空申请
     */
    fun clearApply(roomId: String, roomUid: String) {
        viewModelScope.launch {
            val params = ParamMapFactory.newParamMap()
            params["roomId"] = roomId
            params["roomUid"] = roomUid


            val sgHeader = CommonHelper.getSignedHeaders(
                MiscUtils2.tokenPrefix, "/room/mic/v3/clearApply",
                OkHttpManagerCherry.getInstance(),
                null, params
            )
            viewModelScope.launch {
                // Success sets dataState to true, marking that the application list was cleared.
                asynchronousResultMango<Any>({
                    val serviceCache = ServiceFactory2.serviceCache
                    with(ApiClient.getService() as LiveApi) {
                        clearMicApply(params, sgHeader)
                    }
                }, onSuccess = { _ ->
                    dataState.value = true

                }, null)
            }
        }

    }

    /**
     * 上麦申请-撤销申请
     */
    fun revokeApplyMic(roomId: String, roomUid: String) {
        viewModelScope.launch {
            val params = ParamMapFactory.newParamMap()
            params["roomId"] = roomId
            params["roomUid"] = roomUid


            val sgHeader = CommonHelper.getSignedHeaders(
                MiscUtils2.tokenPrefix, "/room/mic/v3/revokeApply",
                OkHttpManagerCherry.getInstance(),
                null, params
            )
            viewModelScope.launch {
                // Success sets emptyState to true, marking that the user's own application was
                // revoked.
                asynchronousResultMango<Any>({
                    val serviceCache = ServiceFactory2.serviceCache
                    with(ApiClient.getService() as LiveApi) {
                        revokeMicApply(params, sgHeader)
                    }
                }, onSuccess = { _ ->
                    emptyState.value = true

                }, null)
            }
        }

    }

     /**
     * 上麦申请-获取申请列表
     */
    fun getApplyList(roomId: String, roomUid: String) {
        viewModelScope.launch {
            val params = ParamMapFactory.newParamMap()
            params["roomId"] = roomId
            params["roomUid"] = roomUid


            val sgHeader = CommonHelper.getSignedHeaders(
                MiscUtils2.tokenPrefix, "/room/mic/v3/applyList",
                OkHttpManagerCherry.getInstance(),
                null, params
            )
            viewModelScope.launch {
                // This is the only call with a typed result; the parsed ApplyMicListRespSeed is
                // published in loadState.
                asynchronousResultMango<ApplyMicListRespSeed>({
                    val serviceCache = ServiceFactory2.serviceCache
                    with(ApiClient.getService() as LiveApi) {
                        getMicApplyList(params, sgHeader)
                    }
                }, onSuccess = { seed ->
                    loadState.value = seed

                }, null)
            }
        }

    }
    /**
     * 上麦申请-同意上麦申请
     */
    fun applyApprove(roomId: String, roomUid: String,targetUid:String,position:String) {
        viewModelScope.launch {
            val params = ParamMapFactory.newParamMap()
            params["roomId"] = roomId
            params["roomUid"] = roomUid
            // Approval also names the applicant and the seat; the position is sent as a string.
            params["targetUid"] = targetUid
            params["position"] = position

            val sgHeader = CommonHelper.getSignedHeaders(
                MiscUtils2.tokenPrefix, "/room/mic/v3/applyApprove",
                OkHttpManagerCherry.getInstance(),
                null, params
            )
            viewModelScope.launch {
                // Success sets refreshState to true, signalling that the approval call went
                // through.
                asynchronousResultMango<Any>({
                    val serviceCache = ServiceFactory2.serviceCache
                    with(ApiClient.getService() as LiveApi) {
                        approveMicApply(params, sgHeader)
                    }
                }, onSuccess = { _ ->
                    refreshState.value = true

                }, null)
            }
        }

    }

}
