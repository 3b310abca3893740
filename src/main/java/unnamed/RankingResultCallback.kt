/*
 * Handles the ranking-result HTTP response by overriding the callback's error and response hooks;
 * the success branch is entered only for a non-null response whose success check returns true.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.core.bean.RankingResultInfoSeed

class RankingResultCallback: OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RankingResultInfoSeed>>() {
    override fun onError(e: Exception) {
    }

    override fun onResponse(response: ServiceResultOrange<RankingResultInfoSeed>?) {
        if(response?.isSuccessOrange() == true){

        }
    }
}
