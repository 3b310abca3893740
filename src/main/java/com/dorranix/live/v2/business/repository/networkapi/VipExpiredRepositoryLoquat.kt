/*
 * Sends two membership requests to the server on the IO dispatcher, and each reply goes to a
 * callback instead of being returned. Both requests start from a fresh ParamMapFactory parameter
 * map, append an endpoint path to MiscUtils2.baseUrl, and post through the OkHttpManagerCherry
 * singleton. modifyForbiddenFollow wraps the tips request with a callback that does nothing.
 */
package com.dorranix.live.v2.business.repository.networkapi

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
import com.dorranix.live.data.bean.member.UserMemberCheckInfoRspSeed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.MiscUtils2
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import unnamed.ParamMapFactory

class VipExpiredRepositoryLoquat {

    internal suspend fun submitCheckUserMemberTipsLoquat(
        type: String,
        netCallBack: ResponseCallback<ServiceResultOrange<*>>
    ) {
        // The request is started off the caller's thread; the result arrives through netCallBack
        withContext(Dispatchers.IO) {

            val publicParam = ParamMapFactory.createParamMap().apply {
                // The caller's type is the only field added to the common parameters.
                put("type", type)
            }

            val url = MiscUtils2.baseUrl + "/userMember/checkUserMemberTips"
            OkHttpManagerCherry.getInstance().doPostRequest(url, publicParam, netCallBack)
        }
    }

    /**
     * Tells the server that the expiry tip of this kind (the check result's expireFlag) was seen;
     * nothing reads the answer.
     */
    suspend fun modifyForbiddenFollow(type: String) =
        submitCheckUserMemberTipsLoquat(type, object : ResponseCallback<ServiceResultOrange<*>>() {
            override fun onResponse(data: ServiceResultOrange<*>?) {}

            // Failures are dropped as well, so a failed report is neither retried nor shown to the
            // user.
            override fun onError(exception: Exception) {}
        })

    internal suspend fun userVipMemberInfoLoquat(
        netCallBack: ResponseCallback<ServiceResultOrange<UserMemberCheckInfoRspSeed>>
    ) {
        withContext(Dispatchers.IO) {

            // Nothing is added to the common parameters for this request.
            val publicParam = ParamMapFactory.createParamMap()
            val url = MiscUtils2.baseUrl + "/userMember/getUserMemberInfo"
            OkHttpManagerCherry.getInstance().doPostRequest(url, publicParam, netCallBack)
        }
    }

}
