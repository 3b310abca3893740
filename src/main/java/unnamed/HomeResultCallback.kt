/*
 * Puts a room-info request result into the owner's LiveData. A response is stored as received,
 * even if it is null or unsuccessful, and an error stores null.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry

class HomeResultCallback(
    private val owner: HomeLoader,
) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RoomInfo>>() {
    
    override fun onError(e: Exception?) {
        owner.liveData.value = null
    }

    override fun onResponse(response: ServiceResultOrange<RoomInfo>?) {
        owner.liveData.value = response
    }
}
