package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.R
import com.dorranix.live.library.ApplicationApp
import com.dorranix.live.ui.page.room.happybag.model.HappyBagConfigResponse
import com.dorranix.live.ui.page.room.happybag.model.HappyBagReceiveResponse
import com.dorranix.live.ui.page.room.happybag.model.HappyBagRoomListResponse
import java.io.IOException

/**
 * The happy bag endpoints as HappyBagViewModel calls them. Loads give their data or throw; send
 * and receive give a [Reply] whose code is 0 on success and the server's code otherwise.
 */
object HappyBagApi {

    class Reply<T>(val code: Int, val msg: String, val data: T?)

    suspend fun fetchHappyBagConfig(params: Map<String, String>, headers: Map<String, String>): HappyBagConfigResponse =
        ServiceFactory2.liveApi().getHappyBagConfig(params, headers).dataOrThrow() ?: throw IOException("no happy bag config")

    suspend fun fetchRoomHappyBagList(params: Map<String, String>, headers: Map<String, String>): HappyBagRoomListResponse =
        ServiceFactory2.liveApi().getHappyBagRoomList(params, headers).dataOrThrow() ?: HappyBagRoomListResponse()

    suspend fun sendHappyBag(params: Map<String, String>, headers: Map<String, String>): Reply<Any> =
        ServiceFactory2.liveApi().sendHappyBag(params, headers).toReply()

    suspend fun receiveHappyBag(params: Map<String, String>, headers: Map<String, String>): Reply<HappyBagReceiveResponse> =
        ServiceFactory2.liveApi().receiveHappyBag(params, headers).toReply()

    private fun <T> ServiceResultOrange<T>.dataOrThrow(): T? {
        if (code != 200) throw IOException(message)
        return data
    }

    private fun <T> ServiceResultOrange<T>.toReply(): Reply<T> = Reply(if (code == 200) 0 else code, message ?: "", data)
}

/** The code and message a request that never got an answer reports. */
object RequestErrors {
    fun requesFaiedCode(): Int = -1

    fun requesFaiedMsg(): String = ApplicationApp.appContext.getString(R.string.kiwi_str_network_not_capable)
}
