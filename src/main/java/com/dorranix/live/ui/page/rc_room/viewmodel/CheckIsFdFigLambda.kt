/*
 * Checks a fan relation for the given type and fdUid. The returned suspend block puts both values
 * in a parameter map and signs it for "/fans/checkIsFd". It then launches the request in
 * viewModelScope and posts a CheckIsFdResult, tagged with the type, to liveData.
 */
package com.dorranix.live.ui.page.rc_room.viewmodel

import com.dorranix.live.ui.base.asynchronousResultCodeMessage

import androidx.lifecycle.viewModelScope
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.dorranix.live.http.HttpApiException
import unnamed.CommonHelper
import unnamed.MiscUtils2
import unnamed.ParamMapFactory
import unnamed.ServiceFactory2

/**
 * Calling this only builds the block, and nothing is sent until the block runs. The headers are
 * signed over the same paramMap that is sent, so the map must not be changed between signing and
 * the request.
 */
fun RcConversationViewModel.checkIsFdFigLambda(
    type: String,
    fdUid: String,
): suspend CoroutineScope.() -> Unit = {
        val paramMap = ParamMapFactory.createParamMap()
        paramMap["type"] = type
        paramMap["fdUid"] = fdUid
        val okHttpManager = OkHttpManagerCherry.getInstance()
        var signedHeaders = CommonHelper.getSignedHeaders(
            MiscUtils2.tokenPrefix,
            "/fans/checkIsFd",
            okHttpManager,
            null,
            paramMap,
        )
        viewModelScope.launch {
            // The reply of a 200 answer is posted under the type as tag; any other code is posted as the error.
            asynchronousResultCodeMessage(
                { ServiceFactory2.getLiveApi().checkIsFan(paramMap, signedHeaders) },
                { liveData.value = CheckIsFdResult(type, it, null) },
                { code: Int, msg: String ->
                    if (code != 200) liveData.value = CheckIsFdResult(type, null, HttpApiException(msg, code))
                },
            )
        }
    }
