/*
 * Fetches the rank-top avatar data for the home page. It waits on a callback-based GET request
 * through suspendCoroutine, then wraps the response data in Success when the response reports
 * success. Rejected responses go to handleFailure, and exceptions, including a null response,
 * become ErrorResult.
 */
package com.dorranix.live.ui.page.home.find

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.core.bean.RankTopAvatar4HomeBeanSeed
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import unnamed.ErrorResult
import unnamed.ExploreViewModel
import unnamed.MiscUtils2
import unnamed.ParamMapFactory
import unnamed.Result2
import unnamed.Success

suspend fun ExploreViewModel.fetchRankTopAvatar4Home(): Result2 {
    return try {
        val params = ParamMapFactory.create()
        val manager = OkHttpManagerCherry.getInstance()
        val url = MiscUtils2.tokenPrefix + "/activity/rankTopAvatar4Home"
        // The continuation is resumed once, by whichever callback the request manager calls.
        // Cancellation does not interrupt this wait.
        val resultBean = suspendCoroutine<ServiceResultOrange<RankTopAvatar4HomeBeanSeed>> { cont ->
            manager.getRequest(
                url,
                params,
                object : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RankTopAvatar4HomeBeanSeed>>() {
                    override fun onResponse(response: ServiceResultOrange<RankTopAvatar4HomeBeanSeed>?) {
                        if (response != null) {
                            cont.resume(response)
                        } else {
                            // A null response becomes an exception, so it ends up as ErrorResult.
                            cont.resumeWithException(NullPointerException("Response is null"))
                        }
                    }

                    override fun onError(e: Exception) {
                        cont.resumeWithException(e)
                    }
                }
            )
        }
        if (resultBean.isSuccessOrange()) {
            // Unlike the banner fetches, the data is passed on as is, with no empty default.
            Success(resultBean.data)
        } else {
            handleFailure(resultBean)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        ErrorResult(e)
    }
}
