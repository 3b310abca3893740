package com.dorranix.live.ui.page.room.main

import androidx.lifecycle.viewModelScope
import com.dorranix.live.ui.base.BaseViewModelMango
import com.dorranix.live.ui.base.asynchronousResultCodeMessageMango
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2
import unnamed.ValueProvider3

class RoomMainViewModelFig:BaseViewModelMango() {
    /**
     * Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared first.
     * success may be null, in which case it is skipped.
     */
    fun roomMicKickMicFig(params:Map<String,String>,sgHeader:Map<String,String>,success:ValueProvider3?) {
        viewModelScope.launch {
            asynchronousResultCodeMessageMango(this@RoomMainViewModelFig,"roomMicUpMic",{
                ApiClient.headerMap
                return@asynchronousResultCodeMessageMango ServiceFactory2.createService<LiveApi>().kickMic(params,sgHeader)
            },{
                // The callback runs before the room message is sent, so the caller sees the result
                // first.
                success?.invoke()
                // params["roomId"] is null when the map has no "roomId" key.
                sendRoomMessage(params["roomId"])
            })
        }
    }

    fun roomMicMuteFig(params:Map<String,String>, sgHeader:Map<String, String>, success:ValueProvider3?) {
        viewModelScope.launch {
            asynchronousResultCodeMessageMango(this@RoomMainViewModelFig,"roomMicUpMic",{
                ApiClient.headerMap
                return@asynchronousResultCodeMessageMango ServiceFactory2.createService<LiveApi>().muteMic(params,sgHeader)
            },{
                success?.invoke()
                sendRoomMessage(params["roomId"])
            })
        }
    }

    /**
     * Unlike kick and mute, this takes no callback. After the request it only sends the room
     * message.
     */
    fun roomMicUnMuteFig(params:Map<String,String>, sgHeader:Map<String, String>) {
        viewModelScope.launch {
            asynchronousResultCodeMessageMango(this@RoomMainViewModelFig,"roomMicUpMic",{
                ApiClient.headerMap
                return@asynchronousResultCodeMessageMango ServiceFactory2.createService<LiveApi>().unmuteMic(params,sgHeader)
            },{
                sendRoomMessage(params["roomId"])
            })
        }
    }

    fun roomMicLockFig(params:Map<String,String>, sgHeader:Map<String, String>) {
        viewModelScope.launch {
            asynchronousResultCodeMessageMango(this@RoomMainViewModelFig,"roomMicUpMic",{
                ApiClient.headerMap
                return@asynchronousResultCodeMessageMango ServiceFactory2.createService<LiveApi>().lockMicV2(params,sgHeader)
            },{
                sendRoomMessage(params["roomId"])
            })
        }
    }

}
