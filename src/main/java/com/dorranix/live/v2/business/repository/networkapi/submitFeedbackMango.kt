/*
 * Posts user feedback: the description, contact and info URL go into a string map and are sent to
 * the feedback path under the token prefix, with the reply passed to the callback.
 */
package com.dorranix.live.v2.business.repository.networkapi

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import unnamed.ApiConfig

/**
 * 提交意见反馈
 */
suspend fun FeedbackRepository.submitFeedbackMango(
    contentString: String, contactString: String, infoUrl: String, netCallBack: OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<*>>
) {
    val map: HashMap<String, String> = HashMap<String, String>(20)
    // The feedback text is stored under feedbackDesc, not under a key matching its parameter name.
    map["feedbackDesc"] = contentString
    map["contact"] = contactString
    map["infoUrl"] = infoUrl
    OkHttpManagerCherry.getInstance().doPostRequest("${ApiConfig.tokenPrefix}/feedback", map, netCallBack)
}
