/*
 * Fetches commonGiftFirst data. The returned suspend block signs a fresh parameter map, with
 * nothing added to it, for "/user/commonGiftFirst". It then launches the request in viewModelScope
 * and stores the reply's commonGiftFirst as roomState on the shared RoomChatState instance.
 */
package com.dorranix.live.ui.page.rc_room.viewmodel

import com.dorranix.live.ui.base.asynchronousResultCodeMessage

import androidx.lifecycle.viewModelScope
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.CommonGiftFirstBeanSeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CommonHelper
import unnamed.MiscUtils2
import unnamed.ParamMapFactory
import unnamed.RoomChatState
import unnamed.ServiceFactory2

/**
 * The block does not use its own CoroutineScope receiver for the request. The work runs in
 * viewModelScope, so it follows the view model's lifetime rather than the caller's.
 */
fun RcConversationViewModel.commonGiftFirstFigLambda(): suspend CoroutineScope.() -> Unit = {
        val paramMap = ParamMapFactory.createParamMap()
        val okHttpManager = OkHttpManagerCherry.getInstance()
        val signedHeaders = CommonHelper.getSignedHeaders(
            MiscUtils2.tokenPrefix,
            "/user/commonGiftFirst",
            okHttpManager,
            null,
            paramMap,
        )
        viewModelScope.launch {
            // A null reply leaves roomState as it was. No code handler is given, so nothing in
            // this block reacts to failure codes.
            asynchronousResultCodeMessage(
                { ServiceFactory2.getLiveApi().getCommonGiftFirst(paramMap, signedHeaders) },
                { commonGiftFirst: CommonGiftFirstBeanSeed? ->
                    commonGiftFirst?.let { RoomChatState.getInstance().roomState = it.commonGiftFirst }
                },
                null,
            )
        }
    }
