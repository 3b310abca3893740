/*
 * Fetches the mid-page banner list for the explore screen. It turns the callback-based GET request
 * into a suspending call and maps the response onto Result2. Success carries the banner list,
 * non-success responses go to handleFailure, and thrown errors become ErrorResult.
 */
package com.dorranix.live.ui.page.home.find

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.core.home.BannerInfoSeed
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

suspend fun ExploreViewModel.fetchActivity(): Result2 {
    return try {
        val params = ParamMapFactory.create()
        val manager = OkHttpManagerCherry.getInstance()
        val url = MiscUtils2.tokenPrefix + "/roomserv/getIndexMidBanner"
        // suspendCoroutine does not react to cancellation, so the caller stays suspended until the
        // network callback fires.
        val resultBean = suspendCoroutine<ServiceResultOrange<List<BannerInfoSeed>>> { cont ->
            manager.getRequest(
                url,
                params,
                object : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<BannerInfoSeed>>>() {
                    override fun onResponse(response: ServiceResultOrange<List<BannerInfoSeed>>?) {
                        if (response != null) {
                            cont.resume(response)
                        } else {
                            // A null response is turned into an exception, so it reaches the
                            // ErrorResult branch below.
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
            // Missing data on a successful response becomes an empty list, so callers never get a
            // null list.
            Success(resultBean.data ?: emptyList<BannerInfoSeed>())
        } else {
            handleFailure(resultBean)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it reaches the coroutine instead of being reported as
        // ErrorResult.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        ErrorResult(e)
    }
}
